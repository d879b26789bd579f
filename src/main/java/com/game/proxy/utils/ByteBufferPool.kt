package com.game.proxy.utils

import java.nio.ByteBuffer

object ByteBufferPool {

    /**
     * Large enough for one packet of the VPN interface.
     */
    private const val BUFFER_SIZE = 16384

    fun acquire(): ByteBuffer = ByteBuffer.allocate(BUFFER_SIZE)

    /**
     * The first size bytes of the buffer.
     */
    fun getRealData(buffer: ByteBuffer, size: Int): ByteArray = buffer.array().copyOf(size)
}
