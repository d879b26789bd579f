package vpnlib.core.net.packet

import com.game.proxy.tcpip.ProtocolHeader
import java.nio.ByteBuffer

/**
 * An IP packet read from the VPN interface; the transport protocol comes from its header.
 */
class Packet(val backingBuffer: ByteBuffer) {

    private val header = ProtocolHeader(backingBuffer)

    val isTcp: Boolean
        get() = header.isTCP

    val isUdp: Boolean
        get() = header.isUDP
}
