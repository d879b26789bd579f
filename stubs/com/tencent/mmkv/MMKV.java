/*
 * Stand-in for MMKV (served, but its native library does not load under Robolectric): the called
 * key-value members over SharedPreferences, with per-key expiry (a key put with an expiry in
 * seconds reads as absent once that time has passed).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import com.blankj.utilcode.util.Utils;

public class MMKV {
    public static final int ExpireNever = 0;
    private static final String EXPIRE_PREFIX = "mmkv.expire.";
    private static Context appContext;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;
    private int defaultExpire = ExpireNever;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the storage root, as the real one does. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getPath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            Context context = appContext != null ? appContext : Utils.getApp();
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    /** The expiry (seconds) of keys put without one; ExpireNever keeps them. */
    public boolean enableAutoKeyExpire(int expireDurationInSecond) {
        defaultExpire = expireDurationInSecond;
        return true;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return expired(key) ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public boolean putBoolean(String key, boolean value, int expireDurationInSecond) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key, value);
        int expire = expireDurationInSecond != ExpireNever ? expireDurationInSecond : defaultExpire;
        if (expire == ExpireNever) editor.remove(EXPIRE_PREFIX + key);
        else editor.putLong(EXPIRE_PREFIX + key, System.currentTimeMillis() + expire * 1000L);
        return editor.commit();
    }

    private boolean expired(String key) {
        long until = prefs.getLong(EXPIRE_PREFIX + key, 0);
        if (until == 0 || System.currentTimeMillis() < until) return false;
        prefs.edit().remove(key).remove(EXPIRE_PREFIX + key).apply();
        return true;
    }
}
