package com.calmevel.cloud.game.handler

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.calmevel.cloud.game.view.CloudGameView
import com.haima.hmcp.widgets.HmcpVideoView

/** Scene changes of the cloud game change nothing on screen; they are logged. */
class CloudGameSceneHandler(val activity: Activity, val view: HmcpVideoView, val customView: CloudGameView) {

    fun handler(message: String) {
        LogUtils.d("场景变化:$message")
    }
}
