package sdk.pay.lib.core.data;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import sdk.pay.lib.core.device.DeviceInfoHelper;

/**
 * The application context and the app-wide ids the pay library reads.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    /** The install's device token (24 characters). */
    public String getDeviceId() {
        return DeviceInfoHelper.getDeviceInfo(getContext()).getValue();
    }

    /** No merchant app key is configured in this app, so it is empty. */
    public String getAppKey() {
        return "";
    }
}
