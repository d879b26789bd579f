/*
 * Handles status-change JSON strings from the video view. handler parses the string, stores the
 * status code in currentStatus and passes the code with its optional data object to handlerStatus.
 * handlerStatus reacts to a fixed set of codes: it starts playback, shows toasts or tips, shows
 * dialogs whose confirm actions reconnect, hands permission requests to
 * CloudGamePermissionHandler, and opens the menu after a delay for rent configs. Any other code is
 * recorded but causes no action.
 */
package com.calmevel.cloud.game.handler

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.cloud.game.CloudGameSDK
import com.blankj.utilcode.util.LogUtils
import com.calmevel.cloud.game.utils.ToastUtils
import com.calmevel.cloud.game.view.CloudGameView
import com.calmevel.cloud.game.view.FloatingBallView
import com.haima.hmcp.utils.StatusCallbackUtil
import com.haima.hmcp.widgets.HmcpVideoView
import com.vallario.expand.safetyExecute

class CloudGameStatusHandler(
    val activity: Activity,
    val view: HmcpVideoView,
    val customView: CloudGameView,
    val floatRootView: FloatingBallView
) {

    /**
     * The when has no else branch, so any code not listed here does nothing.
     */
    private fun handlerStatus(status: Int, data: JSONObject?) {
        when (status) {
            1 -> {//开始游戏
                view.play()
            }
            5 -> {//非WiFi网络提示
                // The fallback text is used when data is null or has no "data" key.
                ToastUtils.toast(data?.getString("data") ?: "当前为非WiFi网络环境，请注意流量消耗")
            }
            6 -> {//网络连接不稳定，检查订单状态后重新连接
                // Here, reconnecting calls startPlay only from inside the callback of
                // CloudGameSDK.checkOrderStatus. Status 11 below calls startPlay directly.
                customView.showCommonDialog(content = "网络连接不稳定，请点击重试", confirmText = "重新连接", callback = {
                    CloudGameSDK.checkOrderStatus {
                        view.startPlay()
                    }
                })
            }
            11 -> {//长时间未操作，连接已断开
                customView.showCommonDialog(content = "长时间未操作，网络连接已断开", confirmText = "重新连接", callback = {
                    view.startPlay()
                })
            }
            15 -> {//本次体验已到时，即将退出云游戏
                customView.showCommonDialog(content = "本次体验已到时，即将退出云游戏", confirmText = "我知道了", callback = {})
            }
            24 -> {//服务异常终止，即将退出云游戏
                customView.showCommonDialog(content = "服务异常终止，即将退出云游戏", confirmText = "我知道了", callback = {})
            }
            29 -> {//SDK 错误提示
                // When data is null, the string template prints "null" for both fields.
                customView.showCommonDialog(content = "错误描述:${data?.getString("errorMessage")}\n错误码:${data?.getString("errorCode")}", confirmText = "我知道了", callback = {})
            }
            31 -> {//toast提示
                // Both the key and a non-empty value are required; otherwise no tip is shown.
                if (data != null && data.containsKey("tip") && !TextUtils.isEmpty(data.getString("tip")))
                    customView.showCommonTips(data.getString("tip"), duration = 3000)
            }
            42 -> {// 客户端向海马体申请权限
                safetyExecute {
                    val requestPermission = data?.getString(StatusCallbackUtil.DATA)
                    if (!TextUtils.isEmpty(requestPermission)) {
                        // A new permission handler is built for each request. The ?: "" only
                        // satisfies the non-null parameter, since emptiness was already checked.
                        CloudGamePermissionHandler(activity, view, customView).handler(requestPermission ?: "")
                    } else {
                        // When no permission is named, both permissions CloudGamePermissionHandler
                        // handles are reported as denied.
                        view.handlePermissionResult("android.permission.RECORD_AUDIO", false)
                        view.handlePermissionResult("android.permission.CAMERA", false)
                    }
                }
            }
            102 -> {//租号时延迟弹出菜单
                // A null config compares unequal to true, so the delayed menu is skipped.
                if (customView.getConfig()?.isRent == true) {
                    ThreadUtils.runOnUiThreadDelayed({
                        floatRootView.showMenuDialog()
                    }, 1000L)
                }
            }
        }
    }

    /**
     * This holds the last code received. It is set before dispatch, so anything reading it during
     * handlerStatus sees the new code.
     */
    var currentStatus: Int = 0
    fun handler(json: String) {
        LogUtils.d("状态变化:$json")
        // Malformed JSON throws here. A missing status key gives null, and assigning it to Int
        // throws. Neither case is caught in this method.
        val jsonObject: JSONObject = JSON.parseObject(json)
        val status: Int = jsonObject.getInteger(StatusCallbackUtil.STATUS)
        var data: JSONObject? = null
        try {
            // If reading the data object fails, data stays null, and each branch above copes with
            // a null data.
            data = jsonObject.getJSONObject(StatusCallbackUtil.DATA)
        } catch (e: Exception) {

        }
        currentStatus = status
        handlerStatus(status, data)
    }
}
