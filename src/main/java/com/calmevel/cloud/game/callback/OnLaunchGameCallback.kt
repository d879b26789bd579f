package com.calmevel.cloud.game.callback

import com.calmevel.cloud.game.bean.CloudGameConfigBean

/** The host app's side of a cloud game: start, stop and the routes the game asks to open. */
interface OnLaunchGameCallback {
    fun launchGameSucceed(config: CloudGameConfigBean)
    fun gameStop()
    fun onRouter(router: String?)
}
