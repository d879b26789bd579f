/*
 * Stand-in for the Haima cloud-game SDK (not served): its log helper, writing to Android's log.
 */
package com.haima.hmcp.utils;

import android.util.Log;

public class LogUtils {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
