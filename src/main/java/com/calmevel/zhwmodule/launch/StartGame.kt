/*
 * Starts a game for an order. It stores the order id in the shared config and fires a tracking
 * event. A coroutine on the main dispatcher then queries the launch mode and reports it to the
 * registered StartGameEvent. Finally it picks the scan, cloud or multi-open helper by the mode's
 * status. The callback must be registered through setStartGameEventCallback before launch for the
 * mode to be reported.
 */
package com.calmevel.zhwmodule.launch

import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.zhwmodule.launch.helper.CloudLoginGameHelper
import com.calmevel.zhwmodule.launch.helper.HttpApiHelper
import com.calmevel.zhwmodule.launch.helper.MultiLoginGameHelper
import com.calmevel.zhwmodule.launch.helper.ScanLoginGameHelper
import com.calmevel.zhwmodule.launch.utils.TrackUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object StartGame {

    /**
     * Only one callback is held; registering again replaces it, and while it is null the
     * launch-model report is skipped without error.
     */
    internal var startGameEvent: StartGameEvent? = null
    internal val scope: CoroutineScope = MainScope()

    val httpApiHelper by lazy {
        HttpApiHelper()
    }
    internal val startGameConfig by lazy {
        StartGameConfig()
    }


    @JvmStatic
    fun setStartGameEventCallback(imp: StartGameEvent){
        startGameEvent = imp
    }

    fun launch(orderId: String,
               zhbOrderId: String,
               orderData: String,
               launcherInfoVo: LauncherGameInfo?,
               launcherGameInfo: LauncherGameInfo?){

        // Written before the request, so the config holds this order id even if the lookup returns
        // nothing.
        startGameConfig.orderId = orderId

        //埋点:启动游戏
        TrackUtils.launchGame()

        scope.launch {
            val launchTypeData = httpApiHelper.queryLaunchType(orderId)
            // When the lookup yields null, nothing further happens and no helper is started.
            launchTypeData?.let {
                startGameEvent?.onGetLaunchModel(orderId, it)

                // A status other than 1, 2 or 3 matches no branch, so the model is reported but no
                // game is started.
                when(launchTypeData.status){
                    //扫码登录
                    1 -> {
                        ScanLoginGameHelper().apply {
                            startGame(orderId, zhbOrderId)
                        }
                    }
                    //云手机
                    2 -> {
                        CloudLoginGameHelper().apply {
                            startGame(orderId,zhbOrderId)
                        }
                    }
                    //多开登录
                    3 -> MultiLoginGameHelper().apply {
                        // Only the multi-open path also gets the raw order data, the expiry from
                        // the launch model and both launcher info objects.
                        startGame(orderId,zhbOrderId,orderData,launchTypeData.expireMilliSecond,launcherInfoVo,launcherGameInfo)
                    }
                }


            }

        }

    }

}
