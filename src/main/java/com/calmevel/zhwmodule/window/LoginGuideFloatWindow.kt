/*
 * Shows a paged login guide in a floating window. The constructor inflates the layout, binds the
 * two step buttons and builds the banner from the URL list returned by ResUtils. Each page change
 * moves the indicator and rewrites the text, visibility and tag of both buttons. onClick then
 * dispatches on those tags, so the tags set in onPageSelected are the state the click handler
 * reads. The closing tags report the course through courseAdd, then dismiss this window and show
 * the operation panel again.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.resources.LayoutIds
import com.calmevel.zhwmodule.adapter.FloatBannerNetworkResAdapter
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.net.ZhwApiServiceKt
import com.calmevel.zhwmodule.utils.ResUtils
import com.vallario.network.request.ApiRequest
import com.vallario.widget.widget.RoundTextView
import com.to.aboomy.pager2banner.IndicatorView

class LoginGuideFloatWindow : FrameLayout, View.OnClickListener {
    private lateinit var bannerView: ViewPager2

    private lateinit var indicatorView: IndicatorView

    private lateinit var lastStep: RoundTextView

    private lateinit var nextStep: TextView

    /**
     * Stays null until initBanner assigns it, which the constructor does once.
     */
    private var adapter: FloatBannerNetworkResAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The layout must be inflated into this view before the findViewById calls, and initBanner
        // must run after the lateinit views are assigned because it reads the indicator and both
        // buttons.
        inflate(context, LayoutIds.module_zhw_float_login_guide, this)

        bannerView = findViewById(R.id.viewPager)
        indicatorView = findViewById(R.id.indicatorView)
        lastStep = findViewById(R.id.lastStep)
        nextStep = findViewById(R.id.nextStep)

        lastStep.setOnClickListener(this)
        nextStep.setOnClickListener(this)

        initBanner()
    }

    /**
     * Both closing click branches end here: the window is dismissed by its TAG, and then the
     * operation panel is shown and given its pre-login call, in that order.
     */
    private fun closeCurrentWindow() {
        LaunchGame.windowManage.dismiss(TAG)
        //重置操作面板
        LaunchGame.windowManage.showOperationPanel(context)
        LaunchGame.windowManage.showOperationPanelLoginBefore(context)
    }

    private fun initBanner() {
        // The list size sets both the indicator count and the last-page index that onPageSelected
        // matches; for an empty list that index is -1, which no page position matches.
        val list = ResUtils.getUrlByPackageName()

        indicatorView.initIndicatorCount(list.size)
        indicatorView.setIndicatorSpacing(8f)
        indicatorView.setIndicatorColor(ContextCompat.getColor(context, R.color.white))
        indicatorView.setIndicatorSelectorColor(
            ContextCompat.getColor(
                context, R.color.primaryColor
            )
        )
        adapter = FloatBannerNetworkResAdapter()
        adapter?.addData(list)
        bannerView.adapter = adapter

        // The indicator follows the pager only through these forwarded callbacks.
        bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicatorView.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicatorView.onPageSelected(position)

                // Position 0 is matched before the last index, so a one-page list gets the
                // first-page buttons, with the "end" tag on the next button.
                when (position) {
                    0 -> {
                        //显示“下一步”，隐藏“上一步”
                        lastStep.visibility = View.GONE
                        nextStep.visibility = View.VISIBLE
                        nextStep.text = "下一步"
                        nextStep.tag = "nextStep"
                        if (list.size == 1) {
                            nextStep.text = "我已知晓"
                            nextStep.tag = "end"
                        }
                        //登录引导课程学习次数>=2就显示不再提示
                        val courseNumber = LaunchGame.config.userCourse?.number ?: 0
                        if (courseNumber >= 2) {
                            lastStep.visibility = View.VISIBLE
                            lastStep.text = "不再提示"
                            lastStep.tag = "notPrompt"
                            lastStep.setViewBackgroundColor(context.resources.getColor(R.color.c_60B2FF))
                        }
                    }
                    // For a three-page list this branch is position 2, and position 1 falls
                    // through to else.
                    list.size - 1 -> {
                        //最后一页
                        //显示“上一步”，“我已知晓”
                        lastStep.visibility = View.VISIBLE
                        lastStep.text = "上一步"
                        lastStep.tag = "lastStep"
                        // The white background is set again here and in the else branch because
                        // the page-0 opt-out switches it to c_60B2FF; swiping away from page 0
                        // would otherwise keep that color.
                        lastStep.setViewBackgroundColor(context.resources.getColor(R.color.white))
                        nextStep.visibility = View.VISIBLE
                        nextStep.text = "我已知晓"
                        nextStep.tag = "end"
                    }
                    else -> {
                        //显示“上一步”和“下一步”
                        lastStep.visibility = View.VISIBLE
                        lastStep.text = "上一步"
                        lastStep.tag = "lastStep"
                        lastStep.setViewBackgroundColor(context.resources.getColor(R.color.white))
                        nextStep.visibility = View.VISIBLE
                        nextStep.text = "下一步"
                        nextStep.tag = "nextStep"
                    }
                }
            }
        })
    }

    override fun onClick(view: View) {
        // The service is fetched on every click, including plain page moves that never use it.
        val apiService = ApiRequest.getApiService(
            "ZHW_HOST", ZhwApiServiceKt::class.java
        )
        when (view.id) {
            R.id.lastStep -> {
                //上一步
                when (view.tag) {
                    "lastStep" -> {
                        // Only pages after the first tag lastStep as "lastStep", so the index
                        // never drops below 0.
                        bannerView.currentItem = bannerView.currentItem - 1
                    }
                    "notPrompt" -> {
                        // "notPrompt" sends courseAdd with status 1, while "end" sends the same
                        // fields without a status. Missing userCourse values fall back to
                        // defaults, and the window closes right after the call without using its
                        // result.
                        ApiRequest.safeApiRequest<Any> {
                            apiService.courseAdd(hashMapOf<String, Any>().apply {
                                put("courseType", LaunchGame.config.userCourse?.courseType ?: 0)
                                put("gameId", LaunchGame.config.userCourse?.gameId ?: "")
                                put("status", 1)
                            })
                        }
                        closeCurrentWindow()
                    }
                }
            }
            R.id.nextStep -> {
                when (view.tag) {
                    "nextStep" -> {
                        // Only pages before the last tag nextStep as "nextStep", so the index
                        // never moves past the last page.
                        bannerView.currentItem = bannerView.currentItem + 1
                    }
                    "end" -> {
                        ApiRequest.safeApiRequest<Any> {
                            apiService.courseAdd(hashMapOf<String, Any>().apply {
                                put("courseType", LaunchGame.config.userCourse?.courseType ?: 0)
                                put("gameId", LaunchGame.config.userCourse?.gameId ?: "")
                            })
                        }
                        closeCurrentWindow()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Key the window manager uses to dismiss this window, as closeCurrentWindow does.
         */
        const val TAG = "LoginGuideFloatWindow"
    }
}
