/*
 * Reads one string from, or writes several strings to, a private SharedPreferences file; it does
 * no null checks, so callers validate context and names first.
 */
package app.config.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 偏好辅助类
 */
public final class PrefsHelper {

    public static String getString(Context context, String spName, String key, String defaultValue) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putAll(Context context, String spName, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        if (editor != null) {
            for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }
            // commit() writes synchronously, so the entries are stored by the time putAll returns.
            editor.commit();
        }
    }
}
