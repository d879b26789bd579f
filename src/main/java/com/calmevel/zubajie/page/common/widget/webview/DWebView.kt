package com.calmevel.zubajie.page.common.widget.webview

import android.content.Context
import android.util.AttributeSet
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView

/**
 * The web view of the app's pages with a JS bridge: native objects are added under a namespace,
 * and the page's handlers (window functions) are called with JSON arguments.
 */
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    fun interface OnReturnValue<T> {
        fun onValue(value: T)
    }

    /** Adds the bridge's JavascriptInterface methods under the namespace (default "_dsbridge"). */
    fun addJsBridge(bridge: Any?, namespace: String?) {
        if (bridge != null) addJavascriptInterface(bridge, namespace ?: "_dsbridge")
    }

    /** Calls the page's handler with the arguments; its result, parsed from JSON, goes to [handler]. */
    @JvmOverloads
    fun <T> callHandler(method: String, args: Array<Any?>? = null, handler: OnReturnValue<T>? = null) {
        val json = Gson().toJson(args ?: emptyArray<Any?>())
        evaluateJavascript("(function(){var f=window['$method'];return f?f.apply(null,$json):null;})()") { result ->
            @Suppress("UNCHECKED_CAST")
            handler?.onValue(Gson().fromJson(result, Any::class.java) as T)
        }
    }

    fun <T> callHandler(method: String, handler: OnReturnValue<T>) = callHandler(method, null, handler)

    /** Whether the page has a handler of that name. */
    fun hasJavascriptMethod(name: String, handler: OnReturnValue<Boolean>) {
        evaluateJavascript("typeof window['$name']==='function'") { handler.onValue(it == "true") }
    }
}
