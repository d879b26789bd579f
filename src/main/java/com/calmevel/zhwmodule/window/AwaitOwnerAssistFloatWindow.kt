/*
 * Renders a floating window with a time label, an auto-scrolling banner and a close button.
 * Construction inflates the layout, binds the views and starts the banner. Afterwards, callers
 * push text through updateTime. The close button asks LaunchGame.windowManage to close the float
 * registered under TAG.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.LayoutIds
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zhwmodule.adapter.FloatBannerNetworkResAdapter
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.ResUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class AwaitOwnerAssistFloatWindow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet), View.OnClickListener {

    val timeView: TextView
    val bannerView: Banner
    val closeFloatBtn: ImageView
    /**
     * Created in initData during init, so it is non-null once construction ends.
     */
    var adapter: FloatBannerNetworkResAdapter? = null


    init {
        View.inflate(context, LayoutIds.module_zhw_float_await_owner_assist, this)
        timeView = findViewById(R.id.timeView)
        bannerView = findViewById(R.id.bannerView)
        closeFloatBtn = findViewById(R.id.closeFloatBtn)
        closeFloatBtn.setOnClickListener(this)
        initData()
    }

    private fun initData() {
        // Indicator dots are white, and the selected dot uses the primary color.
        val tag = IndicatorView(context)
            .setIndicatorColor(ContextCompat.getColor(context, R.color.white))
            .setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.primaryColor))
        adapter = FloatBannerNetworkResAdapter()
        // Banner pages come from ResUtils.getUrlByPackageName().
        adapter?.addData(ResUtils.getUrlByPackageName())
        bannerView.setIndicator(tag)
        bannerView.setAdapter(adapter)
        bannerView.setAutoPlay(true)
        // The interval falls back to 4000 when the system config, its globalTime or
        // bannerLoopInterval is null. For example, a null config gives 4000L.
        bannerView.setAutoTurningTime((SystemConfigUtils.getSysConfigBean()?.globalTime?.bannerLoopInterval?: 4000).toLong())
        bannerView.startTurning()

    }

    companion object {
        const val TAG = "AwaitOwnerAssistFloatWindow"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeFloatBtn -> {
                LaunchGame.windowManage.closeFloat(context, TAG)

            }

            else -> {}
        }
    }

    /**
     * A null time leaves the current text unchanged.
     */
    fun updateTime(time: String?) {
        time?.let {
            timeView.text = it
        }
    }

}
