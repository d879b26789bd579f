/*
 * Holds the whole pay session in static fields: mode, tn, style settings, the action list and its
 * cursor, the context, the handler and the current HttpRequest. startPay builds the device and pay
 * JSON, stores it as payRequest and runs PayResultTask, which posts the reply to the handler.
 * launchActions walks the server's action list. For an app action it starts the first verified
 * installed app and reports it through SubmitTask. For a wap, link or wcd action it opens
 * UPPayWapActivity through startWap. The tasks read payRequest when they run, so it must be set
 * before they are executed.
 */
package pay.bridge;

import sdk.core.http.HttpRequest;
import sdk.core.security.DeviceInfo;
import sdk.core.security.JsonHelper;
import com.blankj.utilcode.util.LogUtils;
import sdk.core.security.PackageVerifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.unionpay.UPPayWapActivity;
import com.unionpay.utils.UPUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Launches UnionPay payments through an installed wallet app or the WAP page,
 * and builds the terminal info sent to the payment server.
 */
public class UnionPayLauncher {

    public static String exMode            = "";
    public static String payTn             = "";
    public static String spId;
    public static String sysProvide;
    public static boolean dlgStyleFlag;
    /**
     * Replaced by startPay and by the app branch of launchActions, then read by PayResultTask or
     * SubmitTask.
     */
    public static HttpRequest payRequest;
    /**
     * Holding the context weakly keeps the launcher from keeping it alive, so getContext can
     * return null after it is collected.
     */
    public static WeakReference contextRef;
    public static boolean launched;
    public static boolean ready;
    public static JSONArray pendingActions;
    /**
     * Position in pendingActions that launchActions last moved to. The loop advances it by one for
     * each action that does not launch.
     */
    public static int callIndex;
    public static Handler handler;
    /**
     * Request code used by both startActivityForResult calls when the context is an Activity.
     */
    public static int requestCode          = 10;
    public static String source            = "";
    public static String seTypeValue       = "";
    public static String seTypeAlias       = "";
    public static String limitSe           = "";
    public static String titleLogo;
    public static String loadingLogo;
    public static String backgroundColor;
    public static String textColor;

    public static String actionTypeKey      = "actionType";
    public static String spIdKey            = "SpId";
    public static String payDataKey         = "paydata";
    public static String payTnKey           = "pay_tn";
    public static String sysProvideKey      = "SysProvide";
    public static String securityChipTypeKey = "SecurityChipType";
    public static String useTestModeKey     = "UseTestMode";
    public static String reqOriginalIdKey   = "reqOriginalId";
    public static String wapUrlKey          = "wapurl";
    public static String dlgStyleKey        = "dlgstyle";

    public static String payActivityClassName = "com.unionpay.uppay.PayActivity";
    public static String huaweiWalletPackage   = "com.huawei.wallet";
    public static String exModeKey             = "ex_mode";
    public static String huaweiPayAction       = "com.huawei.wallet.action.onlinepay.startpay";
    public static String serverKey             = "server";
    public static String sourceKey             = "source";
    public static String seTypeKey             = "se_type";
    public static String samsungOutValue       = "samsung_out";
    public static String seTitleLogoKey        = "se_title_logo";
    public static String seLoadingLogoKey      = "se_loading_logo";
    public static String seTitleBgColorKey     = "se_title_bg_color";
    public static String seCancelBgColorKey    = "se_cancel_bg_color";

    /**
     * The lazily created handler routes messages 1001 and 1002 from PayResultTask through this
     * callback.
     */
    public static final Handler.Callback handlerCallback = new PayHandlerCallback();

