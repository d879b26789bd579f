/*
 * Binds a bridge and a JavaScript function name so a handler's string result is sent back to that
 * function through the bridge.
 */
package pay.bridge;

import com.unionpay.WebViewJavascriptBridge;

/**
 * Simple {@link ResultCallback} binding bridge + function name.
 */
public final class JsCallback implements ResultCallback {
    public final WebViewJavascriptBridge bridge;
    public final String functionName;

    public JsCallback(WebViewJavascriptBridge bridge, String functionName) {
        this.bridge = bridge;
        this.functionName = functionName;
    }

    @Override
    public final void onResult(String result) {
        // The function name stays fixed from construction, so each result reaches the same
        // function.
        WebViewJavascriptBridge.sendResult(bridge, this.functionName, result);
    }
}
