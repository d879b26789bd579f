/*
 * Defines the callbacks that report a launch: the launch mode once fetched, the start of a scan,
 * multi-open or cloud launch, and the scan parameters for an order.
 */
package com.calmevel.zhwmodule.launch

import android.app.Activity
import com.calmevel.zhwmodule.bean.GameLaunchModelBean
import com.calmevel.zhwmodule.bean.ScanLaunchParamsBean

/**
 *  启动游戏配置
 */
abstract class StartGameEvent {

    /**
     * 获取游戏启动模式
     */
    abstract fun onGetLaunchModel(orderId: String?, data: GameLaunchModelBean)

    /**
     * 扫码登录启动游戏
     */
    abstract fun onScanGameLaunch(context: Activity)

    /**
     * 多开登录启动游戏
     */
    abstract fun onMultiGameLaunch(orderId: String, zhbOrderId: String)

    /**
     * 云手机启动
     */
    abstract fun onCloudGameLaunch(orderId: String, zhbOrderId: String)

    /**
     * Receives the scan launch parameters for an order; either id may be null, so implementations
     * must allow for that.
     */
    abstract fun onGetScanParams(orderId: String?, zhbOrderId: String?, data: ScanLaunchParamsBean)
}
