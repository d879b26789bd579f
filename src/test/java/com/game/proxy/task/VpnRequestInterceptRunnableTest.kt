package com.game.proxy.task

import android.os.ParcelFileDescriptor
import com.blankj.utilcode.util.Utils
import com.game.proxy.service.VpnDataManage
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Packets read from the VPN interface (a file here) are parsed and queued by their protocol. */
@RunWith(RobolectricTestRunner::class)
class VpnRequestInterceptRunnableTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun clearQueues() {
        Utils.init(RuntimeEnvironment.getApplication())
        VpnDataManage.deviceToNetworkUDPQueue.clear()
        VpnDataManage.localDeviceToNetworkTCPQueue.clear()
    }

    // An IPv4 header (protocol at byte 9) followed by an empty transport header.
    private fun ipPacket(protocol: Int) = ByteArray(40).also {
        it[0] = 0x45
        it[3] = 40
        it[8] = 64
        it[9] = protocol.toByte()
        byteArrayOf(10, 0, 0, 2, 10, 0, 0, 1).copyInto(it, 12)
    }

    private fun intercept(packet: ByteArray, queued: () -> Boolean) {
        val file = folder.newFile().apply { writeBytes(packet) }
        val tun = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val thread = Thread(VpnRequestInterceptRunnable(tun)).apply { start() }
        val end = System.currentTimeMillis() + 5000
        while (!queued() && System.currentTimeMillis() < end) Thread.sleep(10)
        thread.interrupt()
        thread.join(2000)
    }

    @Test
    fun tcpPacketGoesToTheTcpQueue() {
        intercept(ipPacket(6)) { VpnDataManage.localDeviceToNetworkTCPQueue.isNotEmpty() }
        assertTrue(VpnDataManage.localDeviceToNetworkTCPQueue.poll()!!.isTcp)
        assertTrue(VpnDataManage.deviceToNetworkUDPQueue.isEmpty())
    }

    @Test
    fun udpPacketGoesToTheUdpQueue() {
        intercept(ipPacket(17)) { VpnDataManage.deviceToNetworkUDPQueue.isNotEmpty() }
        assertTrue(VpnDataManage.deviceToNetworkUDPQueue.poll()!!.isUdp)
        assertTrue(VpnDataManage.localDeviceToNetworkTCPQueue.isEmpty())
    }
}
