/*
 * Bridges a DWebView page and the native app in both directions. Methods marked
 * @JavascriptInterface are called by page script with a single Object argument: they read app,
 * device, login and clipboard data, route to native pages, open or download other apps, save
 * images and change window settings. Work that touches the activity or views is moved to the main
 * thread. The other public methods push lifecycle and authorization events into the page by
 * handler name through callHandler. The activity is held through a WeakReference, and two fields
 * carry state between the page and native code: canGoBack and loadCompleteListener.
 */
package com.calmevel.zubajie.base;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import android.net.Uri;
import com.blankj.utilcode.util.GsonUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calmevel.common.utils.AppSignUtils;
import com.calmevel.common.utils.ChannelUtils;
import com.calmevel.common.utils.DeviceInfoManage;
import com.calmevel.permission.RxPermissionUtils;
import com.calmevel.router.RouterManage;
import com.calmevel.zubajie.page.common.widget.manager.AppDownloadInstallHelper;
import com.calmevel.zubajie.page.common.widget.utils.FileUtils;
import com.calmevel.zubajie.page.common.widget.webview.DWebView;
import com.calmevel.zubajie.page.login.UserManager;
import com.calmevel.zubajie.page.login.activity.LoginManager;
import com.calmevel.zubajie.utils.ClipboardHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@Keep
public class JsApi {
    /**
     * Held weakly so the bridge does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    public WeakReference<FragmentActivity> activitySoft;
    public DWebView mDWebView;
    public PageLoadCompleteListener loadCompleteListener;

    /**
     * Starts true; the page overwrites it through allowsWebViewBackForwardGestures, and this class
     * only stores it for native code to read.
     */
    public boolean canGoBack = true;


    public JsApi(FragmentActivity fragmentActivity, DWebView webView) {
        this.mDWebView = webView;
        activitySoft = new WeakReference<>(fragmentActivity);
    }


    /**
     * Fired on the main thread when the page reports through pageLoadComplete that it has finished
     * loading.
     */
    @Keep
    public interface PageLoadCompleteListener {
        void onLoadComplete();
    }

    public void setPageLoadCompleteListener(PageLoadCompleteListener listener) {
        this.loadCompleteListener = listener;
    }

