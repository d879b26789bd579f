/*
 * Wraps a WebSocket connection that parses each incoming text frame as JSON into an ImMessageBean
 * and turns it into calls on OnRouterEventCallback. A "hello" message is answered with a
 * route/hello message carrying userId, evn and the app package name. "route" messages are
 * dispatched by action to the success, reconnect, route or handshake callbacks. Errors and closes
 * with any code other than 1000 also ask the callback to reconnect, so the retry policy lives in
 * the callback owner.
 */
package com.library.im.client

import com.blankj.utilcode.util.AppUtils
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.library.im.bean.ImMessageBean
import com.library.im.callback.OnRouterEventCallback
import com.library.im.service.ImMessageService.Companion.LOG_TAG
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

/**
 * @describe   IM Websocket客户端
 */
internal class ImWebSocketClient(uri: URI, val evn: String = "dev", val userId: Long, val callback: OnRouterEventCallback) : WebSocketClient(uri) {

    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.i(LOG_TAG, "连接已打开")
    }

    override fun onMessage(message: String?) {
        if (TextUtils.isEmpty(message)) return
        Log.i(LOG_TAG, "收到消息:$message")
        // Malformed JSON throws here and is only printed, so a bad frame never reaches the
        // callback.
        try {
            val imMessageBean: ImMessageBean = Gson().fromJson(message, ImMessageBean::class.java)
            when (imMessageBean.getType()) {
                "hello" -> {
                    val imMessage = ImMessageBean()
                    imMessage.setAction("hello")
                    imMessage.setType("route")
                    imMessage.setUserId(userId)
                    imMessage.setActive(evn)
                    imMessage.setPkgName(AppUtils.getAppPackageName())
                    send(imMessage.toJson())
                    Log.i(LOG_TAG, "向IM服务器发送数据:${imMessage.toJson()}")
                }
                "route" -> {
                    when (imMessageBean.getAction()) {
                        "success" -> {
                            callback.onConnectSucceed()
                        }
                        "failure" -> {
                            callback.onReconnect()
                        }
                        "run" -> {
                            val rout = imMessageBean.getRoute() ?: return
                            callback.routerMessage(rout)
                        }
                        "hello" -> {
                            callback.onHandshakeIng()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.i(LOG_TAG, "关闭连接 code:$code reason:$reason remote:$remote")
        // 1000 is the WebSocket normal-closure code that stop() and start() in the service send.
        // Any other code, including an abnormal drop, triggers a reconnect request.
        if (code != 1000) onReconnect()
    }

    override fun onError(ex: Exception?) {
        Log.i(LOG_TAG, "连接异常 error:${ex}")
        onReconnect()
    }

    fun onReconnect() {
        callback.onReconnect()
    }
}
