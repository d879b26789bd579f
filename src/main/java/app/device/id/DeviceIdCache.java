package app.device.id;

import android.content.Context;

/**
 * Caches IMEI / MEID.
 */
public final class DeviceIdCache {

    public static volatile String cachedDeviceId = null;

    /**
     * Returns cached IMEI / MEID.
     *
     * @param ctx Application Context
     * @return IMEI / MEID or empty string
     */
    public static String getDeviceId(Context ctx) {

        // Double-checked locking on the volatile field: the first caller reads the ID, and an
        // empty result is cached too.
        if (cachedDeviceId == null) {
            synchronized (DeviceIdCache.class) {
                if (cachedDeviceId == null) {
                    cachedDeviceId = ImeiReader.readIdIfPermitted(ctx);
                }
            }
        }

        // A null read becomes "", so callers never get null and later calls don't retry.
        if (cachedDeviceId == null) {
            cachedDeviceId = "";
        }

        return cachedDeviceId;
    }
}
