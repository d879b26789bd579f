/*
 * Stand-in for the Aliyun face-verification SDK (a device/identity service, not rebuilt): the
 * camera check cannot run here, so faceVerify answers "not passed" — 1001 without a certifyId or
 * before install(), else 1003 (cancelled). getMetaInfo describes this device as JSON.
 */
package com.aliyun.identity.platform.api;

import android.content.Context;
import android.os.Build;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class IdentityPlatform {
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();
    private Context context;

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    public void install(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getMetaInfo(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("deviceModel", Build.MODEL);
            meta.put("appName", context.getPackageName());
        } catch (JSONException ignored) {
            // fixed keys and string values cannot fail
        }
        return meta.toString();
    }

    public void faceVerify(String certifyId, Map<String, String> extParams, IdentityCallback callback) {
        IdentityResponse response = new IdentityResponse();
        if (context == null || certifyId == null || certifyId.isEmpty()) {
            response.code = 1001;
            response.message = context == null ? "not installed" : "no certifyId";
        } else {
            response.code = 1003;
            response.message = "face verification cancelled: no camera check on this device";
        }
        if (callback != null) callback.response(response);
    }
}
