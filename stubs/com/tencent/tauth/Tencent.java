/*
 * Stand-in for the QQ open SDK (a sign-in/share service, not rebuilt). isQQInstalled asks the
 * package manager; sharing reports an error through the listener, since no QQ app can be
 * reached from here; onActivityResultData has no QQ result to hand on and returns false.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
    private static final int ERROR_QQ_UNAVAILABLE = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unavailable("share to QQ", listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        unavailable("share to Qzone", listener);
    }

    private void unavailable(String what, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_QQ_UNAVAILABLE, what + " is not available", "app " + appId));
    }
}
