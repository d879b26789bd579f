/*
 * A floating overlay view that shows packet counters and status text for the proxy side and the
 * reverse-proxy side. Every update or reset launches a coroutine on Dispatchers.Main in a
 * MainScope, so callers may use it from any thread while the counters are only read and written on
 * the main thread. Update methods increment one counter, redraw its label and make that label
 * visible. Reset methods zero both counters of one side and redraw both labels.
 */
package com.game.proxy.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.resource.ids2.LayoutIdConstants
import app.resource.ids2.ViewIdConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DataFloatWindow(context: Context) : LinearLayout(context) {
    //主代理端显示
    private val proxyDataNumberView: TextView

    //主代理接收
    private val proxyReceiveNumberView: TextView

    //反向代理端显示
    private val reverseProxyDataNumberView: TextView

    //反向代理端接收
    private val reverseProxyReceiveNumberView: TextView

    //手机发数据统计
    private var proxySendNumber: Long = 0

    //代理端接收数据
    private var proxyReceiveNumber: Long = 0
    /**
     * Send and receive totals for the reverse-proxy side, matching the two proxy fields above.
     */
    private var reverseProxySendNumber: Long = 0
    private var reverseProxyReceiveNumber: Long = 0
    /**
     * Scope for all UI work; every change to the counters runs in it on the main thread, so the
     * Long fields need no locking.
     */
    private val scope = MainScope()
    private val proxyStatusView: TextView
    private val reverseProxyStatusView: TextView

    /**
     * Inflates the layout into this view and binds the six text views that the update and reset
     * methods write to.
     */
    init {
        inflate(context, LayoutIdConstants.view_float_window, this)
        proxyDataNumberView = findViewById(ViewIdConstants.proxyDataNumber)
        proxyReceiveNumberView = findViewById(ViewIdConstants.proxyReceiveNumber)
        reverseProxyDataNumberView = findViewById(ViewIdConstants.reverseProxyDataNumber)
        reverseProxyReceiveNumberView = findViewById(ViewIdConstants.reverseProxyReceiveNumber)
        proxyStatusView = findViewById(ViewIdConstants.proxyStatus)
        reverseProxyStatusView = findViewById(ViewIdConstants.reverseProxyStatus)
    }

    /**
     * 重置主代理接收和发送
     */
    fun resetProxyNumber() {
        // Zeroes and redraws both proxy counters; the visibility of their labels is not changed
        // here.
        scope.launch(Dispatchers.Main) {
            proxyReceiveNumber = 0
            proxySendNumber = 0
            proxyReceiveNumberView.text = "代理端接收数据包数量:$proxyReceiveNumber"
            proxyDataNumberView.text = "代理端发送数据包数量:$proxySendNumber"
        }
    }

    /**
     * 重置反向代理的接收和发送
     */
    fun resetReverseProxyNumber() {
        scope.launch(Dispatchers.Main) {
            reverseProxySendNumber = 0
            reverseProxyReceiveNumber = 0
            reverseProxyDataNumberView.text = "反向代理端发送数据包数量:$reverseProxySendNumber"
            reverseProxyReceiveNumberView.text = "反向代理端接收数据包数量:$reverseProxyReceiveNumber"
        }
    }

    fun updateProxyReceiveNumber() {
        scope.launch(Dispatchers.Main) {
            // Each increment runs on the main thread, so concurrent calls are serialized: three
            // calls from different threads show 3.
            proxyReceiveNumber++
            proxyReceiveNumberView.text = "代理端接收数据包数量:$proxyReceiveNumber"
            proxyReceiveNumberView.visibility = VISIBLE
        }
    }

    fun updateProxySendNumber() {
        scope.launch(Dispatchers.Main) {
            proxySendNumber++
            proxyDataNumberView.text = "代理端发送数据包数量:$proxySendNumber"
            proxyDataNumberView.visibility = VISIBLE
        }
    }

    /**
     * A null status leaves the label showing empty text.
     */
    fun updateProxyStatus(status: String?) {
        scope.launch(Dispatchers.Main) {
            proxyStatusView.text = status
        }
    }

    fun updateReverseProxyReceiveNumber() {
        scope.launch(Dispatchers.Main) {
            reverseProxyReceiveNumber++
            reverseProxyReceiveNumberView.text = "反向代理端接收数据包数量:$reverseProxyReceiveNumber"
            reverseProxyReceiveNumberView.visibility = VISIBLE
        }
    }

    fun updateReverseProxySendNumber() {
        scope.launch(Dispatchers.Main) {
            reverseProxySendNumber++
            reverseProxyDataNumberView.text = "反向代理端发送数据包数量:$reverseProxySendNumber"
            reverseProxyDataNumberView.visibility = VISIBLE
        }
    }

    fun updateReverseProxyStatus(status: String?) {
        scope.launch(Dispatchers.Main) {
            reverseProxyStatusView.text = status
        }
    }
}
