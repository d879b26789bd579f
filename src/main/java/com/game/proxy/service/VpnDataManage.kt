package com.game.proxy.service

import vpnlib.core.net.packet.Packet
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Packets read from the VPN interface, waiting to be sent on to the network.
 */
object VpnDataManage {

    @JvmField
    val deviceToNetworkUDPQueue = ConcurrentLinkedQueue<Packet>()

    @JvmField
    val localDeviceToNetworkTCPQueue = ConcurrentLinkedQueue<Packet?>()
}
