package sdk.pay.lib.core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.device.id.DeviceIdCache;
import app.ui.log.HashUtil;

/**
 * Device ids for the pay library: IMEI, IMSI, phone number and the install's device token. A
 * value the system refuses (no permission, no SIM) is "".
 */
public final class DeviceInfoHelper {
    public final Context context;

    public DeviceInfoHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfoHelper getInstance(Context context) {
        return new DeviceInfoHelper(context);
    }

    public static String getDeviceId(Context context) {
        return DeviceIdCache.getDeviceId(context);
    }

    public String getImei() {
        return DeviceIdCache.getDeviceId(context);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getImsi() {
        try {
            String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Throwable e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getPhoneNumber() {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        } catch (Throwable e) {
            return "";
        }
    }

    /** The install's device token: 24 random characters, made once and kept; "" without a context. */
    public static synchronized DeviceToken getDeviceInfo(Context context) {
        if (context == null) {
            return new DeviceToken("");
        }
        SharedPreferences prefs = context.getSharedPreferences("pay_device", 0);
        String token = prefs.getString("token", null);
        if (TextUtils.isEmpty(token)) {
            token = HashUtil.randomString(24);
            prefs.edit().putString("token", token).apply();
        }
        return new DeviceToken(token);
    }

    public static final class DeviceToken {
        public final String value;

        public DeviceToken(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
