package com.calmevel.cloud.game

import com.calmevel.cloud.game.bean.MiddleWareMessageBean
import com.calmevel.cloud.game.enums.MessageTypeEnum
import com.google.gson.Gson
import com.haima.hmcp.widgets.HmcpVideoView

/** Sends messages to the cloud game, as MiddleWareMessageBean JSON. */
class MessageManage(private val videoView: HmcpVideoView) {

    fun sendMessage(type: MessageTypeEnum, data: Any?) {
        videoView.sendMessage(Gson().toJson(MiddleWareMessageBean(type.name, data)))
    }
}
