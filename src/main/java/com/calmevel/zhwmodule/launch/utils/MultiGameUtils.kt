package com.calmevel.zhwmodule.launch.utils

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.safety.check.SafetyCheck
import com.calmevel.safety.check.steps.GameLauncherInstallStatusCheckStep
import com.vallario.expand.safeResume
import kotlinx.coroutines.suspendCancellableCoroutine

object MultiGameUtils {

    /**
     * The launcher app and the game in it must be installed as given; otherwise the step offers
     * their download and the launch stops.
     */
    suspend fun checkLaunchEnvironment(
        orderId: String,
        launcherInfo: LauncherGameInfo?,
        launcherGameInfo: LauncherGameInfo?
    ): Boolean {
        val activity = ActivityUtils.getTopActivity() ?: return false
        return suspendCancellableCoroutine {
            SafetyCheck(activity)
                .addParams("orderId", orderId)
                .addSteps(GameLauncherInstallStatusCheckStep(launcherInfo, launcherGameInfo, true))
                .onPass { safeResume(it, true) }
                .onNoPass { _ -> safeResume(it, false) }
                .startCheck()
        }
    }
}
