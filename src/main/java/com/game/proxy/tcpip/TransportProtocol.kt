package com.game.proxy.tcpip

/**
 * Transport protocols by their number in the IP header.
 */
enum class TransportProtocol(val number: Int) {
    TCP(6),
    UDP(17);

    companion object {
        fun numberToEnum(number: Int): TransportProtocol? = values().firstOrNull { it.number == number }
    }
}
