/* Stand-in for the Bugly crash-report SDK (not served): log levels (Android's). */
package com.tencent.bugly.library;

import android.util.Log;

public class BuglyLogLevel {
    public static final int LEVEL_DEBUG = Log.DEBUG;
}
