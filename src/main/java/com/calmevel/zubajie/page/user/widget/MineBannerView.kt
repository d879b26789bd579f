/*
 * Frame view wrapping an auto-looping banner. setData hides the view for a null or empty list.
 * Otherwise it installs a new adapter, a circle indicator and the loop time, ties the banner to
 * the activity lifecycle when the context is an AppCompatActivity, and passes each tapped item's
 * route to RouterManage.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.page.user.adapter.MineBannerAdapter
import com.calmevel.zubajie.page.user.bean.BannerListBean
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class MineBannerView : FrameLayout {

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context,attributeSet) {
        inflate(context, R.layout.view_mine_banner,this)
        // In the layout editor, banner stays null, so every later banner call is skipped.
        if (!isInEditMode) {
            banner = findViewById(R.id.banner)
        }
    }

    private var banner : Banner<BannerListBean,MineBannerAdapter>? = null

    fun setData(data:MutableList<BannerListBean>?,time : Long? = 3000) {
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val bannerAdapter = MineBannerAdapter(data)
        banner?.setAdapter(bannerAdapter)
        banner?.setIndicator(CircleIndicator(context))
        // A null time falls back to 3000, the same value as the default argument.
        banner?.setLoopTime(time?:3000)
        banner?.isAutoLoop(true)
        context.let {
            if (it is AppCompatActivity) {
                banner?.addBannerLifecycleObserver(it)
            }
        }

        banner?.setOnBannerListener { data, _ ->
            RouterManage.executeRouter(context,data?.route)
        }
    }
}