    /**
     * Activity停止
     */
    public void onActivityStop() {
        try {
            // Invokes the page handler registered under this name with no arguments; any exception
            // is printed and swallowed, so it does not reach the activity's lifecycle code.
            mDWebView.callHandler("onActivityStop", new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Activity返回
     */
    public void onActivityResume() {
        try {
            mDWebView.callHandler("onActivityResume", new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Activity销毁
     */
    public void onActivityDestroy() {

    }

    /**
     * 云游戏授权状态
     */
    public void cloudGameAuthorizationStatus(int authStatus) {
        // Unlike the lifecycle calls, there is no try/catch here, so an exception from callHandler
        // reaches the caller.
        mDWebView.callHandler("gameAuthResponse", new Object[]{authStatus});
    }

    /**
     * 刷新页面
     */
    public void refreshWebView() {
        try {
            mDWebView.callHandler("refreshWebViewPage", new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 普通模式授权状态
     */
    public void normalModeAuthorizationStatus(int authStatus, String userInfo) {
        // The status and the user info string go to the page as two positional arguments, in that
        // order.
        mDWebView.callHandler("trusteeshipResult", new Object[]{authStatus, userInfo});

    }

    @JavascriptInterface
    public void showToast(Object message) {
        ToastUtils.showShort(message.toString());
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo(Object appInfo) {
        // Starts as an empty string, so the page receives "" when DeviceInfoManage throws.
        String deviceInfo = "";
        try {
            deviceInfo = DeviceInfoManage.getDeviceInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }


    /**
     * 获取ClipBoardText
     */
    @JavascriptInterface
    public String getClipBoardText(Object clipBoardText) {
        return new ClipboardHelper().getText();
    }


    /**
     * 获取渠道号
     */
    @JavascriptInterface
    public String getChannel(Object channel) {
        return ChannelUtils.getChannel();
    }

    /**
     * 判断是否登录了
     */
    @JavascriptInterface
    public boolean isLogin(Object isLogin) {
        boolean logged = UserManager.INSTANCE.isLogin();
        LogUtils.d("isLogin" + logged);
        return logged;
    }

    @JavascriptInterface
    public String getToken(Object token) {
        String token1 = UserManager.INSTANCE.getToken();
        LogUtils.d("getToken");
        return token1;
    }

    /**
     * 获取版本名
     */
    @JavascriptInterface
    public String getVersionName(Object versionName) {
        return AppUtils.getAppVersionName();
    }

    /**
     * 获取应用名
     */
    @JavascriptInterface
    public String getAppName(Object appName) {
        return AppUtils.getAppName();
    }

    @JavascriptInterface
    public String getUserInfo(Object userInfo) {
        // With no login bean the page gets ""; otherwise it gets the bean serialized to JSON by
        // Gson.
        if (UserManager.INSTANCE.getLoginBean() == null) {
            return "";
        }
        String s = GsonUtils.toJson(UserManager.INSTANCE.getLoginBean());
        return s;
    }

    /**
     * 获取版本签名
     */
    @JavascriptInterface
    public String getAppSign(Object appSign) {
        return AppSignUtils.INSTANCE.getSignMd5Str(AppUtils.getAppPackageName());
    }

    /**
     * 获取DeviceId
     */
    @JavascriptInterface
    public String getDeviceId(Object deviceId) {
        return UserManager.INSTANCE.getDeviceId();
    }

    /**
     * 跳转页面
     */
    @JavascriptInterface
    public void jumpTo(Object routeUrl) {
        LogUtils.d("jumpTo,routeUrl=" + routeUrl);
        // Non-string arguments are ignored. Routing is posted to the main thread because bridge
        // methods are invoked on a WebView background thread.
        if (routeUrl instanceof String) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RouterManage.executeRouter(activitySoft.get(), routeUrl + "");
                }
            });
        }
    }

    /**
     * 卖号跳转页面
     */
    @JavascriptInterface
    public void sellYdTrusteeship(Object routeUrl) {
        // Routes straight from the calling thread, without the type check or the main-thread hop
        // that jumpTo uses.
        RouterManage.executeRouter(activitySoft.get(), routeUrl.toString());
    }

    /** A parameter of a query ("a=1&b=2", or a URL with one); "" when absent. */
    private static String queryParameter(String url, String key) {
        // A bare query gets a "?" prefix so Uri can parse it. For example, "appId=a.b&appUrl=x"
        // becomes "?appId=a.b&appUrl=x", and key "appId" yields "a.b"; a missing key yields "".
        String value = Uri.parse(url.contains("?") ? url : "?" + url).getQueryParameter(key);
        return value == null ? "" : value;
    }

    /**
     * 跳渠道APP
     */
    @JavascriptInterface
    public void openApplication(Object object) {
        if (object instanceof String) {
            LogUtils.d("openApplication,", object);
            String urlStr = (String) object;
            // Both values are "" when their keys are absent, so neither is ever null.
            String appId = queryParameter(urlStr, "appId");
            String appUrl = queryParameter(urlStr, "appUrl");
            // If the package is installed, it is launched. Otherwise the file at appUrl is
            // downloaded, provided appUrl is non-empty; if it is empty, nothing happens.
            if (appId != null && AppUtils.isAppInstalled(appId)) {
                AppUtils.launchApp(appId);
            } else {
                if (!appUrl.isEmpty()) {
                    AppDownloadInstallHelper manager = AppDownloadInstallHelper.Companion.getManager();
                    manager.downLoadAppFile(appUrl);
                }
            }
        }
    }

    /**
     * 是否有渠道APP
     */
    @JavascriptInterface
    public boolean getAppInstalled(Object object) {
        if (object instanceof String) {
            LogUtils.d("getAppInstalled,", object);
            // A non-string argument is reported as not installed.
            return AppUtils.isAppInstalled((String) object);
        }
        return false;
    }

    /**
     * 保存二维码
     */
    @JavascriptInterface
    public void saveQrCode(Object qrUrl) {
        // The permission request starts on the main thread. Once access is granted, the load moves
        // to the IO pool because Glide's submit().get() blocks until the bitmap is ready. If
        // access is denied, nothing happens.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RxPermissionUtils.INSTANCE.requestPermission(activitySoft.get(), RxPermissionUtils.PermissionType.读写存储, (Boolean granted) ->
                {
                    if (granted) {
                        ThreadUtils.getIoPool().execute(() -> {
                            try {
                                Bitmap bitmap = Glide.with(activitySoft.get())
                                        .asBitmap()
                                        .load(qrUrl)
                                        .submit()
                                        .get();
                                FileUtils.INSTANCE.saveBitmapToGallery(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Shown whether the download or the gallery save failed.
                                ToastUtils.showShort("保存失败");
                            }
                        });
                    }
                    // The permission callback has to return a value, so it returns null.
                    return null;
                }, true);
            }
        });
    }

    /**
     * 联系客户
     */
    @JavascriptInterface
    public void customerService(Object object) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checks the fixed package com.tencent.mm. If it is installed, its launch intent
                // is started with an extra flag; a null launch intent is skipped without a
                // message.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    Intent launchIntent = activitySoft.get().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (launchIntent != null) {
                        launchIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                        activitySoft.get().startActivity(launchIntent);
                    }
                } else {
                    ToastUtils.showShort("您的设备未安装微信客户端");
                }
            }
        });
    }

    /**
     * 是否支持侧滑返回上一页
     */

    @JavascriptInterface
    public void allowsWebViewBackForwardGestures(Object object) {
        LogUtils.d("allowsWebViewBackForwardGestures,", object);
        // Unboxing cast: the page has to pass a Boolean, and any other type throws
        // ClassCastException.
        canGoBack = (boolean) object;
    }


    /**
     * 跳转联系客服
     */
    @JavascriptInterface
    public void contactCustomerService(Object object) {
        try {
            // Opens the customer-service screen with source tag "h5"; failures are printed and
            // swallowed.
            WebViewActivity.Companion.openQiYuService(activitySoft.get(), "h5");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询webview是否可以返回
     */
    @JavascriptInterface
    public boolean webViewCanGoBack(Object object) {
        // This method runs on a bridge thread, but the WebView has to be queried on the main
        // thread. So the check is posted there and this thread blocks on the latch until the check
        // has run. The finally block counts the latch down even if canGoBack throws, so the wait
        // does not hang. If the wait is interrupted, the method returns false unless the value has
        // already been set.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CountDownLatch latch = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                atomicBoolean.set(mDWebView.canGoBack());
            } finally {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        LogUtils.d("webViewCanGoBack,", atomicBoolean.get());

        return atomicBoolean.get();
    }

    /**
     * 跳转之后再关闭
     */
    @JavascriptInterface
    public void jumpToAndClose(Object object) {
        LogUtils.d("jumpTo,routeUrl=" + object);
        // Non-string arguments do nothing. For strings, the route is queued on the main thread and
        // finish() is called in the same call.
        if (object instanceof String) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RouterManage.executeRouter(activitySoft.get(), object + "");
                }
            });
            activitySoft.get().finish();
        }
    }

    /**
     * webview 结束loading状态
     */
    @JavascriptInterface
    public void pageLoadComplete(Object object) {
        LogUtils.i("pageLoadComplete...");
        // The listener is read on the main thread when the posted task runs; if none is set, the
        // call does nothing.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (JsApi.this.loadCompleteListener != null) {
                    JsApi.this.loadCompleteListener.onLoadComplete();
                }
            }
        });
    }

    @JavascriptInterface
    public void editSoftInputMode(Object object) {
        // Maps the page's keyword to a window mode: "pan" to ADJUST_PAN, "nothing" to
        // ADJUST_NOTHING, "model" to ADJUST_RESIZE. Any other value leaves the mode unchanged.
        if (null == object) {
            return;
        }
        if (activitySoft.get() == null) {
            return;
        }
        try {
            if (object.toString().equals("pan")) {
                activitySoft.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else if (object.toString().equals("nothing")) {
                activitySoft.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            } else if (object.toString().equals("model")) {
                activitySoft.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void thirdLoginCheckSuccess(Object object) {
        // The argument is ignored; every success report leads to LoginManager.logoutLocal().
        LoginManager.INSTANCE.logoutLocal();
    }

    /**
     * Listener for the com.tencent.tauth login SDK. Only a completed login sends anything to the
     * page; cancel, error and warning just log or do nothing.
     */
    public IUiListener authListener = new IUiListener() {
        @Override
        public void onCancel() {
            Log.d("onCancel", "onCancel");
        }

        @Override
        public void onComplete(Object response) {
            // The response is cast to JSONObject. A missing openid becomes "", but a missing
            // access_token makes getString throw, which is caught, and then nothing is sent. On
            // success, a map with keys accessToken and openId goes to the page handler
            // "uploadQQToken".
            JSONObject object = (JSONObject) response;
            String openid = object.optString("openid");
            try {
                String token = ((JSONObject) response).getString("access_token");
                ArrayMap<String, String> map = new ArrayMap<>();
                map.put("accessToken", token);
                map.put("openId", openid);
                mDWebView.callHandler("uploadQQToken", new Object[]{map});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError error) {
            Log.d("error", "error");
        }

        @Override
        public void onWarning(int i) {

        }
    };
}
