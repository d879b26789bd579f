package com.game.proxy.utils

import com.game.proxy.bean.TransportDataBean
import java.nio.ByteBuffer

object TransportUtils {

    /**
     * One frame for the relay server: a byte 1 (request) or 0, the length, then the data.
     */
    fun generateData(bean: TransportDataBean): ByteArray {
        return ByteBuffer.allocate(5 + bean.length)
            .put(if (bean.isRequest) 1.toByte() else 0.toByte())
            .putInt(bean.length)
            .put(bean.data, 0, bean.length)
            .array()
    }
}
