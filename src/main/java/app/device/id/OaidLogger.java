/*
 * Writes any object's text, or "<null>" for null, to the debug log under a fixed tag, only while
 * debugEnabled is set.
 */
package app.device.id;

import android.util.Log;

public final class OaidLogger {

    public static boolean debugEnabled = false;
    
    public static void log(Object o) {
        if (!debugEnabled) return;

        final String tag = "OAID";
        String message = o == null ? "<null>" : o.toString();

        Log.d(tag, message);
    }
}
