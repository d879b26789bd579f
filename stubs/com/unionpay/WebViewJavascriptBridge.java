/*
 * Stand-in for the UnionPay SDK's JavaScript bridge (not served): hands a handler's result to the
 * page's function of the given name.
 */
package com.unionpay;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewJavascriptBridge {
    public final Context mContext;
    public final WebView webView;

    public WebViewJavascriptBridge(Context context, WebView webView) {
        this.mContext = context;
        this.webView = webView;
    }

    public static void sendResult(WebViewJavascriptBridge bridge, String functionName, String result) {
        bridge.webView.evaluateJavascript(functionName + "(" + JSONObject.quote(result) + ")", null);
    }
}
