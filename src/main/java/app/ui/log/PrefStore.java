package app.ui.log;

import android.content.Context;

import java.util.Collections;

import app.config.store.EncryptedPrefs;
import app.config.store.PrefsHelper;
import sdk.pay.lib.core.data.PayTrace;

/**
 * The pay library's preferences: getString/putString keep values encrypted, getValue/putValue
 * keep them plain.
 */
public final class PrefStore {
    public static final String SP_NAME = "pay_sdk_prefs";

    public static String getString(PayTrace trace, Context context, String key, String defaultValue) {
        String value = EncryptedPrefs.getString(context, SP_NAME, key);
        return value == null ? defaultValue : value;
    }

    public static void putString(PayTrace trace, Context context, String key, String value) {
        EncryptedPrefs.putString(context, SP_NAME, key, value);
    }

    public static String getValue(PayTrace trace, Context context, String key, String defaultValue) {
        return PrefsHelper.getString(context, SP_NAME, key, defaultValue);
    }

    public static void putValue(PayTrace trace, Context context, String key, String value) {
        PrefsHelper.putAll(context, SP_NAME, Collections.singletonMap(key, value));
    }
}
