package com.game.proxy.bean

/**
 * Data for the relay server: isRequest is true for device-to-network data.
 */
data class TransportDataBean(
    val isRequest: Boolean,
    val data: ByteArray,
    val length: Int
)
