/*
 * A second page bridge with no fields or constructor arguments. It exposes the login token, the
 * user info as JSON ("" when logged out) and routing, and reads UserManager or the top activity
 * fresh on each call.
 */
package com.calmevel.zubajie.base;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.calmevel.router.RouterManage;
import com.calmevel.zubajie.page.login.UserManager;

@Keep
public class ZhbJsApi {

    @JavascriptInterface
    public String getToken() {
        return UserManager.INSTANCE.getToken();
    }


    @JavascriptInterface
    public String getUserInfo() {
        if (UserManager.INSTANCE.getLoginBean() == null) {
            return "";
        }
        String s = GsonUtils.toJson(UserManager.INSTANCE.getLoginBean());
        return s;
    }

    @JavascriptInterface
    public void jumpTo(String url) {
        Log.i("===>>>","router:"+url);
        if (TextUtils.isEmpty(url)){
            return;
        }
        try {
            // 将旧的路由前缀替换为当前应用的路由前缀
            String wxRouter = url.replace("legacyapp://legacy.example", "routerapp://route.example");
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity != null) {
                RouterManage.executeRouter(topActivity, wxRouter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
