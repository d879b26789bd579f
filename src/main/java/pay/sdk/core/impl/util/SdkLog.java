/*
 * Formats log lines as [tag][msg], prefixes a marker and a timestamp, and writes them to a static
 * pluggable sink; with no sink every call does nothing. logEntry, logDebug, logMessage and log
 * produce identical output, while logError appends a stack trace and logThrowable writes only one.
 */
package pay.sdk.core.impl.util;

import pay.sdk.core.log.LogSink;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付 SDK 日志输出。
 */
public class SdkLog {
    /**
     * Read once per output call into a local, so a sink cleared concurrently is not used after its
     * null check.
     */
    public static LogSink sink;

    public static void logEntry(String tag, String msg) {
        output(format(tag, msg));
    }

    public static void logDebug(String tag, String msg) {
        output(format(tag, msg));
    }

    public static void logMessage(String tag, String msg) {
        output(format(tag, msg));
    }

    /** 异常日志。 */
    public static void logError(String tag, String msg, Throwable e) {
        // A null e throws NullPointerException from stackTraceOf; unlike logThrowable there is no
        // null check or catch here.
        output(format(tag, msg) + " " + stackTraceOf(e));
    }

    public static void logThrowable(Throwable e) {
        if (e == null) return;
        try {
            output(stackTraceOf(e));
        } catch (Throwable ignore) {
        }
    }

    public static void log(String tag, String msg) {
        output(format(tag, msg));
    }

    /** 按 [tag][msg] 格式拼接，null 视为空串。 */
    public static String format(String tag, String msg) {
        return String.format("[%s][%s]",
                tag != null ? tag : "",
                msg != null ? msg : "");
    }

    public static void output(String line) {
        try {
            LogSink s = sink;
            if (s != null) {
                // hh is a 12-hour clock without AM/PM, so 13:05:09.123 prints as 01:05:09.123; a
                // new SimpleDateFormat per call keeps that class out of cross-thread sharing.
                String ts = new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault()).format(new Date());
                // Anything the sink throws is swallowed, so output itself never throws to the
                // caller.
                s.write(String.format("[AlipaySDK] %s %s", ts, line));
            }
        } catch (Throwable ignore) {
        }
    }

    public static String stackTraceOf(Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
