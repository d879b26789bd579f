/*
 * A floating overlay steps through an account verification call and shows one of five panels,
 * chosen by a numeric status, above an auto-scrolling image banner. Construction inflates the
 * layout, binds every view, sets up click handling and starts the banner. Callers then drive the
 * overlay through changeStatus and updateTime. Each status change also rewrites the tip texts,
 * depending on whether SetMealUtils.isSetMeal accepts the current LaunchGame model. Button clicks
 * hand control back to LaunchGame, which closes windows, returns to the app or sends a launch
 * report.
 */
package com.calmevel.zhwmodule.window

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.adapter.FloatBannerNetworkResAdapter
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.ResUtils
import com.calmevel.zhwmodule.utils.SetMealUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import app.resources.R

class VerifyStatusFloatWindow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), View.OnClickListener {

    /**
     * Assigned in initBanner during construction, so it is non-null once the constructor returns,
     * and it holds the images from ResUtils.getFaceRes.
     */
    var adapter: FloatBannerNetworkResAdapter? = null
    lateinit var bannerView: Banner
    lateinit var callRootView: FrameLayout
    lateinit var verifyRootView: FrameLayout
    lateinit var callTimeOutRootView: FrameLayout
    lateinit var verifyFailureOutRootView: FrameLayout
    lateinit var verifySucceedOutRootView: FrameLayout
    lateinit var timeView1: TextView
    lateinit var timeView2: TextView
    lateinit var backAppBtn1: TextView
    lateinit var backAppBtn2: TextView
    lateinit var succeedBtn: TextView

    lateinit var callTips1: TextView
    lateinit var callTips2: TextView
    lateinit var callTimeOutTips1: TextView
    lateinit var callTimeOutTips2: TextView

    lateinit var closeBtn1: ImageView
    lateinit var closeBtn2: ImageView
    lateinit var closeBtn3: ImageView
    lateinit var closeBtn4: ImageView
    lateinit var closeBtn5: ImageView

    /**
     * initView looks up child views in the layout, so inflation must happen first; otherwise the
     * lateinit fields could not be bound.
     */
    init {
        View.inflate(context, R.layout.module_zhw_float_verify_status, this)
        initView()
    }

