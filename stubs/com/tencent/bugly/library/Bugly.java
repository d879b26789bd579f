/*
 * Stand-in for the Bugly crash-report SDK (a reporting service, not rebuilt): reports are kept
 * locally instead of uploaded — written to Android's log and to files/bugly/ of the app. init()
 * reports uncaught exceptions (then hands them on); handleCatchException reports a caught one;
 * testCrash reports a test crash of the given type without ending the app.
 */
package com.tencent.bugly.library;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public class Bugly {
    private static BuglyBuilder config;
    private static File reportDir;

    public static synchronized void init(Context context, BuglyBuilder builder) {
        config = builder;
        reportDir = new File(context.getFilesDir(), "bugly");
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            report("crash", thread, e, null);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static void handleCatchException(Thread thread, Throwable e, String message, byte[] extraData,
                                            boolean allThreadStacks) {
        report(message, thread, e, extraData);
    }

    public static void testCrash(int crashType) {
        report("test crash, type " + crashType, Thread.currentThread(),
                new RuntimeException("Bugly test crash " + crashType), null);
    }

    private static synchronized void report(String message, Thread thread, Throwable e, byte[] extraData) {
        StringWriter text = new StringWriter();
        PrintWriter out = new PrintWriter(text);
        if (config != null) {
            out.println("app " + config.appId + " " + config.appVersion + " (" + config.buildNumber + ", "
                    + config.appVersionType + ", " + config.appChannel + ") user " + config.userId
                    + " device " + config.deviceModel);
        }
        out.println(message + " on thread " + thread.getName());
        if (extraData != null) out.println("extra: " + new String(extraData, StandardCharsets.UTF_8));
        e.printStackTrace(out);
        out.flush();
        Log.e("Bugly", text.toString());
        if (reportDir == null || !(reportDir.isDirectory() || reportDir.mkdirs())) return;
        try (FileWriter file = new FileWriter(new File(reportDir, "report-" + System.currentTimeMillis() + ".txt"))) {
            file.write(text.toString());
        } catch (IOException ignored) {
            // the log above still holds the report
        }
    }
}
