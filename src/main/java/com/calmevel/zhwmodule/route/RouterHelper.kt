/*
 * Opens fixed router paths through RouterManage, so callers can close or open the order detail
 * screen and open the gem wallet with one call and a Context.
 */
package com.calmevel.zhwmodule.route

import android.content.Context

import com.calmevel.router.RouterManage
import com.calmevel.router.expand.toRouter

object RouterHelper {

    fun finishOrderDetail(context: Context) {
        RouterManage.executeRouter(
            context,
            "/action/finish/orderDetail".toRouter()
        )
    }

    /**
     * 跳转钻石钱包.
     */
    fun startGemWall(context: Context) {
        RouterManage.executeRouter(
            context,
            "/user/common/gemWallet".toRouter()
        )
    }

    fun startOrderDetail(context: Context, orderId: String) {
        // orderId is placed directly as the orderNo query value.
        RouterManage.executeRouter(
            context,
            "/app/order/detail?orderNo=$orderId".toRouter()
        )
    }
}
