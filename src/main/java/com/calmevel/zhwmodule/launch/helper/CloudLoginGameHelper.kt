/*
 * Launches a cloud game for an order once the top activity holds the 海马云 permission type: it
 * notifies the shared StartGame listener, then asks CloudGameSDK to launch the order with
 * LaunchTypeEnum.租号.
 */
package com.calmevel.zhwmodule.launch.helper

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.calmevel.permission.RxPermissionUtils
import com.calmevel.zhwmodule.launch.StartGame

class CloudLoginGameHelper {
    fun startGame(orderId: String, zhbOrderId: String) {
        RxPermissionUtils.requestPermission(
            ActivityUtils.getTopActivity(),
            RxPermissionUtils.PermissionType.海马云,
            { granted ->
                if (granted) {
                    //海马云启动游戏
                    StartGame.startGameEvent?.onCloudGameLaunch(orderId, zhbOrderId)
                    // Runs only when granted; a denial ends with no event and no launch. The top
                    // activity is fetched again here rather than reused from the request.
                    CloudGameSDK.launchGame(
                        ActivityUtils.getTopActivity(),
                        orderId,
                        LaunchTypeEnum.租号
                    )
                }
            }
        )
    }
}
