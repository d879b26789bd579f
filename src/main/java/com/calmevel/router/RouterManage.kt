/*
 * Turns deep-link strings with the qugame or huojiangui scheme into in-app actions chosen by the
 * URI path, such as toasts, clipboard copies, activity launches and HTTP requests. Both
 * executeRouter overloads parse the string, pick a context and pass matching URIs to
 * handlerRouter. handlerRouter stamps preRouteOpenTime, runs the path action, then offers the same
 * URI to each module router that can be loaded by reflection. Last, it calls nextCallback, except
 * for request paths, where the callback fires on the UI thread only after a successful response;
 * /multyRoute uses this to chain two routes.
 */
package com.calmevel.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.router.base.BaseImRouter
import com.calmevel.router.proxy.ProxyActivity
import com.vallario.expand.fromJson
import com.vallario.expand.safeGet
import com.vallario.network.NetworkLibrary
import com.vallario.network.data.BaseResponseBean
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object RouterManage {
    /**
     * Shared mutable state: set to wall-clock milliseconds at the start of every handlerRouter
     * call, before the path action runs.
     */
    var preRouteOpenTime: Long = 0
    const val schema = "qugame"
    const val schema2 = "huojiangui"
    const val host = "game.com"
    /**
     * Exposed as a plain static field for Java callers; entries are class names loaded by
     * reflection, so a module that is absent from the build is simply skipped.
     */
    @JvmField
    val modelRouter = arrayListOf<String>(
        "com.calmevel.zhwmodule.route.ImRouter",
        "com.calmevel.common.router.ImRouter",
        "com.calmevel.zubajie.router.ImRouter",
    )

    // Forwards the route to every module router that is present in the build
    private fun dispatchModelRouter(context: Context, uri: Uri) {
        modelRouter.forEach {
            try {
                // Throws ClassNotFoundException when the module is not in the build, and
                // newInstance needs a public no-arg constructor; the catch below lets the
                // remaining routers still run.
                val cls = Class.forName(it)
                val router = cls.newInstance()
                // Loaded classes that do not extend BaseImRouter are ignored without any error.
                if (router is BaseImRouter) {
                    router.executeRouter(context, uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun executeRouter(context: Context?, router: String?) {
        // A null or empty string returns before anything is logged.
        if (TextUtils.isEmpty(router)) {
            return
        }
        Log.i("Router", "router:$router")
        // Falls back to the top activity; with neither a context nor a top activity, the route is
        // dropped.
        val mainContext = context ?: ActivityUtils.getTopActivity()
        if (mainContext == null) {
            return
        }
        val uri = Uri.parse(router)
        // Android treats a value of "false" or "0" as false and any other present value as true,
        // so "?isProxyRouter=1" selects the proxy path.
        val isProxyRouter: Boolean = uri.getBooleanQueryParameter("isProxyRouter", false)
        if (isProxyRouter) {
            // Proxy routes skip the scheme check and handlerRouter entirely; the raw string is
            // handed on under the key "RouterType".
            ProxyActivity.jump(mainContext, "RouterType", router ?: "")
        } else {
            val scheme = uri.scheme
            if (TextUtils.equals(schema, scheme) || TextUtils.equals(schema2, scheme)) {
                try {
                    // An exception thrown inside handlerRouter, for example from Class.forName or
                    // toInt in /customRoute, aborts it before module dispatch and nextCallback,
                    // then is caught and printed here.
                    handlerRouter(
                        mainContext,
                        uri,
                        null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun executeRouter(context: Context?, router: String?, nextCallback: (() -> Unit)?) {
        if (TextUtils.isEmpty(router)) {
            return
        }
        val mainContext = context ?: ActivityUtils.getTopActivity()
        if (mainContext == null) {
            return
        }
        val uri = Uri.parse(router)
        val scheme = uri.scheme
        if (TextUtils.equals(schema, scheme) || TextUtils.equals(schema2, scheme)) {
            try {
                handlerRouter(
                    mainContext,
                    uri,
                    nextCallback
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handlerRouter(context: Context, uri: Uri, nextCallback: (() -> Unit)?) {
        preRouteOpenTime = System.currentTimeMillis()
        // Set by the request paths so that the end of this method does not call nextCallback;
        // their network callback calls it instead.
        var deferCallback = false
        when (uri.path) {
            "/close" -> {
                // Finishes the current top activity, which is not necessarily the passed context.
                ActivityUtils.getTopActivity()?.finish()
            }

            "/toast" -> {
                val desc = uri.getQueryParameter("desc")
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.showShort(desc)
                }
            }

            "/launchOtherApp" -> {
                val packageName = uri.getQueryParameter("packageName")
                val appName = uri.getQueryParameter("appName")
                // Both parameters are required; these early returns also skip dispatchModelRouter
                // and nextCallback.
                if (TextUtils.isEmpty(packageName)) {
                    return
                }
                if (TextUtils.isEmpty(appName)) {
                    return
                }
                if (AppUtils.isAppInstalled(packageName)) {
                    AppUtils.launchApp(packageName)
                } else {
                    val msg = "请先安装最新版的${appName}"
                    ToastUtils.showShort(msg)
                }
            }

            "/clipboard" -> {
                val text = uri.getQueryParameter("text")
                if (!TextUtils.isEmpty(text)) {
                    ClipboardUtils.copyText(text)
                    ToastUtils.showShort("复制成功")
                }

            }

            "/web" -> {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            uri.getQueryParameter("url")
                        )
                    )
                )
            }

            "/market" -> {
                // Shadows the route URI with a store link to this app's own package.
                val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets the store be opened from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            "/requestget" -> {
                deferCallback = true
                val url = uri.getQueryParameter("url")
                // enqueue returns at once, so module routers run before the response arrives.
                NetworkLibrary.getOkhttpClient().newCall(
                    Request.Builder()
                        .url(url ?: "")
                        .build()
                ).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {

                    }

                    override fun onResponse(call: Call, response: Response) {
                        val string = response.body?.string()
                        if (!TextUtils.isEmpty(string)) {
                            val responseBody: BaseResponseBean<*>? =
                                string?.fromJson(BaseResponseBean::class.java)
                            if (responseBody?.isSucceed() == true) {
                                // onResponse runs on an OkHttp worker thread, so the callback is
                                // posted to the UI thread, and only when the parsed body reports
                                // success.
                                ThreadUtils.runOnUiThread { nextCallback?.invoke() }
                            }
                        }
                    }
                })
            }

            "/requestpost" -> {
                deferCallback = true
                val url = uri.getQueryParameter("url")
                val body = uri.getQueryParameter("body")
                val JSON = "text/x-markdown; charset=utf-8".toMediaType()
                val okhttpClient = NetworkLibrary.getOkhttpClient()
                // With no body parameter, no request is sent; deferCallback is already true, so
                // nextCallback is not called for this route.
                val requestBody = body?.toRequestBody(JSON)

                var okhttpRequest: okhttp3.Request? = null
                if (requestBody != null) {
                    okhttpRequest = Request.Builder()
                        .url(url ?: "")
                        .post(requestBody)?.build()
                }
                if (okhttpRequest != null) {
                    okhttpClient.newCall(okhttpRequest).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {

                        }

                        override fun onResponse(call: Call, response: Response) {
                            val string = response.body?.string()
                            if (!TextUtils.isEmpty(string)) {
                                val responseBody: BaseResponseBean<*>? =
                                    string?.fromJson(BaseResponseBean::class.java)
                                if (responseBody?.isSucceed() == true) {
                                    ThreadUtils.runOnUiThread { nextCallback?.invoke() }
                                }
                            }
                        }
                    })
                }
            }

            "/openScheme" -> {
                // The parameter holds a full URI, which is opened by whatever app handles its
                // scheme.
                val scheme = uri.getQueryParameter("scheme")
                if (!TextUtils.isEmpty(scheme)) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val content = Uri.parse(scheme)
                    intent.data = content
                    context.startActivity(intent)
                }
            }

            "/customRoute" -> {
                val activity = uri.getQueryParameter("activity")
                val params = uri.getQueryParameter("params")
                // Expects a fully qualified class name. A missing value becomes Class.forName(""),
                // which throws and is caught in executeRouter.
                val intent = Intent(context, Class.forName(activity ?: ""))

                // params: "key#type#value|key#type#value|..."
                params?.split("|")?.forEach {
                    // For "id#int#5|vip#boolean#true" this puts id=5 and vip=true. The type is
                    // matched without regard to case, and types not listed below add no extra.
                    val paramArray = it.split("#")
                    val key = safeGet(paramArray, 0)
                    val type = safeGet(paramArray, 1)
                    val value = safeGet(paramArray, 2)
                    when (type?.lowercase()) {
                        "int" -> {
                            // A non-numeric value throws NumberFormatException, which aborts the
                            // whole route before startActivity.
                            intent.putExtra(key, value?.toInt() ?: 0)
                        }

                        "boolean" -> {
                            intent.putExtra(key, value?.toBoolean() ?: false)
                        }

                        "string" -> {
                            intent.putExtra(key, value)
                        }

                        "byte" -> {
                            intent.putExtra(key, value?.toByte())
                        }

                        "float" -> {
                            intent.putExtra(key, value?.toFloat())
                        }

                        "long" -> {
                            intent.putExtra(key, value?.toLong())
                        }

                        "double" -> {
                            intent.putExtra(key, value?.toDouble())
                        }
                    }
                }

                context.startActivity(intent)
            }

            "/multyRoute" -> {
                val pre = uri.getQueryParameter("pre")
                val next = uri.getQueryParameter("next")
                // next runs only when pre's callback fires: at once for synchronous paths, or
                // after a successful response for request paths. It is routed without a callback,
                // and this route's own nextCallback runs right after pre is started.
                executeRouter(context, pre) {
                    executeRouter(context, next)
                }
            }

        }

        // Runs for every path that reaches this point, including paths already handled above.
        dispatchModelRouter(context, uri)
        if (!deferCallback) {
            // Synchronous paths call the callback on the calling thread before handlerRouter
            // returns.
            nextCallback?.invoke()
        }
    }
}
