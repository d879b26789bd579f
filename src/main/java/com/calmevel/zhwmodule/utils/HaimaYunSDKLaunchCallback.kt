/*
 * Handles cloud game launch events. Only onRouter does anything: it runs the route against the
 * current top activity, while the stop and success callbacks are empty.
 */
package com.calmevel.zhwmodule.utils

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.callback.OnLaunchGameCallback
import com.calmevel.router.RouterManage

class HaimaYunSDKLaunchCallback : OnLaunchGameCallback {
    override fun gameStop() {
        //游戏结束时调用，一般用于回收游戏进行时获取的资源
    }

    override fun launchGameSucceed(config: CloudGameConfigBean) {
        //启动游戏成功
    }

    override fun onRouter(router: String?) {
        // Null or empty routes are skipped, so the router is never handed an empty string.
        if (!router.isNullOrEmpty()) {
            RouterManage.executeRouter(ActivityUtils.getTopActivity(), router)
        }
    }
}
