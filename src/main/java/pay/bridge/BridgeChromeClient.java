/*
 * Shows a page's JavaScript alert() text as a short toast on the bridge's context instead of a
 * dialog, and reports every console message as handled so the WebView does nothing further with
 * it.
 */
package pay.bridge;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.unionpay.WebViewJavascriptBridge;

/**
 * WebChromeClient that routes JS alert() messages to a Toast and suppresses
 * console logs.
 */
public final class BridgeChromeClient extends WebChromeClient {
    public final WebViewJavascriptBridge bridge;

    public BridgeChromeClient(WebViewJavascriptBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * The byte argument is ignored; this builds the same client as the one-argument constructor.
     */
    public BridgeChromeClient(WebViewJavascriptBridge bridge, byte unused) {
        this(bridge);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // Cancelling the JsResult lets the page's alert() return at once, since no dialog is
        // shown. Returning true then tells the WebView the alert was handled.
        result.cancel();
        Toast.makeText(bridge.mContext, message, 0).show();
        return true;
    }
}
