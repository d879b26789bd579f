package com.game.proxy

import com.game.proxy.view.DataFloatWindow

/**
 * Settings of the game proxy.
 */
object GameProxy {

    var notificationIcon = 0
        private set

    var isDebug = false
        private set

    /**
     * True: TCP packets are handled on the device; false: they go to the relay server when its
     * socket is connected.
     */
    @JvmField
    var isLocalProxy = false

    /**
     * The debug window that counts the packets, when one is shown.
     */
    @JvmField
    var debugCallback: DataFloatWindow? = null

    fun setNotificationIcon(icon: Int) {
        notificationIcon = icon
    }

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }
}
