/*
 * A floating view that pages through face tip images, with a bottom action button. Construction
 * inflates the layout, binds the pager, indicator and button, and builds the image list. The list
 * holds two bundled drawables, plus extra entries from ResUtils for one game package. A
 * page-change callback keeps the indicator and the button's label and flag in step with the pager.
 * The button's handlers move the pager back or forward, and on the last page dismiss the window
 * through LaunchGame.windowManage under TAG.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.resources.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.ResUtils
import com.calmevel.zhwmodule.widget.BottomActionView
import com.to.aboomy.pager2banner.IndicatorView
import kotlin.math.max
import kotlin.math.min

class FaceTipsFloatWindow @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    @JvmField
    val continueBtn: BottomActionView
    @JvmField
    val viewPager: ViewPager2
    @JvmField
    val indicatorView: IndicatorView

    init {
        View.inflate(context, LayoutIds.module_zhw_float_face_tips, this)
        continueBtn = findViewById(R.id.bottom_action)
        viewPager = findViewById(R.id.view_pager)
        indicatorView = findViewById(R.id.view_indicator)
        // This must follow the three findViewById calls, because initBanner uses all three views.
        initBanner()
    }

    private fun initBanner() {
        val images = ArrayList<Int>().apply {
            add(R.drawable.module_zhw_face_1)
            add(R.drawable.module_zhw_face_2)
            // The extra entries are added only when the configured package name equals this exact
            // string, so the list always has at least two pages.
            if (LaunchGame.config.packageName == "com.tencent.tmgp.pubgmhd") {
                addAll(ResUtils.getDeviceFaceTipsUrl())
            }
        }
        val adapter = BannerImageAdapter()
        // The indicator count is set once from the list size and is not updated if the adapter's
        // data changes later.
        indicatorView.initIndicatorCount(images.size)
        indicatorView.apply {
            setIndicatorColor(ContextCompat.getColor(context, R.color.c_808EB2))
            setIndicatorSpacing(4f)
            setIndicatorRadius(2f)
            setIndicatorRatio(1f)
            setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.c_808EB2))
            setIndicatorSelectedRatio(3f)
        }

        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The label and flag depend on the page. Page 0 passes false. The last page
                // switches to the closing label. With two images, position 1 is the last page, so
                // "我已知晓" is shown with true.
                if (position == 0) {
                    continueBtn.update("下一步", false)
                } else if (position == images.size - 1) {
                    continueBtn.update("我已知晓", true)
                } else {
                    continueBtn.update("下一步", true)
                }
            }
        })
        adapter.setList(images)
        // This sets the same state the callback gives page 0, so the button matches the first page
        // from the start.
        continueBtn.update("下一步", false)
        // The first lambda is the next handler and captures the same list used for counting pages;
        // handlePrev is the second.
        continueBtn.onHandler({ handlerNext(images) }, ::handlePrev)
    }

    private fun handlePrev() {
        // The index is clamped at 0, so on the first page going back leaves the pager where it is.
        viewPager.currentItem = max(0, viewPager.currentItem - 1)
    }

    // On the last page closes the window, otherwise moves to the next page
    private fun handlerNext(images: List<Int>) {
        if (viewPager.currentItem == images.size - 1) {
            LaunchGame.windowManage.dismiss(TAG)
        } else {
            // The index is clamped between 0 and the last index. With three images, moving on from
            // item 1 gives 2.
            viewPager.currentItem = max(0, min(viewPager.currentItem + 1, images.size - 1))
        }
    }

    companion object {
        const val TAG = "FaceTipsFloatWindow"
    }

    /**
     * Each item is a drawable resource id, which is set straight onto the row's imageView.
     */
    class BannerImageAdapter : BaseQuickAdapter<Int, BaseViewHolder>(LayoutIds.module_zhw_float_item_image) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.imageView, item)
        }
    }
}
