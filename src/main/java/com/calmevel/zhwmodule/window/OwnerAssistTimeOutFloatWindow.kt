/*
 * Float window with an auto-rotating image banner and two actions. The close icon removes the
 * window, and the back button reopens the game and then removes it. Both removals go through
 * LaunchGame.windowManage.closeFloat with TAG as the key. The banner is built once during
 * construction, and its pages are never refreshed here.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import app.resources.LayoutIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.adapter.FloatBannerNetworkResAdapter
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.ResUtils
import com.vallario.widget.button.AppButton
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class OwnerAssistTimeOutFloatWindow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), View.OnClickListener {
    companion object {
        /**
         * Key passed to windowManage.closeFloat to pick out this window.
         */
        const val TAG = "OwnerAssistTimeOutFloatWindow"
    }

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, LayoutIds.module_zhw_float_owner_assist_time_out, this)
    }

    @JvmField
    val bannerView: Banner =
        findViewById(R.id.bannerView)
    @JvmField
    val backAppBtn : AppButton = findViewById(R.id.backAppBtn)
    @JvmField
    val closeFloatBtn: ImageView = findViewById(R.id.closeFloatBtn)
    /**
     * Filled in initBanner during construction, and kept as a field so the banner's data can be
     * reached afterwards.
     */
    @JvmField
    var adapter: FloatBannerNetworkResAdapter? = null


    /**
     * Only the close icon is registered with this listener, so that is the only id handled; the
     * back button uses its own handler.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeFloatBtn -> {
                LaunchGame.windowManage.closeFloat(context, TAG)
            }
        }
    }

    /**
     * Runs after the property initializers above, so both buttons already exist when listeners are
     * attached.
     */
    init {
        closeFloatBtn.setOnClickListener(this)
        backAppBtn.setOnEnableClickEvent {
            LaunchGame.openGame(context)
            // The game is opened first, and only then is this window closed by its TAG.
            LaunchGame.windowManage.closeFloat(context,TAG)
        }
        initBanner()
    }

    private fun initBanner() {
        // Built in code rather than taken from the layout: white dots, with the primary color
        // marking the current page.
        val indicatorView = IndicatorView(context)
            .setIndicatorColor(ContextCompat.getColor(context, R.color.white))
            .setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.primaryColor))
        adapter = FloatBannerNetworkResAdapter()
        adapter?.addData(ResUtils.getUrlByPackageName())
        bannerView.setIndicator(indicatorView)
        bannerView.setAdapter(adapter)
        bannerView.setAutoPlay(true)
        // The value 4000 is used when the config bean, its globalTime or its bannerLoopInterval is
        // null.
        bannerView.setAutoTurningTime(
            SystemConfigUtils.getSysConfigBean()?.globalTime?.bannerLoopInterval ?: 4000
        )
        // Rotation starts only after the indicator, adapter, auto-play and interval are all set.
        bannerView.startTurning()
    }

}
