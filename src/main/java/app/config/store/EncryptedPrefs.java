/*
 * Stores string values encrypted in named SharedPreferences files, using CryptoHelper with its
 * default key and PrefsHelper for the raw reads and writes; both methods lock on the class and
 * swallow every failure.
 */
package app.config.store;

import app.crypto.CryptoHelper;
import app.util.text.StringUtils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密偏好存储
 */
public class EncryptedPrefs {

    public synchronized static String getString(Context context, String spName, String key) {
        try {
            if (context == null || StringUtils.isBlank(spName) || StringUtils.isBlank(key)) {
                return null;
            }
            // The empty default makes an absent entry blank, so absent, empty and failed lookups
            // all return null and callers cannot tell them apart.
            String encrypted = PrefsHelper.getString(context, spName, key, "");
            if (StringUtils.isBlank(encrypted)) {
                return null;
            }
            return CryptoHelper.decrypt(CryptoHelper.getKey(), encrypted);
        } catch (Throwable e) {
            return null;
        }
    }

    public synchronized static void putString(Context context, String spName, String key, String value) {
        try {
            if (!StringUtils.isBlank(spName) && !StringUtils.isBlank(key) && context != null) {
                // Encryption runs before the write, so a failing encrypt leaves the stored entry
                // unchanged.
                String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                PrefsHelper.putAll(context, spName, map);
            }
        } catch (Throwable e) {
            // ignore
        }
    }
}
