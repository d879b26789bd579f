/*
 * Runs when a full-screen float window is dismissed. It first notifies the owner's callback, then
 * submits a close-window tracking event for that window.
 */
package com.calmevel.zhwmodule.utils

import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.game.LaunchGame

class FullWindowCloseAction(private val callback: (Int) -> Unit, private val tag: String) :
    () -> Unit {
    override fun invoke() {
        // Code 4 lets the callers in WindowManage cancel the timers they started on code 1. The
        // order id is read at dismissal time.
        callback(4)
        TrackBuilder()
            .setTrackType(TrackType.业务埋点)
            .addParams("itemType", "order")
            .addParams("sceneId", "rent")
            .addParams("itemId", LaunchGame.config.orderId)
            .addParams("bhvType", BusinessType.launch_game_close_window.name)
            .addBusinessParams("desc", tag)
            .submit()
    }

}
