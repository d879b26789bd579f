package com.calmevel.cloud.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.databinding.LibCloudGameViewCloudGameBinding
import com.calmevel.cloud.game.dialog.CommonDialog
import com.haima.hmcp.widgets.HmcpVideoView

/**
 * The views laid over a running cloud game: tips, dialogs, renewal tips, the menu panel and the
 * debug buttons. CloudGameActivity adds it to the player once the game runs.
 */
class CloudGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        /** A rented order this close to its end (ms) gets the renewal tips. */
        const val RENEWAL_TIPS_TIME = 5 * 60 * 1000L
    }

    private val binding = LibCloudGameViewCloudGameBinding.inflate(LayoutInflater.from(context), this, true)
    private var config: CloudGameConfigBean? = null
    private val renewalTips = Runnable {
        val left = config?.countDownTimer ?: 0
        binding.renewalTipsView.showRenewalTips(
            desc = "订单剩余%s，是否续租？", confirmBtn = "续租",
            time = minOf(left, RENEWAL_TIPS_TIME), confirmCallback = { CloudGameSDK.gameRenewal() })
    }

    fun getConfig(): CloudGameConfigBean? = config

    fun initData(videoView: HmcpVideoView, config: CloudGameConfigBean) {
        this.config = config
        updateCountdownTime(config.countDownTimer)
        removeCallbacks(renewalTips)
        if (config.userType == CloudGameSDK.RENT_USER_TYPE && config.countDownTimer > 0) {
            postDelayed(renewalTips, maxOf(config.countDownTimer - RENEWAL_TIPS_TIME, 0))
        }
    }

    fun showCommonDialog(
        title: String? = "", desc: String? = "", okText: String? = "", cancelText: String? = "",
        autoExitTime: Long? = 0, time: Long? = 0, confirmRouter: String? = "", cancelRouter: String? = "",
        cancelCallback: (() -> Unit)? = {}, okCallback: (() -> Unit)? = {}
    ) {
        CommonDialog(context, title, desc, okText, cancelText, autoExitTime, time, confirmRouter, cancelRouter,
            okCallback, cancelCallback).showDialog()
    }

    fun showCommonDialog(desc: String?, positiveResId: String?, negativeResId: String? = "", positiveAction: () -> Unit) {
        showCommonDialog(desc = desc, okText = positiveResId, cancelText = negativeResId, okCallback = positiveAction)
    }

    fun showCommonDialog(content: String?, confirmText: String?, callback: () -> Unit) {
        showCommonDialog(desc = content, okText = confirmText, okCallback = callback)
    }

    fun showCommonTips(tips: String?, time: Long? = 0, duration: Long? = 0) {
        binding.commonTipsView.showCommonTips(tips, time, duration)
    }

    fun showRenewalTips(
        desc: String?, confirmBtn: String?, cancelBtn: String?, confirmRouter: String?,
        cancelRouter: String?, countDownRouter: String?, time: Long?
    ) {
        binding.renewalTipsView.showRenewalTips(desc = desc, confirmBtn = confirmBtn, cancelBtn = cancelBtn,
            confirmRouter = confirmRouter, countDownRouter = countDownRouter, cancelRouter = cancelRouter, time = time)
    }

    fun hideRenewalTipsView() {
        binding.renewalTipsView.hide()
    }

    fun updateCountdownTime(time: Long) {
        binding.gamePanelView.updateTimer(time)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(renewalTips)
        super.onDetachedFromWindow()
    }
}
