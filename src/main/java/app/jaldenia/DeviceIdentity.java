/*
 * Gathers device and environment identifiers for the payment SDK and holds a lazily created
 * singleton whose tag depends on the configured region. getApdid runs queryApdid on a worker
 * thread and caps the wait. queryApdid itself waits for a callback from the security SDK, so the
 * caller is bounded by two 3000 ms waits. Wi-Fi details come from the system Wi-Fi service. The
 * virtual IMEI and IMSI are made once and then kept in a private preferences file, so later calls
 * return the same value.
 */
package app.jaldenia;

import app.pay.core.net.config.PayConfig;
import app.crypto.KeyHolder;
import cashier.stat.util.StatLogger;
import sdk.pay.lib.core.data.AppContextHolder;
import sdk.pay.lib.core.data.PayTrace;
import pay.sdk.core.impl.util.SdkLog;
import sdk.pay.lib.core.device.DeviceInfoHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.ConditionVariable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class DeviceIdentity {
    /**
     * Outside the domestic region the constructor adds a region suffix, so with region "XX" this
     * becomes "sdk-and-lite_XX".
     */
    public String sdkTag = "sdk-and-lite";
    public String tidCache;
    public String apdidCache;
    public static volatile DeviceIdentity instance;

    public DeviceIdentity() {
        String region = PayConfig.getRegion();
        if (!PayConfig.isDomestic()) {
            this.sdkTag = this.sdkTag + "_" + region;
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first callers share one instance and the region is
     * read only once.
     */
    public static synchronized DeviceIdentity getInstance() {
        if (instance == null) {
            instance = new DeviceIdentity();
        }
        return instance;
    }

    public native String OooO0Oo(PayTrace trace, DeviceInfoHelper helper, boolean withSsid);

    /**
     * Runs fetchApdid on a pool thread and waits at most 3000 ms. A timeout, interruption or
     * exception from the task is logged as GetApdidTimeout, and "" is returned, so callers never
     * get null from this path.
     */
    public static String getApdid(final PayTrace ctx, final Context context, final HashMap<String, String> config) {
        Callable<String> task = new Callable<String>() {
            @Override
            public String call() throws Exception {
                return fetchApdid(ctx, context, config);
            }
        };

        ExecutorService executor = Executors.newFixedThreadPool(2);
        Future<String> future = executor.submit(task);
        // Shutting down right after submit lets the submitted task finish while refusing any new
        // work, so the pool's threads end once it completes.
        executor.shutdown();

        String result;
        try {
            result = future.get(3000L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            StatLogger.logError(ctx, "third", "GetApdidTimeout", e);
            result = "";
        }
        return result;
    }

    public static String fetchApdid(PayTrace ctx, Context context, HashMap config) {
        return queryApdid(ctx, context, config);
    }

    /**
     * Returns the default text size of a fresh TextView, in pixels, as a string, so it follows the
     * device's font scale and density.
     */
    public static String getTextScale(final Context context) {
        return Float.toString(new TextView(context).getTextSize());
    }

    /**
     * When empty is true the Wi-Fi service is not queried and "00" is returned. Otherwise the
     * result is whatever the current connection info reports.
     */
    public static String getBssid(final Context context, boolean empty) {
        String bssid = "00";
        if (!empty) {
            Context appCtx = context.getApplicationContext();
            WifiInfo info = ((WifiManager) appCtx.getSystemService("wifi")).getConnectionInfo();
            if (info != null) {
                bssid = info.getBSSID();
            }
        }
        return bssid;
    }

    /**
     * Same pattern as getBssid, with "-1" as the placeholder when empty is true or no connection
     * info is available.
     */
    public static String getSsid(final Context context, boolean empty) {
        String ssid = "-1";
        if (!empty) {
            Context appCtx = context.getApplicationContext();
            WifiInfo info = ((WifiManager) appCtx.getSystemService("wifi")).getConnectionInfo();
            if (info != null) {
                ssid = info.getSSID();
            }
        }
        return ssid;
    }

    /**
     * Empty or null values are ignored. A non-empty key is written to the default preferences and
     * to KeyHolder's static field. Class-level synchronization keeps those two writes together
     * across threads.
     */
    public static synchronized void saveTridesKey(final String value) {
        if (TextUtils.isEmpty(value)) return;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                AppContextHolder.getInstance().getContext());
        prefs.edit().putString("trideskey", value).apply();
        KeyHolder.tridesKey = value;
    }

    /**
     * Builds "(package;versionCode)", for example "(com.example;42)". A null context or a failed
     * package lookup gives "".
     */
    public static String getAppVersionTag(final Context context) {
        if (context == null) return "";
        try {
            String pn = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pn, 0);
            int vc = pi.versionCode;
            return "(" + pn + ";" + vc + ")";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The one-element array lets the anonymous listener hand its token back out. The
     * ConditionVariable makes this thread wait until the listener opens it or 3000 ms pass. If the
     * callback never comes, the result stays "".
     */
    public static String queryApdid(PayTrace ctx, Context context, HashMap<String, String> config) {
        String[] result = {""};
        try {
            APSecuritySdk sdk = APSecuritySdk.getInstance(context);
            ConditionVariable cv = new ConditionVariable();
            APSecuritySdk.InitResultListener listener = new APSecuritySdk.InitResultListener() {
                @Override
                public void onResult(APSecuritySdk.TokenResult token) {
                    if (token != null) {
                        result[0] = token.apdidToken;
                    }
                    cv.open();
                }
            };
            // initToken reports through the listener, so the block below is what turns the call
            // into a synchronous one.
            sdk.initToken(0, config, listener);
            cv.block(3000L);
        } catch (Throwable e) {
            SdkLog.logThrowable(e);
            StatLogger.logError(ctx, "third", "GetApdidEx", e);
        }
        // An empty token is reported separately from exceptions, so a missing result and a thrown
        // failure can be told apart in the stats.
        if (TextUtils.isEmpty(result[0])) {
            StatLogger.logMessage(ctx, "third", "GetApdidNull", "missing token");
        }
        SdkLog.logMessage("mspl", "ap:" + result[0]);
        return result[0];
    }

    /**
     * Joins the current time in hex with a four-digit number from 1000 to 9999. For example, a
     * millisecond value of 1000 gives "3e8", and a suffix of 4321 makes "3e84321".
     */
    public static String generateRandomId() {
        String prefix = Long.toHexString(System.currentTimeMillis());
        Random random = new Random();
        int suffix = random.nextInt(9000) + 1000;
        return prefix + suffix;
    }

    public static String getUnknownCellId() {
        return "-1;-1";
    }

    public static String getDefaultValue() {
        return "1";
    }

    /**
     * The first call picks a value and stores it. If the device reports no phone number, a random
     * id is used; otherwise the device IMEI is used. Later calls return the stored value unless it
     * is empty.
     */
    public static String getVirtualImei() {
        Context context = AppContextHolder.getInstance().getContext();
        SharedPreferences prefs = context.getSharedPreferences("virtualImeiAndImsi", 0);
        String imei = prefs.getString("virtual_imei", null);
        if (TextUtils.isEmpty(imei)) {
            DeviceInfoHelper helper = DeviceInfoHelper.getInstance(context);
            String phoneNo = helper.getPhoneNumber();
            if (TextUtils.isEmpty(phoneNo)) {
                imei = generateRandomId();
            } else {
                DeviceInfoHelper provider = DeviceInfoHelper.getInstance(context);
                imei = provider.getImei();
            }
            prefs.edit().putString("virtual_imei", imei).apply();
        }
        return imei;
    }

    /**
     * Picks a value on the first call, like getVirtualImei. With a phone number it uses the device
     * IMSI. Without one, it takes characters 3 to 17 of a device id that is at least 18 characters
     * long, which is 15 characters. Otherwise it falls back to a random id.
     */
    public static String getVirtualImsi() {
        Context context = AppContextHolder.getInstance().getContext();
        SharedPreferences prefs = context.getSharedPreferences("virtualImeiAndImsi", 0);
        String imsi = prefs.getString("virtual_imsi", null);
        if (TextUtils.isEmpty(imsi)) {
            DeviceInfoHelper helper = DeviceInfoHelper.getInstance(context);
            String phoneNo = helper.getPhoneNumber();
            if (!TextUtils.isEmpty(phoneNo)) {
                DeviceInfoHelper provider = DeviceInfoHelper.getInstance(context);
                imsi = provider.getImsi();
            } else {
                AppContextHolder holder = AppContextHolder.getInstance();
                String phone = holder.getDeviceId();
                if (!TextUtils.isEmpty(phone) && phone.length() >= 18) {
                    imsi = phone.substring(3, 18);
                } else {
                    imsi = generateRandomId();
                }
            }
            prefs.edit().putString("virtual_imsi", imsi).apply();
        }
        return imsi;
    }
}
