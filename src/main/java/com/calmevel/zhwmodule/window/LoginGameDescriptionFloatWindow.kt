/*
 * A floating view that shows an auto-turning banner for the current package, with a close button.
 * Construction inflates the layout, binds the banner, indicator and close button, and registers
 * the view as the button's click listener. It then fills a FloatBannerNetworkResAdapter from
 * ResUtils.getUrlByPackageName, attaches the indicator and starts turning. Clicking close
 * dismisses the window through LaunchGame.windowManage under TAG.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.resources.LayoutIds
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.adapter.FloatBannerNetworkResAdapter
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.ResUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class LoginGameDescriptionFloatWindow @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet), View.OnClickListener {

    @JvmField
    val bannerView: Banner
    @JvmField
    val indicatorView: IndicatorView
    @JvmField
    val closeBtn: ImageView
    /**
     * This field is nullable and public, but initBanner assigns it during init, so it holds an
     * adapter once construction ends.
     */
    @JvmField
    var adapter: FloatBannerNetworkResAdapter? = null

    init {
        View.inflate(context, LayoutIds.module_zhw_float_login_game_description, this)
        bannerView = findViewById(R.id.bannerView)
        indicatorView = findViewById(R.id.indicatorView)
        closeBtn = findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener(this)
        initBanner()
    }

    private fun initBanner() {
        indicatorView.apply {
            setIndicatorColor(ContextCompat.getColor(context, R.color.white))
            setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.primaryColor))
        }
        adapter = FloatBannerNetworkResAdapter()
        adapter?.addData(ResUtils.getUrlByPackageName())
        bannerView.setIndicator(indicatorView, false)
        bannerView.setAdapter(adapter)
        bannerView.setAutoPlay(true)
        // The turning interval comes from the system config's bannerLoopInterval. It falls back to
        // 4000 when the config bean, its globalTime or that value is null.
        bannerView.setAutoTurningTime(SystemConfigUtils.getSysConfigBean()?.globalTime?.bannerLoopInterval ?: 4000L)
        bannerView.startTurning()
    }


    companion object {
        const val TAG = "LoginGameDescriptionFloatWindow"
    }

    override fun onClick(v: View) {
        val id = v.id
        // Only views carrying the closeBtn id dismiss the window; any other view passed in is
        // ignored.
        if (id == R.id.closeBtn) {
            LaunchGame.windowManage.dismiss(TAG)
        }
    }
}
