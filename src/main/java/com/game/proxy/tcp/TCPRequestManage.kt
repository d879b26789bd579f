/*
 * Singleton exposing addRequest(packet), whose body performs no work.
 */
package com.game.proxy.tcp

import vpnlib.core.net.packet.Packet

object TCPRequestManage {

    fun addRequest(packet: Packet) {
    }
}
