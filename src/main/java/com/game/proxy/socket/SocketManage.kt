package com.game.proxy.socket

import java.net.Socket

/**
 * The connection to the relay server.
 */
object SocketManage {

    @JvmField
    var proxySocket: Socket? = null

    fun proxySocketIsAvailable(): Boolean {
        val socket = proxySocket ?: return false
        return socket.isConnected && !socket.isClosed
    }

    fun proxySendData(data: ByteArray) {
        proxySocket?.getOutputStream()?.apply {
            write(data)
            flush()
        }
    }
}
