/* Stand-in for the Aliyun device-risk SDK (not served): its log helper, writing to Android's log. */
package net.security.device.api;

import android.util.Log;

public class LogUtil {
    public static void d(String msg) {
        Log.d("SecurityDevice", String.valueOf(msg));
    }
}
