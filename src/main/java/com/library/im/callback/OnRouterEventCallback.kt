package com.library.im.callback

/**
 * What the websocket client reports to the IM service.
 */
interface OnRouterEventCallback {
    fun onHandshakeIng()
    fun onConnectSucceed()
    fun onReconnect()
    fun routerMessage(router: String)
}
