package com.calmevel.zhwmodule.launch.utils

import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zhwmodule.utils.BusinessType

object TrackUtils {

    fun launchGame() {
        TrackBuilder()
            .setTrackType(TrackType.业务埋点)
            .addParams("itemType", "order")
            .addParams("sceneId", "rent")
            .addParams("itemId", StartGame.startGameConfig.orderId)
            .addParams("bhvType", BusinessType.launch_game.name)
            .submit()
    }
}
