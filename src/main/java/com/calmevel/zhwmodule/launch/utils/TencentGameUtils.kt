package com.calmevel.zhwmodule.launch.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.calmevel.safety.check.SafetyCheck
import com.calmevel.safety.check.steps.FloatPermissionsCheckStep
import com.calmevel.safety.check.steps.GameInstallStatusCheckStep
import com.calmevel.safety.check.steps.GameSignCheckStep
import com.calmevel.zhwmodule.widget.GameCommonDialog
import com.vallario.expand.safeResume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Checks before a scan-login launch of a Tencent game.
 */
object TencentGameUtils {

    /**
     * Xiaomi phones with the anti-fraud mode on refuse the scan login: their users are asked to
     * turn it off first. Other phones pass at once.
     */
    suspend fun checkXiaomiScamsModel(): Boolean {
        val brand = Build.MANUFACTURER.lowercase()
        if (brand != "xiaomi" && brand != "redmi") return true
        val activity = ActivityUtils.getTopActivity() ?: return true
        return suspendCancellableCoroutine {
            GameCommonDialog(
                activity,
                "温馨提示",
                "如手机已开启防电诈模式，请先在手机设置内关闭此功能，再开始扫码上号",
                "我已关闭"
            ) { safeResume(it, true) }.showDialog()
        }
    }

    /**
     * Float permission, then the game of the order installed and signed as the server says.
     */
    suspend fun checkLocalContextSafety(orderId: String?): Boolean {
        val activity = ActivityUtils.getTopActivity() ?: return false
        return suspendCancellableCoroutine {
            SafetyCheck(activity)
                .addParams("orderId", orderId)
                .addSteps(FloatPermissionsCheckStep())
                .addSteps(GameInstallStatusCheckStep())
                .addSteps(GameSignCheckStep(null))
                .onPass { safeResume(it, true) }
                .onNoPass { _ -> safeResume(it, false) }
                .startCheck()
        }
    }

    /**
     * Ends the rented login by stopping the game's process.
     */
    fun loginOutTencentGame(packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        val manager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.killBackgroundProcesses(packageName)
    }
}
