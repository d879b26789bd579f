/*
 * Runs a scan-login flow for launching a game and reacts to status codes from it. setParams and
 * setScanRegular fill the shared config. launchGame then copies the scan-login settings from the
 * server response into that config and calls startLoginGame. startLoginGame clears the stored
 * QR-code count, resets the current status and registers a configuration-change receiver.
 * statusUpdate turns each new status code into float windows, dialogs or routes, and ignores stale
 * or repeated codes. All coroutines run in one main-thread scope that every call shares.
 */
package com.calmevel.zhwmodule.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.calmevel.common.game.GameEnum
import com.calmevel.router.RouterManage
import com.calmevel.zhwmodule.ConfigBean
import com.calmevel.zhwmodule.bean.UserCourseGetVoBean
import com.calmevel.zhwmodule.broadcast.ConfigurationChangeBroadcast
import com.calmevel.zhwmodule.extension.launchGame
import com.calmevel.zhwmodule.launch.helper.HttpApiHelper
import com.calmevel.zhwmodule.route.RouterHelper
import com.calmevel.zhwmodule.service.StatusQueryService
import com.calmevel.zhwmodule.timer.FloatTimeManage
import com.calmevel.zhwmodule.utils.WindowManage
import com.calmevel.zhwmodule.widget.GameCommonDialog
import com.vallario.expand.safetyExecute

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LaunchGame {

    val windowManage = WindowManage()
    val httpApiHelper: HttpApiHelper by lazy { HttpApiHelper() }
    internal val config = ConfigBean()
    internal val scope: CoroutineScope = MainScope()
    private val broadcast = ConfigurationChangeBroadcast()

    /**
     * Update time of the last accepted status; statusUpdate drops any update stamped earlier, and
     * startLoginGame leaves this value unchanged.
     */
    private var currentStatusTime = AtomicLong(0)
    /**
     * -1 means no status has been accepted yet, so the first code received, even 0, counts as a
     * change.
     */
    private val currentStatus = AtomicInteger(-1)
    internal val timerManage = FloatTimeManage()
    /**
     * Weak so this object does not keep the activity alive; launchGame sets it and launchSelf
     * reads it.
     */
    internal var currentActivity = WeakReference<Activity?>(null)

    /**
     * Reads the stored count and adds one without saving it, unlike updateUploadQrCodeNumber(); a
     * stored 2 yields 3.
     */
    val updateUploadQrCodeNumber: Int
        get() {
            val number = SPStaticUtils.getInt("UploadQrCodeNumber", 0)
            return number + 1
        }

    /**
     * Brings the host app's own launch intent forward from the saved activity; nothing happens if
     * that activity is gone or the app has no launch intent.
     */
    private fun launchSelf() {
        currentActivity.get()?.apply {
            val intent = packageManager.getLaunchIntentForPackage(AppUtils.getAppPackageName())
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the game of this launch again; nothing happens when it has no launch intent.
     */
    fun openGame(context: Context) {
        context.packageManager.getLaunchIntentForPackage(config.packageName)?.let {
            // The flag is needed because the context may not be an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }

    fun startLoginGame() {
        // Order matters: the count is cleared, the status is reset to -1 so the next code is
        // handled, and then the receiver is registered.
        cleanUploadQrCodeNumber() //清理二维码
        StatusQueryService.start()
        currentStatus.set(-1)
        startBroadcast()
    }


    /*
     *
     * 广播监听
     *
     */
    fun startBroadcast() {
        try {
            ActivityUtils.getTopActivity()?.let {
                val intentFilter = IntentFilter().apply {
                    addAction(Intent.ACTION_CONFIGURATION_CHANGED)
                }
                // The receiver is registered on the application context, so it is not tied to the
                // top activity's lifetime.
                val appContext = it.applicationContext
                try {
                    // Unregistering first keeps repeated calls from registering the same receiver
                    // twice; on the first call it throws IllegalArgumentException, which is
                    // ignored.
                    appContext.unregisterReceiver(broadcast)
                } catch (ignored: IllegalArgumentException) {
                }
                appContext.registerReceiver(broadcast, intentFilter)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun backApp() {
        closeAllFloatWindow()
        launchSelf()
    }

    /**
     * 清空二维码数量
     */
    private fun cleanUploadQrCodeNumber() {
        SPStaticUtils.put("UploadQrCodeNumber", 0)
    }

    /**
     * 更新二维码数量
     */
    fun updateUploadQrCodeNumber() {
        val number = SPStaticUtils.getInt("UploadQrCodeNumber", 0)
        SPStaticUtils.put("UploadQrCodeNumber", number + 1)
    }


    /*
     *
     * 上次启动游戏包名
     *
     */
    fun getLastLaunchGamePackageName(): String {
        // Returns an empty string when no package name has been saved.
        return SPUtils.getInstance().getString("LAST_LAUNCH_GAME_PACKAGE_NAME", "") ?: ""
    }

    /*
     * 缓存上次启动游戏包名
     */
    fun saveLastLaunchGame(packageName: String?) {
        safetyExecute {
            // The true argument makes the write commit synchronously instead of applying in the
            // background.
            SPUtils.getInstance().put("LAST_LAUNCH_GAME_PACKAGE_NAME", packageName, true)
        }
    }

    fun setParams(
        orderId: String? = "",
        openId: String,
        packageName: String,
        userCourse: UserCourseGetVoBean?,
        zhbOrderId: String = "",
        narutoServiceName: String?
    ) {
        // A null orderId becomes empty, and launchGameReport then returns without a request.
        config.orderId = orderId.orEmpty()
        config.packageName = packageName
        config.openId = openId
        config.userCourse = userCourse
        config.zhbOrderId = zhbOrderId
        config.narutoServiceName = narutoServiceName
    }

    fun setScanRegular(regular: String? = "") {
        config.regular = regular.orEmpty()
    }

    fun closeAllFloatWindow() {
        windowManage.closeAllFloatWindow()
    }

    fun launchAppDelay(delay: Long, callback: () -> Unit) {
        scope.launch {
            // Only for these two package names is the game started before the wait; for any other
            // package the callback runs at once.
            if (config.packageName == "com.tencent.tmgp.pubgmhd" || config.packageName == "com.tencent.tmgp.sgame") {
                config.packageName.launchGame()
                delay(delay)
            }
            callback.invoke()
        }
    }

    /**
     * 获取扫码登录配置并开始登录游戏
     */

    suspend fun launchGame(context: Activity) {
        // The function is suspend but returns as soon as the coroutine is launched, so callers do
        // not wait for the config to be filled.
        scope.launch {
            currentActivity = WeakReference(context)
            SPStaticUtils.put("LastOrderId", config.orderId)
            SPStaticUtils.put("LastZHBOrderId", config.zhbOrderId)
            // Each config field is overwritten only when the response carries a non-null value;
            // otherwise it keeps its earlier value.
            val response = httpApiHelper.getScanLoginConf(config.orderId)
            response?.qrPattern?.let {
                config.regular = it
            }
            response?.openWindowRoute?.let {
                config.openWindowRoute = it
            }

            response?.closeWindowRoute?.let {
                config.closeWindowRoute = it
            }

            response?.proxyRoute?.let {
                config.proxyRoute = it
            }
            response?.let {
                // faceVerifyType is copied whenever a response exists, even if the value is its
                // default.
                config.faceVerifyType = it.faceVerifyType
            }
            response?.model?.let {
                config.model = it
            }
            // Runs even when the response is null, using whatever config values were set before.
            startLoginGame()
        }

    }


    /*
     *
     * 扫码数据上报
     *
     */

    fun launchGameReport() {
        scope.launch {
            if (config.orderId.isEmpty()) return@launch
            // If the result is null or there is no top activity, the flow falls through to the
            // failure window below.
            val result = httpApiHelper.queryScanLaunchParams(config.orderId)
            if (result != null) {
                val activity = ActivityUtils.getTopActivity()
                if (activity != null) {
                    launchGame(activity)
                    return@launch
                }
            }
            ActivityUtils.getTopActivity()?.let {
                windowManage.showOwnerScanFailure(it)
            }
        }
    }

    fun showLoading(context: Context) {
        windowManage.showLoading(context)
    }

    fun updateStatusFloat(isLandscape: Boolean) {
        windowManage.updateStatusFloat(isLandscape)
    }

    /**
     * 获取状态后触发
     */
    fun statusUpdate(context: Context, status: Int? = 0, updateTime: Long? = System.currentTimeMillis()) {
        // A null updateTime counts as 0, so once any time has been accepted it is dropped; with
        // 1000 accepted, an update at 900 is ignored.
        if ((updateTime ?: 0) < currentStatusTime.get()) {
            Log.i("===>>>", "收到的状态码为:${status} 状态:过期状态,不处理")
            return
        }
        // A code equal to the current one is skipped even when it is newer. A null status is
        // stored as 0 but matches no branch below.
        if (currentStatus.get() != status) {
            currentStatus.set(status ?: 0)
            currentStatusTime.set(updateTime ?: 0)
            Log.i("===>>>", "收到的状态码为:${status} 状态:有效状态，已处理")
            when (status) {
                1 -> {
                    windowManage.showAwaitOwnerAssist(context)
                }

                2, 3, 4, 5, 6 -> {
                    windowManage.updateVerifyStatus(context, status)
                }

                7 -> {
                    windowManage.showLoginGuide(context)
                    // The login guide is shown before the open-window route runs.
                    RouterManage.executeRouter(context, config.openWindowRoute);
                }

                8 -> {
                    RouterManage.executeRouter(context, config.closeWindowRoute);
                    // Face tips appear only when faceVerifyType is 1 and the course does not hide
                    // them; otherwise the server-choice dialog may appear for the matching package
                    // when a service name is set.
                    if (config.faceVerifyType != 1 || config.userCourse?.hideFaceCourse == true) {
                        if (config.packageName == GameEnum.火影忍者.packageName && !TextUtils.isEmpty(config.narutoServiceName)) {
                            GameCommonDialog(
                                context,
                                title = "温馨提示",
                                desc = "请选择对应服务器【${config.narutoServiceName}】开始游戏",
                                okBtn = "我知道了",
                                callback = {

                                }
                            ).showDialog()
                        }
                    } else {
                        windowManage.showFaceTips(context)
                    }

                    // The post-login operation panel appears whichever branch ran above.
                    windowManage.showOperationPanelLoginAfter(context)
                }

                9 -> {
                    windowManage.showOwnerScanFailure(context)
                }

                10 -> {
                    windowManage.showRestartCapture(context)
                }

                11 -> {
                    windowManage.showAwaitOwnerAuthorization(context)
                }

                12 -> {
                    windowManage.showOperationPanel(context)
                }

                13 -> {
                    // Dismisses the panel by the tag name that windowManage uses.
                    windowManage.dismiss("OperationPanelFloatWindow")
                }

                14 -> {
                    // Both this dialog and the one for 15 open the order detail for zhbOrderId
                    // when the button is tapped.
                    GameCommonDialog(
                        context,
                        title = "温馨提示",
                        desc = "系统检测到登录游戏不一致，请返回订单点击\n「启动游戏」重新扫码上号。",
                        okBtn = "返回订单",
                        callback = {
                            RouterHelper.startOrderDetail(context,config.zhbOrderId)
                        }
                    ).showDialog()
                }

                15 -> {
                    GameCommonDialog(
                        context,
                        title = "温馨提示",
                        desc = "系统检测到上号异常，本单将给您自动退款。\n请返回选择其它账号下单，给您带来不便还望谅解。",
                        okBtn = "返回APP",
                        callback = {
                            RouterHelper.startOrderDetail(context,config.zhbOrderId)
                        }
                    ).showDialog()
                }
            }
        } else {
            Log.i("===>>>", "收到的状态码为:${status} 状态:已存在,不处理")
        }
    }


}
