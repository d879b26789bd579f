/*
 * Builds one statistics record for a single trace: the constructor captures a random id with a
 * timestamp, the app package with a signature summary, SDK constants with a sequence number,
 * device and key data, and OS details, each as a comma-joined field. While the trace runs, the log
 * methods append timestamped "tag,key,value,time" entries to an info buffer or an error buffer
 * under the instance lock. toLogString then wraps the fixed fields, the escaped message and both
 * buffers into a bracketed list of ten parenthesized fields. Caller and device values pass through
 * escapeField so that brackets, parentheses, commas, carets and hashes cannot break this layout.
 */
package cashier.stat.util;

import sdk.pay.lib.core.data.AppContextHolder;
import sdk.pay.lib.core.device.DeviceInfoHelper;
import app.ui.log.HashUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class EnvInfo {
    /**
     * Holds "uuid,time"; that comma is part of the format and is not escaped.
     */
    public String mUUIDAndTime;
    public String mAppInfo;
    public String mSDKVersionInfo;
    public String mSecurityInfo;
    public String mOSInfo;
    /**
     * Starts empty so the first appendInfo adds no leading "^", and toLogString writes "-" while
     * it stays empty.
     */
    public String mExtraInfo = "";
    /**
     * Same rules as mExtraInfo, but for entries from appendError.
     */
    public String mExtraData = "";
    /**
     * Set to "-" by the constructor and written as the seventh field of toLogString; mReserved2 is
     * the tenth.
     */
    public String mReserved1;
    public String mReserved2;

    public EnvInfo(Context ctx, boolean skipStatSeq) {
        // A null ctx gives a null appContext, for which buildAppInfo writes "-" for package and
        // version.
        Context appContext = ctx == null ? null : ctx.getApplicationContext();
        mUUIDAndTime = buildUuidAndTime();
        mAppInfo = buildAppInfo(appContext);
        // With skipStatSeq true the sequence is 0 and the persisted counter is not advanced;
        // otherwise each construction increments it, e.g. a stored 41 gives "~42" in the SDK
        // field.
        mSDKVersionInfo = buildSdkInfo(skipStatSeq ? 0 : StatLogger.StatSeqCounter.nextStatSeq(appContext));
        // Reads its context from AppContextHolder, not from ctx.
        mSecurityInfo = buildSecurityInfo();
        mOSInfo = buildOsInfo(appContext);
        mReserved1 = "-";
        mReserved2 = "-";
    }

    public void logException(String tag, String key, Throwable error) {
        // A null error yields empty details, so the entry still records tag and key.
        String details = formatThrowable(error);
        appendError(tag, key, details);
    }

    public String toLogString(String message) {
        String encoded = encodeMessage(message);
        return String.format("[(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s),(%s)]", mUUIDAndTime, encoded, mAppInfo, mSDKVersionInfo, mSecurityInfo, mOSInfo, mReserved1, nullToDash(mExtraInfo), nullToDash(mExtraData), mReserved2);
    }

    public void logInfo(String key, String value) {
        // The empty tag makes the entry start with a comma, e.g. key "k" and value "v" give
        // ",k,v," followed by the time.
        appendInfo("", key, value);
    }

    public void logInfoWithValue(String key, String value, String extra) {
        // escapeField leaves "|" alone, so value and extra stay apart within one field.
        appendInfo("", key, value + "|" + extra);
    }

    public void logErrorWithMessage(String tag, String key, Throwable error, String message) {
        String details = formatThrowable(error);
        // With a null error this stores the message followed by ": " and nothing after it.
        appendError(tag, key, message + ": " + details);
    }

    public void logMessage(String tag, String key, String value) {
        // Goes to the error buffer, not the info buffer, although it carries a plain value.
        appendError(tag, key, value);
    }

    @SuppressLint("SimpleDateFormat")
    public static String buildUuidAndTime() {
        // Whole seconds only, unlike formatTimeOfDay, which adds milliseconds.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date());
        return String.format("%s,%s", randomUuid(), time);
    }

    public static String randomUuid() {
        try {
            return UUID.randomUUID().toString();
        } catch (Throwable e) {
            // A fixed fallback keeps the id field non-empty if UUID generation throws.
            return "12345678uuid";
        }
    }

    public static String buildAppInfo(Context context) {
        String packageName = "-";
        String version = "-";
        try {
            if (context != null) {
                Context appContext = context.getApplicationContext();
                packageName = appContext.getPackageName();
                // packageName is already set here, so if this lookup throws the field keeps the
                // name while version stays "-".
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 64);
                // Gives "versionName|digest"; the "|" survives escaping.
                version = packageInfo.versionName + "|" + signatureDigest(packageInfo);
            }
        } catch (Throwable ignored) {
        }
        // The three trailing "-" placeholders keep the field count fixed.
        return String.format("%s,%s,-,-,-", escapeField(packageName), escapeField(version));
    }

    /**
     * Summarizes signatures as their count followed by one 8-character hash each, e.g. two
     * signatures give "2-xxxxxxxx-xxxxxxxx"; none gives "0", and a failure while building gives
     * "?".
     */
    public static String signatureDigest(PackageInfo info) {
        String result = "0";
        if (info != null) {
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length != 0) {
                try {
                    StringBuilder builder = new StringBuilder();
                    builder.append(info.signatures.length);
                    for (Signature signature : info.signatures) {
                        String hash = "?";
                        try {
                            String digest = HashUtil.encodeDigest(null, signature.toByteArray());
                            // An empty digest leaves "?" for this signature.
                            if (!TextUtils.isEmpty(digest)) {
                                String normalized = HashUtil.normalizeDigest(digest);
                                // substring throws if the normalized digest is shorter than 8
                                // characters; the catch turns that into "?" for this signature
                                // only.
                                hash = normalized.substring(0, 8);
                            }
                        } catch (Throwable ex) {
                            hash = "?";
                        }
                        builder.append("-");
                        builder.append(hash);
                    }
                    return builder.toString();
                } catch (Throwable ignored) {
                    return "?";
                }
            }
        }
        return result;
    }

    public static String buildSdkInfo(long seq) {
        // The sequence gets a "~" prefix, so a skipped counter appears as "~0".
        return String.format("android,3,%s,%s,com.alipay.mcpay,5.0,-,%s,-", escapeField("15.8.06"), escapeField("h.a.3.8.06"), "~" + seq);
    }

    public static String buildSecurityInfo() {
        String deviceInfo = DeviceInfoHelper.getDeviceInfo(AppContextHolder.getInstance().getContext()).getValue();
        String appKey = AppContextHolder.getInstance().getAppKey();

        return String.format("%s,%s,-,-,-", escapeField(deviceInfo), escapeField(appKey));
    }

    public static String buildOsInfo(Context context) {
        String deviceId = DeviceInfoHelper.getDeviceId(context);
        String deviceInfo = DeviceInfoHelper.getDeviceInfo(context).getValue();
        // Nine filled slots and a trailing "-"; the literals "android" and "gw" hold no delimiters
        // and are written unescaped.
        return String.format("%s,%s,%s,%s,%s,%s,%s,%s,%s,-", escapeField(deviceId), "android", escapeField(Build.VERSION.RELEASE), escapeField(Build.MODEL), "-", escapeField("0"), escapeField(deviceInfo), "gw", escapeField("0"));
    }

    /**
     * Produces "Class:message 》 frame 》 ..." with at most six frames; null gives "", and a failure
     * midway returns what was built so far.
     */
    public static String formatThrowable(Throwable error) {
        if (error == null) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        try {
            buffer.append(error.getClass().getName());
            buffer.append(":");
            buffer.append(error.getMessage());
            buffer.append(" 》 ");
            int count = 0;
            StackTraceElement[] stackTrace = error.getStackTrace();
            if (stackTrace != null) {
                for (int i = 0; i < stackTrace.length; i++) {
                    buffer.append(stackTrace[i].toString());
                    buffer.append(" 》 ");
                    count++;
                    // count rises after each append, so the break fires after the sixth frame,
                    // e.g. a ten-frame trace keeps frames 0 to 5.
                    if (count > 5) {
                        break;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return buffer.toString();
    }

    public static String formatTimeOfDay() {
        // Millisecond time for each buffered entry, so entries of one trace can be ordered.
        return new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
    }

    public static String escapeField(String value) {
        // Null and empty both become "", leaving an empty slot between commas.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // Each delimiter of the record format becomes a lookalike character, e.g. "a,b(c)" becomes
        // "a，b（c）", and "^" becomes "~".
        return value.replace("[", "【").replace("]", "】").replace("(", "（").replace(")", "）").replace(",", "，")
                .replace("^", "~").replace("#", "＃");
    }

    /** The message as a field of the log string. */
    public static String encodeMessage(String value) {
        return escapeField(value);
    }

    /**
     * Used for the two buffers so an unused one still fills its field with "-".
     */
    public static String nullToDash(String target) {
        return TextUtils.isEmpty(target) ? "-" : target;
    }

    /** Adds a "tag,key,value,time" entry to the info field; entries are joined by "^". */
    public final synchronized void appendInfo(String tag, String key, String value) {
        // Instance lock keeps concurrent appends from losing entries in this read-modify-write of
        // the string.
        mExtraInfo = appendEntry(mExtraInfo, tag, key, value);
    }

    /** Adds a "tag,key,value,time" entry to the error field; entries are joined by "^". */
    public final synchronized void appendError(String tag, String key, String value) {
        // Shares the instance lock with appendInfo.
        mExtraData = appendEntry(mExtraData, tag, key, value);
    }

    public static String appendEntry(String entries, String tag, String key, String value) {
        // Tag, key and value are escaped so their commas and carets cannot split the entry.
        String entry = String.format("%s,%s,%s,%s", escapeField(tag), escapeField(key), escapeField(value), formatTimeOfDay());
        return TextUtils.isEmpty(entries) ? entry : entries + "^" + entry;
    }
}
