/*
 * Launches a Tencent game from scan-login parameters on StartGame's shared coroutine scope after
 * three gates in order: checkXiaomiScamsModel, checkLocalContextSafety for the order, and a
 * non-null result from queryScanLaunchParams. Any failed gate ends the coroutine with no event and
 * no launch.
 */
package com.calmevel.zhwmodule.launch.helper

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zhwmodule.launch.utils.LaunchTencentUtils
import com.calmevel.zhwmodule.launch.utils.TencentGameUtils
import kotlinx.coroutines.launch

class ScanLoginGameHelper {
    fun startGame(orderId: String?, zhbOrderId: String) {
        StartGame.scope.launch {
            val xiaomiScamsModelResult = TencentGameUtils.checkXiaomiScamsModel()
            if (!xiaomiScamsModelResult) {
                return@launch
            }
            val localContextSecurityResult =
                TencentGameUtils.checkLocalContextSafety(orderId)
            if (!localContextSecurityResult) {
                return@launch
            }
            // orderId may be null and is passed unchanged to both the safety check and this query.
            val scanParams = StartGame.httpApiHelper.queryScanLaunchParams(orderId)
            if (scanParams == null) {
                return@launch
            }
            //扫码启动腾讯游戏
            StartGame.startGameEvent?.onGetScanParams(orderId, zhbOrderId, scanParams)
            // The listener has already received the params, so with no top activity the event
            // fires but no game launches.
            ActivityUtils.getTopActivity()?.apply {
                LaunchTencentUtils.launchTencentGame(this, scanParams)
            }
        }
    }
}
