/*
 * Wraps a raw byte array as a Packet over its first length bytes; null data yields a null Packet.
 */
package com.game.proxy.utils

import vpnlib.core.net.packet.Packet
import java.net.UnknownHostException
import java.nio.Buffer
import java.nio.ByteBuffer

class PackageUtils {

    companion object {

        @Throws(UnknownHostException::class)
        fun getPackage(data: ByteArray?, length: Int): Packet? {
            var packet: Packet? = null
            if (null != data) {
                val byteBuffer = ByteBuffer.wrap(data)
                (byteBuffer as Buffer).position(0)
                (byteBuffer as Buffer).limit(length)
                packet = Packet(byteBuffer)
            }
            return packet
        }
    }
}