    /**
     * XML pay data gets the test mode flag ("00" means production), any other
     * pay data gets the mode itself.
     */
    public static void applyTestMode(String payData, Bundle bundle, String mode) {
        // A null or blank payData leaves the bundle unchanged.
        if (payData != null && payData.trim().length() > 0) {
            // Example: payData "<xml…>" with mode "01" puts UseTestMode true. Payload "abc" with
            // mode "01" puts ex_mode "01" instead.
            if (payData.trim().charAt(0) == '<') {
                if (mode != null && mode.trim().equalsIgnoreCase("00")) {
                    bundle.putBoolean(useTestModeKey, false);
                    return;
                }
                bundle.putBoolean(useTestModeKey, true);
                return;
            }
            bundle.putString(exModeKey, mode);
        }
    }

    public static String buildPayInfoJson(Context context, String mode, String tn, String hasSdk,
                                          String vendorCapacity, String limitSe, String seType) {
        JSONObject ready = new JSONObject();
        try {
            ready.put("v", "1.5");
            ready.put("sdkVerMode", "02");
            ready.put("os_name", "android");
            if (!TextUtils.isEmpty(tn)) {
                // The tn is hex-encoded and then encrypted using the numeric mode.
                ready.put("tn", UPUtils.encrypt(PackageVerifier.parseIntSafe(mode), PackageVerifier.stringToHex(tn)));
            }
            ready.put("appUuId", DeviceInfo.getAppUuid(context));
            // A failure in this inner block skips the remaining device fields. The outer block
            // still adds vendorCapacity and the optional fields that follow.
            try {
                String displayLanguage = Locale.getDefault().toString();
                // Example: "zh_TW" and "zh_CN" both give "zh_CN", and "fr_FR" gives "en_US".
                if (displayLanguage.startsWith("zh")) {
                    displayLanguage = "zh_CN";
                } else {
                    displayLanguage = "en_US";
                }
                ready.put("locale", displayLanguage);
                ready.put("terminal_version", "3.5.15");
                // Width and height stay 0 without a context or resources, giving "0*0".
                int ready2 = 0;
                int i5 = 0;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics manager = resources.getDisplayMetrics();
                        ready2 = manager.widthPixels;
                        i5 = manager.heightPixels;
                    }
                }
                // Example: a 1080 by 2340 display gives "1080*2340".
                ready.put("terminal_resolution", (ready2 + "*" + i5).trim());
                ready.put("os_version", DeviceInfo.getOsVersion());
                ready.put("device_model", DeviceInfo.getDeviceModel());
                // Reports "1" when the su binary exists at that path, otherwise "0".
                ready.put("root", new File("/system/bin/su").exists() ? "1" : "0");
                ready.put("country", PackageVerifier.stripJsonChars(Locale.getDefault().getCountry()));
                ready.put("package", PackageVerifier.stripJsonChars(DeviceInfo.getPackageName(context)));
                ready.put("sign", PackageVerifier.getSignatureDigest(context, PackageVerifier.stripJsonChars(DeviceInfo.getPackageName(context)), "SHA256"));
                String manufacturer = Build.MANUFACTURER;
                // A null manufacturer stays null, and org.json's put then leaves the phone_model
                // key out.
                if (!TextUtils.isEmpty(manufacturer)) {
                    manufacturer = manufacturer.toUpperCase();
                }
                ready.put("phone_model", manufacturer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ready.put("vendorCapacity", vendorCapacity);
            if (!TextUtils.isEmpty(null)) {
                ready.put("randKey", UPUtils.encrypt(PackageVerifier.parseIntSafe(mode), PackageVerifier.stringToHex(null)));
            }
            if (!TextUtils.isEmpty(hasSdk)) {
                ready.put("has_sdk", hasSdk);
            }
            if (!TextUtils.isEmpty(null)) {
                ready.put("merId", (Object) null);
            }
            if (!TextUtils.isEmpty(limitSe)) {
                ready.put("isLimitSe", limitSe);
            }
            if (!TextUtils.isEmpty(seType)) {
                ready.put("seType", PackageVerifier.resolveAlias(seType));
            }
        } catch (Exception e2) {
            // Whatever fields were put before the failure are still returned.
            e2.printStackTrace();
        }
        return ready.toString();
    }

