package com.game.proxy.tcp

import app.resource.ids2.packet.Packet

/**
 * Kotlin object, so every caller shares this one instance.
 */
object TCPRequestManage {

    fun addRequest(packet: Packet) {
    }
}
