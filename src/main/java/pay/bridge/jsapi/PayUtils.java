/*
 * Static helpers for the payment bridge. They build the result JSON that callbacks receive and
 * check whether the Alipay or WeChat package is installed. They also launch Alipay's QR scanner by
 * inserting an encoded code into a fixed intent URI and starting it, and serialize an object's
 * public fields as the raw part of a WeChat response.
 */
package pay.bridge.jsapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {

    /**
     * Keys with null values are left out, because JSONObject.put with null removes the key, e.g.
     * buildResultJson("a", null, null) gives {"resultMsg":"a"}. Returns null only if a put throws.
     */
    public static String buildResultJson(String resultMsg,String extraMsg,String rawMsg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultMsg",resultMsg);
            jsonObject.put("extraMsg",extraMsg);
            jsonObject.put("rawMsg",rawMsg);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A missing package makes getPackageInfo throw NameNotFoundException, which is printed and
     * read as not installed; isWechatInstalled works the same way.
     */
    public static boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        String alipayPkg = "com.eg.android.AlipayGphone";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(alipayPkg, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException pe) {
            pe.printStackTrace();
        }
        return false;
    }

    public static boolean isWechatInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        String wechatPkg = "com.tencent.mm";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(wechatPkg, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException pe) {
            pe.printStackTrace();
        }
        return false;
    }

    /**
     * The code is form-encoded and put in place of {urlCode} inside the already percent-encoded
     * qrcode value. The result is startIntentUrl's, so false means no activity handled it or the
     * URI failed to parse.
     */
    public static boolean openAlipayQrCode(Context context,String qrCode) {
        return startIntentUrl(context,("intent://platformapi/startapp?saId=10000007" +
                "&clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s" +
                "%3Dweb-other&_t=1472443966571#Intent;" +
                "scheme=alipayqr;package=com.eg.android.AlipayGphone;end").replace("{urlCode}",encodeUriComponent(qrCode)));
    }

    /**
     * Form style, so a space becomes +; null gives an empty string.
     */
    private static String encodeUriComponent(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The object's public instance fields declared by the class (and its supertypes) as JSON.
     */
    public static String toJson(Object object, Class<?> clazz) {
        // A field whose read fails, for example because object is not an instance of clazz, is
        // printed and skipped. Null values are omitted by put.
        JSONObject jsonObject = new JSONObject();
        for (Field field : clazz.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                jsonObject.put(field.getName(), field.get(object));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    public static boolean startIntentUrl(Context context, String intentUrl) {
        try {
            Intent intent = Intent.parseUri(intentUrl, Intent.URI_INTENT_SCHEME);
            // NEW_TASK allows starting from a non-Activity context. Only a missing activity or an
            // unparsable URI returns false; other exceptions propagate.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.BROWSABLE");
            // 防止通过页面传入的参数指定任意组件
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return false;

    }

}
