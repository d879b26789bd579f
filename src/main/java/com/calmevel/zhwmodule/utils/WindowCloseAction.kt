/*
 * Runs when a draggable float window is dismissed. It only submits a close-window tracking event
 * with the window tag and the current order id, and has no callback to notify.
 */
package com.calmevel.zhwmodule.utils

import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.game.LaunchGame

class WindowCloseAction(private val tag: String) : () -> Unit {
    override fun invoke() {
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