    private fun initBanner() {
        val indicatorView =
            IndicatorView(context)
                .setIndicatorColor(ContextCompat.getColor(context, R.color.white))
                .setIndicatorSelectorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primaryColor
                    )
                )
        adapter = FloatBannerNetworkResAdapter()
        adapter?.addData(ResUtils.getFaceRes())
        bannerView.setIndicator(indicatorView)
        bannerView.setAdapter(adapter)
        bannerView.setAutoPlay(true)
        // If the config, its globalTime or bannerLoopInterval is missing, the safe-call chain
        // yields null and the interval falls back to 4000.
        var autoTurningTime = SystemConfigUtils.getSysConfigBean()?.globalTime?.bannerLoopInterval?.toLong()
        if (autoTurningTime == null) {
            autoTurningTime = 4000
        }
        bannerView.setAutoTurningTime(autoTurningTime)
        // Auto-turning starts at construction, before any status has been applied or the window
        // shown.
        bannerView.startTurning()
    }

    private fun initView() {
        callRootView = findViewById(R.id.callRootView)
        verifyRootView = findViewById(R.id.verifyRootView)
        callTimeOutRootView = findViewById(R.id.callTimeOutRootView)
        verifyFailureOutRootView = findViewById(R.id.verifyFailureOutRootView)
        verifySucceedOutRootView = findViewById(R.id.verifySucceedOutRootView)
        timeView1 = findViewById(R.id.timeView1)
        timeView2 = findViewById(R.id.timeView2)
        backAppBtn1 = findViewById(R.id.backAppBtn1)
        backAppBtn2 = findViewById(R.id.backAppBtn2)
        succeedBtn = findViewById(R.id.succeedBtn)

        callTips2 = findViewById(R.id.callTips2)
        callTips1 = findViewById(R.id.callTips1)
        callTimeOutTips1 = findViewById(R.id.callTimeOutTips1)
        callTimeOutTips2 = findViewById(R.id.callTimeOutTips2)

        closeBtn1 = findViewById(R.id.closeBtn1)
        closeBtn2 = findViewById(R.id.closeBtn2)
        closeBtn3 = findViewById(R.id.closeBtn3)
        closeBtn4 = findViewById(R.id.closeBtn4)
        closeBtn5 = findViewById(R.id.closeBtn5)

        // bannerView has to be bound before initBanner runs, which is why initBanner is the last
        // call here.
        bannerView = findViewById(R.id.bannerView)
        closeBtn1.setOnClickListener(this)
        closeBtn2.setOnClickListener(this)
        closeBtn3.setOnClickListener(this)
        closeBtn4.setOnClickListener(this)
        closeBtn5.setOnClickListener(this)

        backAppBtn1.setOnClickListener(this)
        backAppBtn2.setOnClickListener(this)
        succeedBtn.setOnClickListener(this)
        initBanner()
    }

    /**
     * For set-meal models each panel shows a single tip and hides the second tip view. Other
     * models get numbered two-line tips and make the second views visible again, so switching
     * models either way leaves consistent visibility.
     */
    private fun updateTips(){
        val model = LaunchGame.config.model
        val setMeal = SetMealUtils.isSetMeal(model)
        if(setMeal){
            callTips1.text = "请勿退出应用，以免号主无法验证"
            callTips2.visibility = View.GONE
            callTimeOutTips1.text = "您可再次上号尝试重新呼叫号主。多次呼叫仍解除失败，请联系客服退单"
            callTimeOutTips2.visibility = View.GONE
        }else{
            callTips1.text = "1.请勿退出应用，以免号主无法验证"
            callTips2.text = "2.已暂停租号计时，等待时长不计入"
            callTips2.visibility = View.VISIBLE
            callTimeOutTips1.text = "点击「启动游戏」可再次尝试上号"
            callTimeOutTips2.text = "（如需售后请保留截图凭证）"
            callTimeOutTips2.visibility = View.VISIBLE
        }
    }

    /**
     * Statuses 2 to 6 each show exactly one panel, while any other non-null value, including the
     * default 0, hides all five. For example, changeStatus(4) shows only callTimeOutRootView. A
     * null status leaves visibility as it was, but the tips are still refreshed.
     */
    fun changeStatus(status: Int? = 0) {
        if (status != null) {
            //等待号主接听
            callRootView.visibility = if (status == 2) View.VISIBLE else View.GONE
            //已接听号主验证
            verifyRootView.visibility = if (status == 3) View.VISIBLE else View.GONE
            //呼叫超时退出
            callTimeOutRootView.visibility = if (status == 4) View.VISIBLE else View.GONE
            //验证失败退出
            verifyFailureOutRootView.visibility = if (status == 5) View.VISIBLE else View.GONE
            //验证成功退出
            verifySucceedOutRootView.visibility = if (status == 6) View.VISIBLE else View.GONE
        }
        updateTips()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.succeedBtn -> {
                LaunchGame.closeAllFloatWindow()
                // A Handler built with no arguments uses the current thread's looper. Click
                // callbacks arrive on the UI thread, so the report runs there 3000 ms after all
                // float windows have closed.
                Handler().postDelayed({
                    LaunchGame.launchGameReport()
                }, 3000)
            }

            R.id.backAppBtn1,
            R.id.backAppBtn2
            -> {
                LaunchGame.backApp()
            }

            R.id.closeBtn1,
            R.id.closeBtn2,
            R.id.closeBtn3,
            R.id.closeBtn4,
            R.id.closeBtn5,
            -> {
                // The window is dismissed under this class's TAG before control returns to the
                // app.
                LaunchGame.windowManage.dismiss(TAG)
                LaunchGame.backApp()
            }

        }
    }

    /**
     * A null value is ignored, so both time views keep their previous text; otherwise both receive
     * the same string.
     */
    fun updateTime(value: String?) {
        value ?: return
        timeView1.text = value
        timeView2.text = value
    }

    companion object {
        const val TAG = "VerifyStatusFloatWindow"
    }
}
