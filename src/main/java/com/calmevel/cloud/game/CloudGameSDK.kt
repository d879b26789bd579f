/*
 * Holds the process-wide state of one cloud-game session: weak references to the launching context
 * and the HmcpVideoView, the launch config, the listeners and a main-thread coroutine scope. A
 * launch by router string maps the type to a LaunchTypeEnum, fetches a config from CloudGameRepo
 * inside the scope, adjusts it, and passes it to the config-based launchGame, which stores it and
 * starts LaunchCloudGame only when instantStatus is true. The dialog and tip helpers post to the
 * main thread and reach the CloudGameView by id inside the stored video view. They therefore do
 * nothing until initHmyInstance stores a view, or after release clears it. changeGameTimer sends a
 * new play time with the config's tokens to the video view and updates the settings panel on
 * success.
 */
package com.calmevel.cloud.game

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.res.strings.StringResourceIds
import com.calmevel.cloud.game.api.CloudGameRepo
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.bean.CurrentVideoConfig
import com.calmevel.cloud.game.callback.OnAuthorizationListener
import com.calmevel.cloud.game.callback.OnClickCompleteListener
import com.calmevel.cloud.game.callback.OnExitGameListener
import com.calmevel.cloud.game.callback.OnLaunchGameCallback
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.calmevel.cloud.game.expand.getViewById
import com.blankj.utilcode.util.LogUtils
import com.calmevel.cloud.game.utils.ToastUtils
import com.calmevel.cloud.game.view.CloudGameView
import com.calmevel.cloud.game.view.GameSettingPanelView
import com.calmevel.lszh.R
import com.haima.hmcp.listeners.OnUpdataGameUIDListener
import com.haima.hmcp.widgets.HmcpVideoView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CloudGameSDK {

    /**
     * MainScope runs on the main dispatcher, so repo calls and UI updates launched here start on
     * the UI thread; nothing shown cancels it.
     */
    internal val scope = MainScope()
    /**
     * Weak references let the context and view be collected, so every read below must handle a
     * null result.
     */
    internal var mContext: WeakReference<Context>? = null
    internal var hmyInstance:WeakReference<HmcpVideoView>? = null
    internal var authorizationListener:OnAuthorizationListener? = null
    internal var clickCompleteListener:OnClickCompleteListener? = null
    internal var launchGameCallback:OnLaunchGameCallback? = null
    internal var exitGameListener:OnExitGameListener? = null
    internal val currentVideoConfig:CurrentVideoConfig = CurrentVideoConfig()
    internal val cloudGameRepo: CloudGameRepo = CloudGameRepo()
    internal var config: CloudGameConfigBean? = null
    /**
     * Compared with config.userType in checkOrderStatus to decide whether the order status must be
     * queried first.
     */
    @JvmStatic
    val RENT_USER_TYPE = 1001

    @JvmStatic
    fun changeGameTimer(time:Long, tips:String?) {
        // Skipped entirely when no video view is stored or it has been collected; missing config
        // fields and tips are sent as empty strings.
        this.hmyInstance?.get()?.run {
            val bundle = Bundle().apply {
                putLong("playTime", time)
                putString("cToken", this@CloudGameSDK.config?.ctoken ?: "")
                putString("userid", this@CloudGameSDK.config?.userId ?: "")
                putString("message", tips ?: "")
                putString("protoData", this@CloudGameSDK.config?.protoData ?: "")
            }
            updateGameUID(bundle, object:OnUpdataGameUIDListener{
                override fun fail(msg: String?) {
                    LogUtils.d("改变游戏时长失败:$msg")
                }

                override fun success(succeed: Boolean) {
                    // The settings panel timer changes only when the update succeeded; a failure
                    // is only logged.
                    if(succeed) {
                        (getViewById(R.id.gamePanelView) as GameSettingPanelView?)?.updateTimer(time)
                    }
                    LogUtils.d("改变游戏时长:${time} 是否成功:$succeed")
                }

            })
        }
    }

    @JvmStatic
    fun gameRenewal() {
        cloudGameRepo.preRenewal()
    }

    @JvmStatic
    fun launchGame(context: Context, configBean: CloudGameConfigBean) {
        mContext = WeakReference(context)
        this.config = configBean
        // instantStatus must be exactly true; false or null shows the toast, but the config is
        // still stored above.
        if(configBean.instantStatus == true) {
            LaunchCloudGame(context, configBean).startGame()
        } else {
            ToastUtils.toast("当前使用人数过多，请稍等几分钟再试")
        }
    }

    @JvmStatic
    fun launchGame(context: Context, id:String, launchType: LaunchTypeEnum) {
        this.mContext = WeakReference(context)
        // The repo lookup runs in the scope; a null result ends the coroutine without any message.
        scope.launch {
            val config = when(launchType){
                // Each authorization type passes its own second argument to getAuthLicense, while
                // 租号 uses getRentLicense instead.
                LaunchTypeEnum.更新授权 -> cloudGameRepo.getAuthLicense(id, 3)
                LaunchTypeEnum.获取控制权 -> cloudGameRepo.getAuthLicense(id, 4)
                LaunchTypeEnum.租号 -> cloudGameRepo.getRentLicense(id)
                LaunchTypeEnum.托管 -> cloudGameRepo.getAuthLicense(id, 1)
            }?:return@launch
            config.dataId = config.userId
            // A non-empty authCode overrides the requested type. For example, a 托管 request whose
            // license carries an authCode launches as 获取控制权.
            config.launchType = if(!TextUtils.isEmpty(config.authCode)) {
                LaunchTypeEnum.获取控制权
            } else {
                launchType
            }
            launchGame(context, config)
        }
    }

    @JvmStatic
    fun launchGameByRouter(context: Context,id:String, type:String) {
        // Any other type string, such as "4" or "", does nothing.
        when(type) {
            "0" -> launchGame(context, id, LaunchTypeEnum.托管)
            "1" -> launchGame(context, id, LaunchTypeEnum.租号)
            "2" -> launchGame(context, id, LaunchTypeEnum.更新授权)
            "3" -> launchGame(context, id, LaunchTypeEnum.获取控制权)
        }
    }

    fun lostCloudGameControl() {
        // The dialog text comes from getString, so it is empty once the context is gone;
        // confirming calls exitGame.
        showCommonDialog(desc = getString(StringResourceIds.face_tips), okText = "我知道了", okCallback = { exitGame() })
    }

    @JvmStatic
    fun setOnAuthorizationListener(listener: OnAuthorizationListener) {
        this.authorizationListener = listener
    }

    @JvmStatic
    fun setOnClickCompleteListener(listener: OnClickCompleteListener) {
        this.clickCompleteListener = listener
    }

    @JvmStatic
    fun setOnLaunchGameCallback(listener: OnLaunchGameCallback) {
        this.launchGameCallback = listener
    }

    fun exitGame() {
        // Does nothing unless exitGameListener has been assigned.
        this.exitGameListener?.exitGame()
    }

    fun release() {
        // onDestroy must run before the reference is cleared, because hmyVideoView reads
        // hmyInstance.
        this.hmyVideoView()?.onDestroy()
        this.hmyInstance = null
    }

    @JvmStatic
    fun showCommonDialog(title:String? = "", desc:String? = "", okText:String? = "", cancelText:String? = "", autoExitTime:Long? = 0, time:Long? = 0, confirmRouter:String? = "", cancelRouter:String? = "", cancelCallback:(()->Unit)? = {}, okCallback:(()->Unit)? = {}) {
        // Every argument is forwarded unchanged; the call is dropped when no CloudGameView can be
        // found.
        scope.launch(Dispatchers.Main) {
            getCloudGameView()?.showCommonDialog(title, desc, okText, cancelText, autoExitTime, time, confirmRouter, cancelRouter, cancelCallback, okCallback)
        }
    }

    @JvmStatic
    fun showCommonTips(tips:String?, time: Long?=0, duration:Long?) {
        // A null tips value returns before anything is posted, and a null duration is sent as 0.
        tips?:return
        scope.launch(Dispatchers.Main) {
            getCloudGameView()?.showCommonTips(tips, time, duration ?: 0)
        }
    }

    @JvmStatic
    fun showRenewalTips(desc:String?, confirmBtn:String?="确定", cancelBtn:String?="取消",confirmRouter:String?="", cancelRouter:String?="",countDownRouter:String?="", time:Long?=0) {
        scope.launch(Dispatchers.Main) {
            getCloudGameView()?.showRenewalTips(desc, confirmBtn, cancelBtn, confirmRouter, cancelRouter, countDownRouter, time)
        }
    }

    fun hideRenewalTipsView() {
        scope.launch(Dispatchers.Main){
            getCloudGameView()?.hideRenewalTipsView()
        }
    }

    @JvmStatic
    fun updateCountdownTime(time: Long?) {
        scope.launch(Dispatchers.Main) {
            // A null time is sent as 0.
            getCloudGameView()?.updateCountdownTime(time?:0)
        }
    }

    internal fun getString(resId:Int):String {
        // Returns an empty string when the context has been dropped or collected.
        return mContext?.get()?.getString(resId)?:""
    }

    internal fun uploadAuthCode(authCode: String, cid: String) {
        cloudGameRepo.uploadAuthCode(authCode, cid)
    }

    private fun getCloudGameView():CloudGameView? {
        // The CloudGameView is looked up as a descendant of the stored video view, not of the
        // activity.
        return hmyInstance?.get()?.findViewById(R.id.cloudGameCustomView)
    }

    internal fun hmyVideoView():HmcpVideoView? {
        return hmyInstance?.get()
    }

    internal fun checkOrderStatus(callback:()->Unit) {
        // Only configs whose userType equals RENT_USER_TYPE (1001) wait on the order status query,
        // and run the callback only when the order may still play; a null config or userType runs
        // the callback at once.
        val isRentUser = config != null && config?.userType != null && config?.userType == RENT_USER_TYPE
        if(isRentUser) {
            cloudGameRepo.queryOrderStatus { succeed, msg -> if (succeed) callback() else ToastUtils.toast(msg) }
        } else {
            callback()
        }
    }

    internal fun initHmyInstance(view: HmcpVideoView?) {
        // A null view leaves any previously stored reference in place.
        if(view != null) {
            this.hmyInstance = WeakReference(view)
        }
    }

}