    /**
     * Builds the body of the report sent after an app launch. The mode is used directly as the
     * encryption parameter, and package_name is added only when non-empty.
     */
    public static String buildRequestJson(Context context, int mode, String tn, String packageName) {
        JSONObject ready = new JSONObject();
        try {
            ready.put("v", "1.5");
            ready.put("os_name", "android");
            if (!TextUtils.isEmpty(tn)) {
                ready.put("tn", UPUtils.encrypt(mode, PackageVerifier.stringToHex(tn)));
            }
            try {
                ready.put("terminal_version", "3.5.15");
                ready.put("os_version", DeviceInfo.getOsVersion());
                ready.put("device_model", DeviceInfo.getDeviceModel());
                ready.put("app_version", PackageVerifier.getVersionName(context, packageName));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(packageName)) {
                ready.put("package_name", packageName);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return ready.toString();
    }

    public static String getExMode() {
        return exMode;
    }

    public static boolean isLaunched() {
        return launched;
    }

    public static String getPayTn() {
        return payTn;
    }

    public static JSONArray getPendingActions() {
        return pendingActions;
    }

    public static int getCallIndex() {
        return callIndex;
    }

    public static boolean isReady() {
        return ready;
    }

    public static  String getSeTypeValue() {
        return seTypeValue;
    }

    public static void resetCache() {
    }

    public static  HttpRequest getPayRequest() {
        return payRequest;
    }

    /**
     * Builds the init params JSON string, without the pay tn.
     */
    public static String buildInitParams(Context context) {
        return buildPayParams(context, true, "0");
    }

    /**
     * initOnly drops the tn and sends has_sdk "0". A full pay request carries payTn and leaves
     * has_sdk out.
     */
    public static String buildPayParams(Context context, boolean initOnly, String vendorCapacity) {
        return buildPayInfoJson(context, exMode, initOnly ? null : payTn, initOnly ? "0" : null,
                vendorCapacity, limitSe, seTypeAlias);
    }

    public static void pay(String vendorCapacity) {
        startPay(vendorCapacity);
    }

    /**
     * Sends the pay info to the server; the result arrives on the handler.
     */
    public static void startPay(String vendorCapacity) {
        // An empty or non-numeric exMode falls back to 0 before the server URL is chosen.
        int param = 0;
        try {
            param = Integer.parseInt(exMode);
        } catch (Exception ignored) {
        }

        String url = UPUtils.getServerUrl(param);
        LogUtils.dTag("uppay", "url: " + url);

        payRequest = new HttpRequest(url, (byte) 0);
        String json = buildPayParams(getContext(), false, vendorCapacity);
        payRequest.setBody(json);

        // The handler is created on the calling thread, which needs a Looper there. Messages are
        // then handled on that thread.
        if (handler == null) {
            handler = new Handler(handlerCallback);
        }

        // A fresh single-thread executor per call. shutdown still lets the queued task finish, and
        // the thread ends afterwards.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new PayResultTask());
        executor.shutdown();
    }

    public static Context getContext() {
        // Returns null when no reference was set or the context has been collected.
        WeakReference reference = contextRef;
        if (reference != null) {
            return (Context) reference.get();
        }
        return null;
    }

    public static Context getActivityContext() {
        return getContext();
    }

    public static boolean markLaunched() {
        // Always returns true.
        launched = true;
        return true;
    }

    public static boolean markReady() {
        ready = true;
        return true;
    }

    public static JSONArray setPendingActions(JSONArray pendingActions) {
        UnionPayLauncher.pendingActions = pendingActions;
        return pendingActions;
    }

    public static String getSeTypeAlias() {
        return seTypeAlias;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static JSONArray sortActions(JSONArray array, String key) {
        return sortByKey(array, key);
    }

    public static JSONArray sortByKey(JSONArray array, String key) {
        List<JSONObject> list = new ArrayList<>();
        // A null array yields an empty result.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        // Collections.sort is stable, so items with equal keys keep their order. Example: sort
        // values 3, 1, 2 come out as 1, 2, 3.
        Collections.sort(list, new JsonKeyComparator(key));
        JSONArray sorted = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            sorted.put(list.get(i));
        }
        return sorted;
    }

    public static void applySeStyle(String style) {
        parseSeStyle(style);
    }

    public static void parseSeStyle(String style) {
        try {
            // Fields are set one by one. If a key is missing, getString throws, so earlier fields
            // keep their new values and later ones keep their old values.
            JSONObject json = new JSONObject(style);
            titleLogo = json.getString("titleLogo");
            loadingLogo = json.getString("loadingLogo");
            backgroundColor = json.getString("backGroundColor");
            textColor = json.getString("textColor");
        } catch (Exception ignored) {
        }
    }

    /**
     * Walks the pay actions from the given index: launches the first installed
     * app that matches schema, signature and version, or opens the wap, link or
     * wcd url.
     */
    public static void launchActions(Context context, JSONArray actions, int index) {
        // The walk stops when the list is null, the index passes the end, or an item cannot be
        // read.
        while (actions != null && index < actions.length()) {
            Object item = JsonHelper.getItem(actions, index);
            if (item == null) {
                break;
            }
            JSONObject action = (JSONObject) item;
            String type = JsonHelper.getString(action, "type");
            if ("app".equals(type)) {
                JSONArray packages = JsonHelper.getArray(action, "package_info");
                String server = JsonHelper.getString(action, "app_server");
                // Package entries are tried in ascending "sort" order.
                JSONArray sorted = sortByKey(packages, "sort");
                boolean started = false;
                if (sorted.length() > 0) {
                    int length = sorted.length();
                    for (int i = 0; i < length; i++) {
                        Object packageItem = JsonHelper.getItem(sorted, i);
                        if (packageItem == null) {
                            continue;
                        }
                        JSONObject packageInfo = (JSONObject) packageItem;
                        String schema = JsonHelper.getString(packageInfo, "schema");
                        String sign = JsonHelper.getString(packageInfo, "sign");
                        String version = JsonHelper.getString(packageInfo, "version");
                        // An entry qualifies only if it is installed, its SHA-1 signature equals
                        // sign ignoring case, and its version name matches version used as a
                        // regular expression. Example: version "6\..*" accepts "6.2.1".
                        if (PackageVerifier.isPackageInstalled(context, schema)
                                && sign.equalsIgnoreCase(PackageVerifier.getSignatureSha1(context, schema))
                                && PackageVerifier.getVersionName(context, schema).matches(version)) {
                            try {
                                Bundle bundle = new Bundle();
                                applyTestMode(payTn, bundle, exMode);
                                bundle.putString(spIdKey, spId);
                                bundle.putString(sysProvideKey, sysProvide);
                                bundle.putString(payDataKey, payTn);
                                bundle.putString(sourceKey, source);
                                bundle.putString(seTypeKey, seTypeValue);
                                if (!TextUtils.isEmpty(seTypeValue)) {
                                    bundle.putString(seTitleLogoKey, titleLogo);
                                    bundle.putString(seLoadingLogoKey, loadingLogo);
                                    bundle.putString(seTitleBgColorKey, backgroundColor);
                                    bundle.putString(seCancelBgColorKey, textColor);
                                }
                                bundle.putBoolean(dlgStyleKey, dlgStyleFlag);
                                bundle.putString(serverKey, server);
                                bundle.putString(securityChipTypeKey, null);
                                bundle.putInt(reqOriginalIdKey, 0);
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                // The package in huaweiWalletPackage is reached through its pay
                                // action limited to that package. Any other package is reached by
                                // naming the PayActivity class inside it.
                                if (huaweiWalletPackage.equals(schema)) {
                                    intent.setAction(huaweiPayAction);
                                    intent.setPackage(schema);
                                } else {
                                    intent.setClassName(schema, payActivityClassName);
                                }
                                Context current = getContext();
                                if (current != null) {
                                    // From an Activity the result returns through onActivityResult
                                    // with requestCode. Any other context needs
                                    // FLAG_ACTIVITY_NEW_TASK to start an activity.
                                    if (current instanceof Activity) {
                                        ((Activity) current).startActivityForResult(intent, requestCode);
                                    } else {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        current.startActivity(intent);
                                    }
                                }
                                started = true;
                                int mode = PackageVerifier.parseIntSafe(exMode);
                                String appUrl = UPUtils.getAppReportUrl(mode);
                                LogUtils.dTag("uppay", "calling app url: " + appUrl);
                                // After launching, payRequest is replaced by a report to the app
                                // report URL. SubmitTask sends it and discards the reply.
                                payRequest = new HttpRequest(appUrl, (byte) 0);
                                String body = buildRequestJson(getContext(), mode, payTn, schema);
                                payRequest.setBody(body);
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new SubmitTask());
                                executor.shutdown();
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Returns after the first launch. Otherwise the walk goes on to the next action.
                if (started) {
                    return;
                }
            } else {
                boolean isWap = "wap".equals(type);
                String url = "";
                if (isWap) {
                    // When source equals samsungOutValue, the wap action is skipped and the next
                    // action is tried.
                    if (!samsungOutValue.equals(source)) {
                        try {
                            url = (String) action.get("url");
                        } catch (Exception ignored) {
                        }
                        startWap(url, "wap");
                        return;
                    }
                } else {
                    if ("link".equals(type)) {
                        try {
                            url = action.getString("url");
                        } catch (Exception ignored) {
                        }
                        startWap(url, "link");
                        return;
                    }
                    if ("wcd".equals(type)) {
                        try {
                            url = action.getString("url");
                        } catch (Exception ignored) {
                        }
                        startWap(url, "wcd");
                        return;
                    }
                    // Unknown action types refresh the context from the weak reference and fall
                    // through to the next action.
                    context = getContext();
                }
            }
            // After the first pass the walk reads pendingActions at callIndex + 1, not the passed
            // array and index. Example: with callIndex 2 the next action read is index 3, and
            // callIndex becomes 3.
            actions = pendingActions;
            index = callIndex + 1;
            callIndex = index;
        }
    }

    public static void startWap(String url, String actionType) {
        Bundle bundle = new Bundle();
        // Link actions carry only the url and type, without mode, ids or pay data.
        if (!"link".equals(actionType)) {
            applyTestMode(payTn, bundle, exMode);
            bundle.putString(spIdKey, spId);
            bundle.putString(sysProvideKey, sysProvide);
            // An empty or non-numeric exMode falls back to 0.
            int mode = 0;
            try {
                mode = Integer.parseInt(exMode);
            } catch (Exception ignored) {
            }
            // For wcd the tn is wrapped as {"os":"android","tn":…} before hex encoding and
            // encryption. For wap the tn itself is encrypted.
            if ("wcd".equals(actionType)) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("os", "android");
                    json.put("tn", payTn);
                    bundle.putString(payDataKey, UPUtils.encrypt(mode, PackageVerifier.stringToHex(json.toString())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                bundle.putString(payDataKey, UPUtils.encrypt(mode, PackageVerifier.stringToHex(payTn)));
            }
            bundle.putString(payTnKey, payTn);
        }
        bundle.putString("magic_data", "949A1CC");
        bundle.putString(wapUrlKey, url);
        bundle.putString(actionTypeKey, actionType);
        try {
            Context context = getContext();
            // With no context available nothing is started. Any failure while starting is ignored.
            if (context != null) {
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(context, UPPayWapActivity.class);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                    return;
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }
}
