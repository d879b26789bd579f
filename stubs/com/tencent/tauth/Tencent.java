/*
 * Stand-in for the QQ open SDK (a sign-in/share service, not rebuilt). isQQInstalled asks the
 * package manager; sharing reports an error through the listener, since no QQ app can be
 * reached from here; onActivityResultData hands the QQ app's answer to a login request (its
 * "key_response" JSON, its error, or the cancel) to the listener, as the SDK does.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private static final int ERROR_QQ_UNAVAILABLE = -6;
    /** The request code of a login (the SDK's Constants.REQUEST_LOGIN). */
    private static final int REQUEST_LOGIN = 11101;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) return false;
        int error = data == null ? 0 : data.getIntExtra("key_error_code", 0);
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onCancel();
        } else if (error != 0) {
            listener.onError(new UiError(error, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
        } else {
            String response = data.getStringExtra("key_response");
            try {
                listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "the QQ answer is not JSON", response));
            }
        }
        return true;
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
