/*
 * Encrypts a string with CryptoHelper's key and saves it as one entry in a private
 * SharedPreferences file, like EncryptedPrefs.putString but under this class's own lock.
 */
package app.config.store;

import app.crypto.CryptoHelper;
import app.util.text.StringUtils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密写入偏好
 */
public final class PrefsWriter {

    public synchronized static void putString(Context context, String spName, String key, String value) {
        try {
            // Invalid arguments and any thrown failure both end as a silent no-op.
            if (StringUtils.isBlank(spName) || StringUtils.isBlank(key) || context == null) {
                return;
            }
            String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), value);
            Map<String, String> map = new HashMap<>();
            map.put(key, encrypted);
            PrefsHelper.putAll(context, spName, map);
        } catch (Throwable e) {
            // ignore
        }
    }
}
