/*
 * Reads the device IMEI through TelephonyManager, or the MEID when no IMEI comes back.
 * readIdIfPermitted gates the read and otherwise calls readImeiOrMeid. It returns an empty string
 * on Android 10 and later, on a null context, or on Android 6 and later without READ_PHONE_STATE.
 * Version and permission refusals, and any caught failure, are logged through OaidLogger.
 */
package app.device.id;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Reads IMEI / MEID.
 */
public final class ImeiReader {

    /**
     * Reads IMEI or MEID.
     * Caller must ensure READ_PHONE_STATE permission is granted (API < 29).
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String readImeiOrMeid(Context ctx) {
        if (ctx == null) return "";

        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);

            String imei = tm.getImei();
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }

            // Reached when the IMEI is null or empty; the MEID is returned exactly as the service
            // gives it, with no empty check.
            return tm.getMeid();
        } catch (Exception e) {
            OaidLogger.log(e);
        } catch (Error e) {
            OaidLogger.log(e);
        }

        return "";
    }

    /**
     * Reads IMEI / MEID only if:
     * - Android 9 or lower
     * - Permission READ_PHONE_STATE granted
     */
    public static String readIdIfPermitted(Context ctx) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            OaidLogger.log("IMEI/MEID not allowed on Android 10+");
            return "";
        }

        if (ctx == null) return "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission =
                    ctx.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                OaidLogger.log("android.permission.READ_PHONE_STATE not granted");
                return "";
            }
        }

        return readImeiOrMeid(ctx);
    }
}
