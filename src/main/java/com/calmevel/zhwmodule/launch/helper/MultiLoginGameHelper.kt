/*
 * Starts a multi-open game for an order on StartGame's shared coroutine scope. MultiGameUtils
 * checks the launch environment first, and only on success is the StartGame listener notified and
 * MultiAppHelper started on the top activity.
 */
package com.calmevel.zhwmodule.launch.helper

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zhwmodule.launch.utils.MultiGameUtils
import com.calmevel.zhwmodule.multi.MultiAppHelper
import kotlinx.coroutines.launch

class MultiLoginGameHelper {
    fun startGame(
        orderId: String,
        zhbOrderId: String,
        orderData: String,
        expireMilliSecond: Long?,
        launcherInfoVo: LauncherGameInfo?,
        launcherGameInfo: LauncherGameInfo?
    ) {
        StartGame.scope.launch {
            val environmentCheckResult = MultiGameUtils.checkLaunchEnvironment(
                orderId,
                launcherInfoVo,
                launcherGameInfo
            )
            // A failed check ends the coroutine before any event or launch.
            if (!environmentCheckResult) {
                return@launch
            }
            //多开启动游戏
            StartGame.startGameEvent?.onMultiGameLaunch(orderId, zhbOrderId)
            // expireMilliSecond is multiplied by 1000 before being passed on, so 60 becomes 60000;
            // null becomes 0.
            MultiAppHelper(ActivityUtils.getTopActivity())
                .actionStart(orderId, orderData, (expireMilliSecond ?: 0L) * 1000L)
        }
    }
}
