package com.calmevel.cloud.game.handler

import android.app.Activity
import com.calmevel.cloud.game.view.CloudGameView
import com.haima.hmcp.enums.ErrorType
import com.haima.hmcp.widgets.HmcpVideoView

/** SDK errors end the game: the error is shown, and confirming leaves the game. */
class CloudGameErrorHandler(val activity: Activity, val view: HmcpVideoView, val customView: CloudGameView) {

    fun handler(errorType: ErrorType, errorInfo: String) {
        customView.showCommonDialog(content = "$errorInfo($errorType)", confirmText = "我知道了", callback = {
            activity.finish()
        })
    }
}
