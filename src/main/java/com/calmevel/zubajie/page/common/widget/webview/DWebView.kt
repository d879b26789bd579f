package com.calmevel.zubajie.page.common.widget.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * The web view of the app's pages with a DSBridge-style JS bridge. The page calls
 * `_dsbridge.call("namespace.method", JSON.stringify({data: arg}))` and gets `{"code":0,"data":…}`
 * back, from the @JavascriptInterface method of the object added under that namespace ("" when
 * none). The app calls the page's handlers through `window._handleMessageFromNative`; the page
 * answers through `_dsb.returnValue`.
 */
class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    fun interface OnReturnValue<T> {
        fun onValue(value: T)
    }

    private val bridges = HashMap<String, Any>()

    private val handlers = HashMap<Int, OnReturnValue<Any?>>()

    private var callId = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The one JavaScript interface of the page: `_dsbridge.call(method, argsJson)`. */
    inner class BridgeEntry {
        @JavascriptInterface
        fun call(methodName: String, argStr: String?): String {
            val result = JSONObject().put("code", -1)
            val bridge = bridges[methodName.substringBeforeLast('.', "")] ?: return result.toString()
            val name = methodName.substringAfterLast('.')
            val method = bridge.javaClass.methods.firstOrNull {
                it.name == name && it.parameterTypes.size == 1 && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return result.toString()
            val args = JSONObject(if (argStr.isNullOrEmpty()) "{}" else argStr)
            val data = args.opt("data").takeUnless { it == JSONObject.NULL }
            val value = method.invoke(bridge, data)
            return result.put("code", 0).put("data", if (method.returnType == Void.TYPE) JSONObject.NULL else value ?: JSONObject.NULL).toString()
        }
    }

    /** The bridge's own methods, namespace "_dsb": the page's answers to [callHandler]. */
    inner class InnerApi {
        @JavascriptInterface
        fun returnValue(arg: Any?) {
            val answer = arg as? JSONObject ?: return
            val id = answer.optInt("id")
            val complete = answer.optBoolean("complete", true)
            val handler = synchronized(handlers) { if (complete) handlers.remove(id) else handlers[id] } ?: return
            val value = answer.opt("data").takeUnless { it == JSONObject.NULL }
            mainHandler.post { handler.onValue(value) }
        }
    }

    init {
        addJavascriptInterface(BridgeEntry(), "_dsbridge")
        bridges["_dsb"] = InnerApi()
    }

    /** Adds the bridge's @JavascriptInterface methods under the namespace ("" when null). */
    fun addJsBridge(bridge: Any?, namespace: String?) {
        if (bridge != null) bridges[namespace ?: ""] = bridge
    }

    /** Calls the page's handler with the arguments; its answer goes to [handler]. */
    @JvmOverloads
    fun <T> callHandler(method: String, args: Array<Any?>? = null, handler: OnReturnValue<T>? = null) {
        val id = ++callId
        @Suppress("UNCHECKED_CAST")
        if (handler != null) synchronized(handlers) { handlers[id] = handler as OnReturnValue<Any?> }
        val info = JSONObject().put("method", method).put("callbackId", id)
            .put("data", JSONArray(Gson().toJson(args ?: emptyArray<Any?>())).toString())
        mainHandler.post { evaluateJavascript("window._handleMessageFromNative($info)", null) }
    }

    fun <T> callHandler(method: String, handler: OnReturnValue<T>) = callHandler(method, null, handler)

    /** Whether the page has a handler of that name. */
    fun hasJavascriptMethod(name: String, handler: OnReturnValue<Boolean>) {
        callHandler("_hasJavascriptMethod", arrayOf(name), handler)
    }
}
