/*
 * Turns the JSON payload of an SDK Message into a MiddleWareMessageBean and shows a dialog for
 * some authorization events. handler is the public entry point: it skips empty payloads and drops
 * any payload that fails to parse. handlerMessage then compares bean.type with the names of
 * MessageTypeEnum constants and decides whether to show a dialog by reading the config that
 * customView currently holds.
 */
package com.calmevel.cloud.game.handler

import android.app.Activity
import android.text.TextUtils
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.bean.MiddleWareMessageBean
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.calmevel.cloud.game.enums.MessageTypeEnum
import com.calmevel.cloud.game.view.CloudGameView
import com.google.gson.Gson
import com.haima.hmcp.beans.Message
import com.haima.hmcp.widgets.HmcpVideoView

class CloudGameMessageHandler(val activity: Activity, val view: HmcpVideoView, val customView: CloudGameView) {

    private fun handlerMessage(bean: MiddleWareMessageBean) {
        // A missing config makes launchType null, so neither of the first two branches shows
        // anything.
        val launchType: LaunchTypeEnum? = customView.getConfig()?.launchType
        if (bean.type == MessageTypeEnum.AUTHORIZATION_SUCCEED.name) {
            //授权成功
            if(launchType == LaunchTypeEnum.托管 || launchType == LaunchTypeEnum.更新授权){
                // This writes to the SDK-wide currentVideoConfig rather than to this handler, so
                // the value of 1 outlives this instance.
                CloudGameSDK.currentVideoConfig.authorizationStatus = 1
                customView.showCommonDialog(content = "点击【开始游戏】确认已正常上号，再点击上方【我已登录】按钮完成授权", confirmText = "我知道了", callback = {})
            }
        } else if (bean.type == MessageTypeEnum.AUTHORIZATION_INVALID.name) {
            //授权失效
            if (launchType == LaunchTypeEnum.租号) {
                customView.showCommonDialog(content = "云游戏登录失败，请返回订单页重新启动", confirmText = "我知道了", callback = {})
            }
        }else if(bean.type == MessageTypeEnum.AUTHORIZATION_LOGIN_OUT.name){
            // Unlike the other branches, this one checks userType against RENT_USER_TYPE; a null
            // config compares unequal, so no dialog is shown.
            val isRent = customView.getConfig()?.userType == CloudGameSDK.RENT_USER_TYPE
            if(isRent){
                customView.showCommonDialog(content = "检测到游戏已退出登录，请重新启动游戏上号", confirmText = "我知道了", callback = {})
            }
        }
    }

    fun handler(msg: Message) {
        try {
            if (!TextUtils.isEmpty(msg.payload)) {
                // fromJson can return null, for example when the payload is the literal "null",
                // and the let then skips dispatch.
                Gson().fromJson(msg.payload, MiddleWareMessageBean::class.java)
                    ?.let { bean ->
                        handlerMessage(bean)
                    }
            }
        } catch (e: Exception) {
            // Parse errors are only printed, and the message is dropped without any dialog.
            e.printStackTrace()
        }
    }

}
