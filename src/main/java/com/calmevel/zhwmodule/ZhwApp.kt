/*
 * Sets up the module once when the host calls init: it keeps the application and user agent
 * reachable globally, configures the game proxy, preloads images and registers the start-game
 * callback.
 */
package com.calmevel.zhwmodule

import com.calmevel.lszh.R
import android.app.Application
import app.sdk.init.AppInitializer
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zhwmodule.launch.StartGameEventCallback
import com.calmevel.zhwmodule.utils.PreLoadImage
import com.game.proxy.GameProxy

class ZhwApp : AppInitializer {
    companion object {
        /**
         * Both fields are lateinit, so reading either before init runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mApplication : Application
        lateinit var mUserAgent: String
    }
    override fun init(application: Application, userAgent: String) {
        mApplication = application
        mUserAgent = userAgent
        GameProxy.setNotificationIcon(R.drawable.module_zhw_ic_round_app_icon)
        GameProxy.setDebug(false)
        PreLoadImage.preLoadImage(application)
        StartGame.setStartGameEventCallback(StartGameEventCallback())
    }
}
