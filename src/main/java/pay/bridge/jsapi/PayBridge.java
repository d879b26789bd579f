/*
 * Bridges a WebView's JavaScript to native payment launches. openPay takes a type code and a JSON
 * string from the page, wraps them in a PayRequest and hands it to dispatchPayRequest on the
 * process-wide singleton. dispatchPayRequest validates the JSON and then starts a WeChat SDK
 * payment, a WeChat mini program, or an Alipay page or scanner. When a callback is set, failures
 * are reported through the shared PayResultCallback as a code plus JSON from
 * PayUtils.buildResultJson; missing WeChat Pay fields are the exception and only show a toast. The
 * singleton holds only a weak reference to the latest context, so each path rechecks it before
 * use.
 */
package pay.bridge.jsapi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayBridge {

    /**
     * Lazily created singleton; getInstance builds it under lock, and every static entry path goes
     * through it.
     */
    public static PayBridge instance;
    public static Object lock = new Object();

    /**
     * Weak so the bridge never keeps an Activity alive. Each getInstance call with a non-null
     * context replaces it, so it holds the most recent caller's context.
     */
    public WeakReference<Context> contextRef;
    /**
     * Shared by all payment paths; while it is null, every result is dropped without notice.
     */
    public PayResultCallback callback;
    /**
     * Built once in the constructor from the application context, and exposed through
     * getResponseHandler.
     */
    public WxResponseHandler responseHandler;

    /**
     * The context must be non-null, since getApplicationContext is called on it. When
     * isDeviceRooted is true, a non-cancelable dialog is shown whose only button ends the process
     * with System.exit(0). Showing it does not block, so construction still finishes and the
     * bridge works until the button is pressed.
     */
    public PayBridge(Context context) {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1002: {
                        @SuppressWarnings("unchecked")
                        Map<String, String> loaderResult = (Map<String, String>) msg.obj;
                        String result = loaderResult.get("result");// 执行返回的结果
                        String resultStatus = loaderResult.get("resultStatus");

                        if (TextUtils.equals(resultStatus, "9000")) {
                            if (callback == null) {
                                return;
                            }
                            callback.onResult("0000", PayUtils.buildResultJson(resultStatus, result, null));
                        } else {
                            if (callback == null) {
                                return;
                            }
                            callback.onResult("9999", PayUtils.buildResultJson(resultStatus, result, null));
                        }
                    }

                }
            }
        };

        // 判断手机是否被Root
        if (isDeviceRooted()) {
            new AlertDialog.Builder(context).setTitle("警告").setMessage("您的手机存在安全风险，请检查手机是否越狱或者root。")
                    .setCancelable(false).setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);

                }
            }).show();
        }


        contextRef = new WeakReference<>(context);

        WXAPIFactory.createWXAPI(context, null);
        // Uses the application context so the handler holds no Activity. Its reference later
        // becomes the singleton's context whenever a response is handled.
        responseHandler = new WxResponseHandler(context.getApplicationContext());
    }

    /**
     * Returns true at the first of five directories that holds a file named su, e.g.
     * /system/xbin/su. An exception while checking, such as a SecurityException, is printed and
     * the result falls through to false.
     */
    public static boolean isDeviceRooted()
    {
        String[] paths = { "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/" };
        try {
            for (String path : paths) {
                if (new File(path + "su").exists()) {
                    return true;
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return false;
    }


    /**
     * Double-checked creation under lock builds the instance once, so the first call must pass a
     * non-null context. After that, any non-null context replaces contextRef, while null keeps the
     * old reference.
     */
    public static PayBridge getInstance(Context context) {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) instance = new PayBridge(context);

            }
        }
        if (context != null) {
            instance.contextRef = new WeakReference<>(context);
        }

        return instance;
    }

    /**
     * Callable from page JavaScript, and type must be non-null because equals is called on it.
     * Page codes map to different request codes: 01 becomes 05 (WeChat mini program), 02 stays 02
     * (Alipay QR), 03 stays 03 (Alipay mini program) and 05 becomes 01 (WeChat Pay). Any other
     * code is ignored with no callback.
     */
    @JavascriptInterface
    public void openPay(String type, String data) {

        // A collected context is reported as 9999 before any JSON parsing.
        Context context = contextRef.get();
        if (context == null) {
            if (callback != null) {
                callback.onResult("9999", PayUtils.buildResultJson("传入的上下文环境不能为空", "context被系统回收", null));
            }
            return;
        }
        if (type.equals("01")) {
            //微信小程序支付
            openWechatMiniProgram(data);
        } else if (type.equals("02")) {
            //支付宝二维码支付/主扫
            openAlipayQr(data);
        } else if (type.equals("03")) {
            //支付宝小程序支付
            openAlipayMiniProgram(data);
        } else if (type.equals("05")) {
            //微信支付
            openWechatPay(data);
        }
    }

    /**
     * 微信支付
     *
     * @param data
     */
    public final void openWechatPay(String data) {
        PayRequest request = new PayRequest();
        request.type = "01";
        request.data = data;
        // Routed through getInstance so the singleton's callback and context handle the request.
        // Passing the current context leaves contextRef pointing at the same object.
        getInstance(contextRef.get()).dispatchPayRequest(request);
    }
    /**
     * 支付宝二维码/主扫
     *
     * @param data
     */
    public final void openAlipayQr(String data) {
        PayRequest request = new PayRequest();
        request.type = "02";
        request.data = data;
        getInstance(contextRef.get()).dispatchPayRequest(request);
    }

    /**
     * 微信小程序支付
     *
     * @param data
     */
    public final void openWechatMiniProgram(String data) {
        PayRequest request = new PayRequest();
        request.type = "05";
        request.data = data;
        getInstance(contextRef.get()).dispatchPayRequest(request);
    }

    public final void openAlipayMiniProgram(String data) {
        PayRequest request = new PayRequest();
        request.type = "03";
        // This is a plain text match on the JSON, so only the exact form "appScheme":"" with no
        // spaces is filled with the fixed scheme string. A payload written as "appScheme": "" or
        // lacking the key reaches dispatchPayRequest unchanged.
        if (data.contains("\"appScheme\":\"\"")) {
            data = data.replace("\"appScheme\":\"\"", "\"appScheme\":\"" + "iOS:qmfpppay;Android:qmfpppay" + "\"");
        }
        request.data = data;
        getInstance(contextRef.get()).dispatchPayRequest(request);
    }

    /**
     * Parses data as a JSON object and branches on the request type. A parse failure, or a
     * required key read with getString (appid for 05, qrCode for 02), throws into the outer catch
     * and is reported as 9999. Once the SDK or activity is started no callback is made, so a
     * successful launch produces no result here.
     */
    public void dispatchPayRequest(PayRequest request) {
        try {
            JSONObject payObject = new JSONObject(request.data);
            String errorCode = null;
            String errorMsg = null;
            // wx
            if ("05".equals(request.type)) {
                errorCode = "1003";
                String appId = "";
                String appPath = "pages/appPay/index?appPayRequest=";
                String userName = "YOUR_MINI_PROGRAM_ID";
                try {
                    appId = payObject.getString("appid");
                    String miniId = payObject.optString("miniuser");
                    String miniPath = payObject.optString("minipath");
                    // Both miniuser and minipath are required; if either is empty, the user sees a
                    // toast and the callback gets 9999 before the context is read. Past this check
                    // both are non-empty, so userName always becomes miniuser and appPath becomes
                    // minipath plus ?appPayRequest=.
                    if (TextUtils.isEmpty(miniId) || TextUtils.isEmpty(miniPath)) {
                        showToast("appid或跳转路径未配置请联系客户经理");
                        if (callback != null) {
                            callback.onResult("9999", PayUtils.buildResultJson("参数错误", "minipath缺失", null));
                        }
                        return;
                    }
                    if (!TextUtils.isEmpty(miniId)) {
                        userName = miniId;
                    }
                    if (!TextUtils.isEmpty(miniPath)) {
                        appPath = miniPath + "?appPayRequest=";
                    }
                } catch (JSONException e) {
                    throw e;
                }

                Context context = contextRef.get();
                if (context == null) {
                    errorCode = "9999";
                    errorMsg = PayUtils.buildResultJson("传入的上下文环境不能为空", "context被系统回收", null);
                    if (callback != null) {
                        callback.onResult(errorCode, errorMsg);
                    }
                    return;
                }

                if (PayUtils.isWechatInstalled(context)) {
                    IWXAPI wechatApi = WXAPIFactory.createWXAPI(context, appId);
                    // The whole raw JSON is form-encoded as the appPayRequest value, e.g. minipath
                    // pages/pay with data {"a":1} gives pages/pay?appPayRequest=%7B%22a%22%3A1%7D.
                    String appPayRequest = appPath + urlEncode(request.data);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = userName;
                    req.path = appPayRequest;
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    wechatApi.sendReq(req);
                } else {
                    if (callback != null) {
                        errorCode = "1003";
                        // The message text is whatever the native OooO0oO returns for 1003.
                        errorMsg = PayUtils.buildResultJson(OooO0oO(errorCode), null, null);
                        callback.onResult(errorCode, errorMsg);
                    }
                }

            } else if ("02".equals(request.type)) {
                // ali 打开扫码页面
                errorCode = "1003";
                String data = payObject.getString("qrCode");
                // Only the text after the last slash is passed on, e.g. a/b/XYZ gives XYZ. split
                // drops trailing empty segments, so a/b/ gives b.
                String[] qrSplit = data.split("/");//截取支付二维码参数
                Context context = contextRef.get();
                if (context != null) {
                    if (PayUtils.isAlipayInstalled(context)) {
                        PayUtils.openAlipayQrCode(context, qrSplit[qrSplit.length - 1]);
                    } else {
                        if (callback != null) {
                            errorCode = "1003";
                            errorMsg = PayUtils.buildResultJson(OooO0oO(errorCode), null, null);
                            callback.onResult(errorCode, errorMsg);
                        }
                    }
                } else {
                    if (callback != null) {
                        errorCode = "9999";
                        errorMsg = PayUtils.buildResultJson("传入的上下文环境不能为空", "context被系统回收", null);
                        callback.onResult(errorCode, errorMsg);
                    }
                }
            } else if ("01".equals(request.type)) {
                // wx pay
                String appId = payObject.optString("appid");
                String partnerId = payObject.optString("partnerid");
                String prepayId = payObject.optString("prepayid");
                String nonceStr = payObject.optString("noncestr");
                String timeStamp = payObject.optString("timestamp");
                String packageValue = payObject.optString("package");
                String sign = payObject.optString("sign");

                // All seven fields must be non-empty. Unlike the other branches, a failure here
                // only shows a toast and returns without a callback.
                if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(prepayId) || TextUtils.isEmpty(nonceStr) || TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(packageValue) || TextUtils.isEmpty(sign)) {
                    showToast("appid或跳转路径未配置请联系客户经理");
                    return;
                }
                Context context = contextRef.get();
                if (context == null) {
                    errorCode = "9999";
                    errorMsg = PayUtils.buildResultJson("传入的上下文环境不能为空", "context被系统回收", null);
                    if (callback != null) {
                        callback.onResult(errorCode, errorMsg);
                    }
                    return;
                }

                IWXAPI wechatApi = WXAPIFactory.createWXAPI(context, appId);

                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.packageValue = packageValue;
                req.sign = sign;
                // Hands the signed order to the WeChat SDK; nothing is reported from this method
                // on success.
                wechatApi.sendReq(req);
            } else if ("06".equals(request.type)) {

                Context context = contextRef.get();
                if (context == null) {
                    errorCode = "9999";
                    errorMsg = PayUtils.buildResultJson("传入的上下文环境不能为空", "context被系统回收", null);
                    if (callback != null) {
                        callback.onResult(errorCode, errorMsg);
                    }
                    return;
                }
            } else if ("03".equals(request.type)) {
                // ali
                String appId = payObject.optString("miniuser");
                String appPath = payObject.optString("minipath");
                String appScheme = payObject.optString("appScheme");
                // The scheme used for the launch is the native OooO0o's result, not the raw
                // appScheme value.
                String appSchemeIOS = OooO0o(appScheme);

                Context context = contextRef.get();
                if (context != null) {

                    // Checks run in this order: scheme, then miniuser and minipath, then whether
                    // Alipay is installed. The first failure stops the flow with its own message
                    // and code.
                    if (TextUtils.isEmpty(appSchemeIOS)) {
                        showToast("appScheme未配置请联系客户经理");
                        if (callback != null) {
                            errorCode = "9999";
                            errorMsg = PayUtils.buildResultJson("参数错误", "scheme缺失", null);
                            callback.onResult(errorCode, errorMsg);
                        }
                        return;
                    }

                    if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPath)) {
                        showToast("appid或跳转路径未配置请联系客户经理");
                        if (callback != null) {
                            errorCode = "9999";
                            errorMsg = PayUtils.buildResultJson("参数错误", "minipath缺失", null);
                            callback.onResult(errorCode, errorMsg);
                        }
                        return;
                    }

                    if (PayUtils.isAlipayInstalled(context)) {

                        openAlipayPage(context, appId, appSchemeIOS, appPath, request.data);

                    } else {
                        if (callback != null) {
                            errorCode = "1003";
                            errorMsg = PayUtils.buildResultJson(OooO0oO(errorCode), null, null);
                            callback.onResult(errorCode, errorMsg);
                        }
                    }
                } else {
                    if (callback != null) {
                        errorCode = "9999";
                        errorMsg = PayUtils.buildResultJson("传入的上下文环境不能为空", "context被系统回收", null);
                        callback.onResult(errorCode, errorMsg);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult("9999", PayUtils.buildResultJson("参数错误", "参数错误", null));
            }
        }
    }
    /**
     * Builds an alipays URI that carries appId, schemeSring and page as given. appPayRequest= plus
     * the raw JSON is form-encoded as one piece after page and ?, so its equals sign also becomes
     * %3D. Launch failures such as a missing activity are only printed, with no callback.
     */
    public void openAlipayPage(Context context, String appId, String schemeSring, String page, String appPayRequest) {
        try {
            String scheme = "alipays://platformapi/startapp?thirdPartSchema=" + schemeSring + "&ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId=" + appId + "&page=" + page + "?" + urlEncode("appPayRequest=" + appPayRequest) + "&query=" + urlEncode("ap_framework_sceneId=1300");

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            // 防止通过页面传入的参数指定任意组件
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Null or empty input returns an empty string and logs an error, and so does an encoding
     * failure. Encoding is form style, so a b&c becomes a+b%26c.
     */
    public String urlEncode(String schemeStr) {
        if (TextUtils.isEmpty(schemeStr)) {
            Log.e("SdkManager", "URLEncoded Empty error:" + schemeStr);
            return "";
        } else {
            try {
                return URLEncoder.encode(new String(schemeStr.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {
                Log.e("SdkManager", "URLEncoded error:" + schemeStr, e);
                return "";
            }
        }
    }
    /**
     * Does nothing once the context has been collected.
     */
    public final void showToast(String msg) {
        Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Exposes the handler that turns WeChat SDK responses into callback results for whoever
     * receives those responses.
     */
    public ResponseHandler getResponseHandler() {
        return this.responseHandler;
    }

    public PayResultCallback getCallback() {
        return this.callback;
    }

    /**
     * Returns this so the call can be chained after getInstance; passing null turns all result
     * reporting off.
     */
    public PayBridge setCallback(PayResultCallback payResultCallback) {
        this.callback = payResultCallback;
        return this;
    }

    /**
     * Implemented in native code; dispatchPayRequest uses its return value as resultMsg for code
     * 1003.
     */
    public static native String OooO0oO(String code);

    /**
     * Implemented in native code; dispatchPayRequest treats an empty return as a missing scheme
     * and stops.
     */
    public native String OooO0o(String schemeStr);
}
