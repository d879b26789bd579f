/*
 * Runs a started, unbound service that owns one ImWebSocketClient at a time, opened or closed
 * through Intents from the companion's start and stop helpers. Client failures and lifecycle
 * checks schedule at most one delayed reconnect. Route messages are parsed as URIs into
 * ImBusinessBean values and posted on the main thread to imMessageLiveData. subscribeIm fans that
 * data out to one SingleLiveEvent per operation code.
 */
package com.library.im.service

import com.blankj.utilcode.util.ActivityUtils
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.library.im.bean.ImBusinessBean
import com.library.im.callback.OnCheckImConnectStatusCallback
import com.library.im.callback.OnRouterEventCallback
import com.library.im.callback.OnRouterReceiveCallback
import com.library.im.client.ImWebSocketClient
import com.vallario.base.livedata.SingleLiveEvent
import com.library.im.task.ReconnectTask
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * @describe   IM 服务
 */
internal class ImMessageService : Service() {

    /**
     * Holds the pending delayed reconnect, or null. onReconnect returns early while it is set, so
     * only one is queued, and a successful connect cancels it.
     */
    internal var reconnectTask: ReconnectTask? = null
    private var imWebSocketClient: ImWebSocketClient? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After a START_STICKY restart the Intent may be null, and then nothing is started or
        // stopped.
        intent?.apply {
            val isOpen = getBooleanExtra("isOpen", false)
            if (isOpen) {
                start(address = getStringExtra("address") ?: "",
                    evn = getStringExtra("evn") ?: "",
                    userId = getLongExtra("userId", 0))
            } else {
                stop()
                stopSelf()
                stopForeground(true)
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(LOG_TAG, "IM Service onDestroy")
        imWebSocketClient?.close()
        imWebSocketClient = null
        ActivityUtils.removeActivityLifecycleCallbacks(statusCheckCallback)
    }

    private val statusCheckCallback = object : OnCheckImConnectStatusCallback() {
        override fun onCheckImStatus() {
            onCheckConnectStatus()
        }
    }

    private fun onCheckConnectStatus() {
        imWebSocketClient?.apply {
            // Only a client that exists and is not open asks for a reconnect. With no client yet,
            // nothing happens.
            if (isOpen) return
            onReconnect()
        }
    }

    private fun start(address: String, userId: Long, evn: String) {
        // 先移除再注册，避免重复添加生命周期回调
        ActivityUtils.removeActivityLifecycleCallbacks(statusCheckCallback)
        ActivityUtils.addActivityLifecycleCallbacks(statusCheckCallback)
        // An empty address leaves the lifecycle hook registered but keeps any previous client and
        // creates none.
        if (TextUtils.isEmpty(address)) return
        // Closing with 1000 keeps the old client's onClose from requesting a reconnect.
        imWebSocketClient?.close(1000)
        imWebSocketClient = null
        imWebSocketClient = ImWebSocketClient(URI(address), evn, userId, object : OnRouterEventCallback {
            override fun onHandshakeIng() {
                Log.i(LOG_TAG, "IM握手中...")
            }

            override fun onConnectSucceed() {
                Log.i(LOG_TAG, "IM 服务连接成功 userId:$userId")
                reconnectTask?.run {
                    ThreadUtils.cancel(this)
                    reconnectTask = null
                }
            }

            override fun onReconnect() {
                if (null != reconnectTask) return
                reconnectTask = ReconnectTask {
                    imWebSocketClient?.reconnect()
                    reconnectTask = null
                }
                // Retries run on an IO thread after 3000 ms. For example, an error at t=0 and a
                // failure message at t=1 s still give one reconnect at about t=3 s.
                ThreadUtils.executeByIoWithDelay(reconnectTask, 3000, TimeUnit.MILLISECONDS)
            }

            override fun routerMessage(router: String) {
                Log.i(LOG_TAG, "IM 执行路由:${router}")
                //利用Uri解析Router
                try {
                    val uri = Uri.parse(router)
                    val operation: String = uri.getQueryParameter("operation") ?: "0"
                    val content: String = uri.getQueryParameter("content") ?: ""
                    Log.i(LOG_TAG, "解析出来的Content:${content}")
                    val imBusinessBean = ImBusinessBean(operation.toIntOrNull(), content)
                    // LiveData.value may only be set on the main thread, so the update is posted
                    // there.
                    ThreadUtils.runOnUiThread {
                        imMessageLiveData.value = imBusinessBean
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i(LOG_TAG, "IM消息异常:${e}")
                }
            }
        })
        imWebSocketClient?.connect()
    }

    /**
     * 关闭连接
     */
    fun stop(code: Int = 1000) {
        imWebSocketClient?.close(code)
    }

    companion object {
        const val LOG_TAG = "IMMessage"

        @JvmStatic
        var onReceiveRouter: OnRouterReceiveCallback? = null

        internal val imMessageLiveData: MutableLiveData<ImBusinessBean> = MutableLiveData()
        internal val subscribeLiveData: SingleLiveEvent<ImBusinessBean> = SingleLiveEvent()
        /**
         * Keyed by operation code, so repeated subscribeIm calls for one code share an event and
         * register one forever observer.
         */
        private val subscribeEvents = HashMap<Int, SingleLiveEvent<ImBusinessBean>>()

        /**
         * IM分发监听
         */
        @JvmStatic
        fun subscribeIm(operation: Int): SingleLiveEvent<ImBusinessBean> {
            subscribeEvents[operation]?.let { return it }
            val event = SingleLiveEvent<ImBusinessBean>()
            subscribeEvents[operation] = event
            imMessageLiveData.observeForever { imBusinessBean ->
                val beanOperation = imBusinessBean.operation
                // Beans with a null or different operation are ignored by this subscriber.
                if (beanOperation != null && beanOperation == operation) {
                    event.value = imBusinessBean
                }
            }
            return event
        }

        /**
         * 启动
         */
        @JvmStatic
        fun start(context: Context, address: String, userId: Long, evn: String) {
            val intent = Intent(context, ImMessageService::class.java).apply {
                putExtra("evn", evn)
                putExtra("address", address)
                putExtra("userId", userId)
                putExtra("isOpen", true)
            }
            // Each call reaches onStartCommand, which replaces any current client when the address
            // is non-empty.
            context.startService(intent)
        }

        /**
         * 停止
         */
        fun stop(context: Context) {
            val intent = Intent(context, ImMessageService::class.java).apply {
                // Only the flag is sent, so onStartCommand closes the socket and stops the
                // service.
                putExtra("isOpen", false)
            }
            context.startService(intent)
        }
    }
}
