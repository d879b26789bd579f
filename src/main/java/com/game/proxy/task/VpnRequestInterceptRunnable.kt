/*
 * Reads raw IP packets from the VPN tun descriptor in a loop and routes each one by protocol. UDP
 * packets are parsed into Packet objects and queued on VpnDataManage's UDP queue. TCP packets go
 * to the relay server through SocketManage. In local-proxy mode, or when the proxy socket is
 * unavailable, they are instead converted by PackageUtils and queued on the local TCP queue.
 * Packets of any other protocol are only logged.
 */
package com.game.proxy.task

import android.os.ParcelFileDescriptor
import com.blankj.utilcode.util.LogUtils
import vpnlib.core.net.packet.Packet
import com.game.proxy.GameProxy
import com.game.proxy.bean.TransportDataBean
import com.game.proxy.service.VpnDataManage
import com.game.proxy.socket.SocketManage
import com.game.proxy.thread.BaseRunnable
import com.game.proxy.utils.ByteBufferPool
import com.game.proxy.utils.PackageUtils
import com.game.proxy.utils.TransportUtils
import java.io.FileInputStream
import java.nio.channels.FileChannel

/**
 * @Description 请求拦截
 */
class VpnRequestInterceptRunnable(tun0: ParcelFileDescriptor): BaseRunnable() {
    @JvmField
    val LOG_TAG = VpnRequestInterceptRunnable::class.java.simpleName
    /**
     * Wraps the tun descriptor for reading; run closes it in finally, so an instance can be run
     * only once.
     */
    @JvmField
    val vpnInput: FileChannel = FileInputStream(tun0.fileDescriptor).channel

    override fun run() {
        try {
            // Thread.interrupted also clears the flag; an interrupt that lands during the sleep
            // below throws instead and ends the loop through the catch.
            while (!Thread.interrupted()) {
                //read from the device(vpn)
                val readBuffer = ByteBufferPool.acquire()
                val readSize = vpnInput.read(readBuffer)

                if (readSize > 0) {
                    // Sets the limit to the bytes just read and the position to zero, so Packet
                    // parses from the start of the packet.
                    readBuffer.flip()
                    val packet = Packet(readBuffer)
                    if (packet.isUdp) {
                        LogUtils.dTag(LOG_TAG, "拦截到数据包 类型:UDP")
                        //放入队列
                        VpnDataManage.deviceToNetworkUDPQueue.offer(packet)
                    } else if (packet.isTcp) {
                        val byteArray = ByteBufferPool.getRealData(readBuffer, readSize)
                        LogUtils.dTag(LOG_TAG, "拦截到数据包 类型:TCP")
                        if (GameProxy.isLocalProxy) {
                            val pkg = PackageUtils.getPackage(byteArray, readSize)
                            //放入队列
                            VpnDataManage.localDeviceToNetworkTCPQueue.offer(pkg)
                        } else {
                            // When the proxy socket is unavailable, TCP falls back to the same
                            // local-queue path as local-proxy mode.
                            if (SocketManage.proxySocketIsAvailable()) {
                                val transportDataBean = TransportDataBean(
                                    true,
                                    byteArray,
                                    readSize
                                )
                                LogUtils.dTag(LOG_TAG, "代理端转发给中转服务器:$transportDataBean")
                                SocketManage.proxySendData(TransportUtils.generateData(transportDataBean))
                                GameProxy.debugCallback?.updateProxySendNumber()
                            } else {//处理成pkg放入localDeviceToNetworkTCPQueue
                                val pkg = PackageUtils.getPackage(byteArray, readSize)
                                //放入队列
                                VpnDataManage.localDeviceToNetworkTCPQueue.offer(pkg)
                            }
                        }
                    } else {
                        LogUtils.dTag(LOG_TAG, "拦截到数据包 类型:未知的协议")
                    }
                } else {
                    // A read of zero or less gives no packet; sleeping 10 ms keeps the loop from
                    // spinning.
                    Thread.sleep(10)
                }
            }
            LogUtils.dTag(LOG_TAG, "VpnRequestInterceptRunnable close...")
        } catch (e: Exception) {
            LogUtils.eTag(LOG_TAG, "$e")
        } finally {
            // Runs on normal exit and on any exception, so the channel is closed either way.
            vpnInput.close()
        }
    }

}
