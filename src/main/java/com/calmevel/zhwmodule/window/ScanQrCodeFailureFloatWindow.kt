/*
 * Float window that shows an auto-rotating banner of images from ResUtils.getScanFailureUrlRes,
 * plus a close button. The indicator is taken from the layout and colored in initBanner, and the
 * adapter is filled before it is attached to the banner. The close button routes through onClick
 * to windowManage.dismiss, keyed by TAG.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import app.resources.LayoutIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.adapter.FloatBannerNetworkResAdapter
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.ResUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class ScanQrCodeFailureFloatWindow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), View.OnClickListener {

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, LayoutIds.module_zhw_float_scan_qr_code_failure, this)
    }

    @JvmField
    val bannerView: Banner = findViewById(R.id.bannerView)
    /**
     * Comes from the inflated layout instead of being created in code, unlike the indicator in the
     * owner-assist window.
     */
    @JvmField
    val indicatorView: IndicatorView = findViewById(R.id.indicatorView)
    @JvmField
    val closeBtn: AppCompatTextView = findViewById(R.id.closeBtn)
    @JvmField
    var adapter: FloatBannerNetworkResAdapter? = null

    companion object {
        /**
         * Key given to windowManage.dismiss to remove this window.
         */
        const val TAG = "ScanQrCodeFailureFloatWindow"
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeBtn -> {
                LaunchGame.windowManage.dismiss(TAG)
            }
        }
    }

    /**
     * Runs after the view fields are assigned, so closeBtn and the banner exist before they are
     * wired up.
     */
    init {
        closeBtn.setOnClickListener(this)
        initBanner()
    }

    private fun initBanner() {
        indicatorView.setIndicatorColor(ContextCompat.getColor(context, R.color.white))
        indicatorView.setIndicatorSelectorColor(
            ContextCompat.getColor(context, R.color.primaryColor)
        )
        // The adapter gets its data before setAdapter, so the banner has its pages when it is
        // attached.
        adapter = FloatBannerNetworkResAdapter()
        adapter?.addData(ResUtils.getScanFailureUrlRes())
        // The indicator already belongs to the inflated layout, and this call passes false as the
        // second argument, unlike the one-argument call used when the indicator is built in code.
        bannerView.setIndicator(indicatorView, false)
        bannerView.setAdapter(adapter)
        bannerView.setAutoPlay(true)
        // Falls back to 4000 when the system config, its globalTime or its bannerLoopInterval is
        // null.
        bannerView.setAutoTurningTime(
            SystemConfigUtils.getSysConfigBean()?.globalTime?.bannerLoopInterval ?: 4000
        )
        // Rotation starts only after the indicator, adapter, auto-play and interval are all set.
        bannerView.startTurning()
    }
}
