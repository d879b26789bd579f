/*
 * Reads the IPv4 protocol field at byte offset 9 of a buffer and exposes TCP and UDP checks over
 * it.
 */
package com.game.proxy.tcpip

import java.nio.ByteBuffer

class ProtocolHeader(byteBuffer: ByteBuffer?) {
    var protocol: TransportProtocol? = null

    /**
     * 临时Buffer
     */
    lateinit var tempBuffer: ByteBuffer


    init {
        byteBuffer?.let {
            it.array()
            // With 10 bytes or fewer, protocol stays null and tempBuffer stays uninitialized.
            if (it.limit() > 9) {
                tempBuffer = it
                val dst = ByteArray(1)
                // 协议字段位于第 10 个字节
                dst[0] = tempBuffer.get(9)
                // Converts to unsigned so protocol numbers above 127 are not negative.
                protocol = TransportProtocol.numberToEnum(java.lang.Byte.toUnsignedInt(dst[0]))
            }
        }
    }

    val isTCP: Boolean
        get() = protocol != null && protocol === TransportProtocol.TCP
    val isUDP: Boolean
        get() = protocol != null && protocol === TransportProtocol.UDP
}
