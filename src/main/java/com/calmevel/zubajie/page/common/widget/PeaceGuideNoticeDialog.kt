/*
 * Bottom-sheet notice that shows a login verification guide for a game. onCreate fills the popup
 * with an auto-rotating banner of two scan-guide images, a highlighted instruction sentence, a
 * second face-tip banner for one game id only, and the caller's title, content and button labels.
 * Commit dismisses the popup and then routes to commitRoute. showDialog opens it with back press
 * and outside-touch dismissal turned off.
 */
package com.calmevel.zubajie.page.common.widget

import com.blankj.utilcode.util.AppUtils
import app.ui.popup.helper.SpanText
import app.ui.popup.helper.DisplayUtils
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calmevel.common.game.GameEnum
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zhwmodule.utils.ResUtils
import com.calmevel.zubajie.databinding.DialogPeaceGuideNoticeBinding
import com.calmevel.zubajie.page.order.widget.LaunchGameInfoView
import com.lxj.xpopup.core.BottomPopupView
import com.to.aboomy.pager2banner.IndicatorView

class PeaceGuideNoticeDialog(
    var mContext: Context,
    var gameId: String,
    var title: String,
    var content: String,
    var commit: String,
    var cancel: String,
    var commitRoute: String
) : BottomPopupView(mContext) {

    /**
     * Bound lazily to popupImplView, so the first access must come after the popup has inflated
     * its layout, as happens in onCreate.
     */
    private val viewBinding: DialogPeaceGuideNoticeBinding by lazy { DialogPeaceGuideNoticeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.dialog_peace_guide_notice

    override fun onCreate() {
        super.onCreate()
        // White indicators with a primaryColor selection; the corner radius is 4dp converted to
        // pixels, and pages turn every 3000 ms once startTurning runs.
        viewBinding.viewPagerCommon.apply {
            setIndicator(
                IndicatorView(context)
                    .setIndicatorColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    .setIndicatorSelectorColor(
                        ContextCompat.getColor(
                            context,
                            R.color.primaryColor
                        )
                    )
            )
            // Banner content here is fixed: img_scan_guide1, then img_scan_guide2.
            setAdapter(LaunchGameInfoView.BannerImageAdapter().apply {
                val list = arrayListOf<Int>().apply {
                    add(R.drawable.img_scan_guide1)
                    add(R.drawable.img_scan_guide2)
                }
                addData(list)
            })
            setRoundCorners(DisplayUtils.dpToPx(4f).toFloat())
            setAutoPlay(true)
            setAutoTurningTime(3000)
            startTurning()
        }

        // Builds the guide sentence piece by piece; a setTextColor call with c_ff3022 follows each
        // of the three bracketed phrases, one of which holds the app name from
        // AppUtils.getAppName().
        viewBinding.tvScanningTitle2.setText(
            SpanText.of("若游戏时弹出登录验证弹框，请点击").apply {
                setText("「开始验证」")
                setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                setText("，打开方式请选择")
                setText("「${AppUtils.getAppName()}」")
                setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                setText("-")
                setText("「仅此一次」")
                setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                setText("，具体见下图：")
            }.build()
        )

        // Only the game whose id matches GameEnum.和平精英 gets the extra face-tip banner; for any
        // other gameId, both its label and pager are hidden.
        if (gameId == GameEnum.和平精英.id) {
            viewBinding.tvScanningPeace.setVisibility(View.VISIBLE)
            viewBinding.viewPagerPeace.setVisibility(View.VISIBLE)
            viewBinding.tvScanningPeace.setText("登录后「开始游戏」，如需设备验证，请按以下提示操作")
            viewBinding.viewPagerPeace.apply {
                this.setVisibility(View.VISIBLE)
                setIndicator(
                    IndicatorView(context)
                        .setIndicatorColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        .setIndicatorSelectorColor(
                            ContextCompat.getColor(
                                context,
                                R.color.primaryColor
                            )
                        )
                )
                setAdapter(LaunchGameInfoView.BannerImageAdapter().apply {
                    // Images for this banner come from ResUtils.getDeviceFaceTipsUrl() instead of
                    // local drawables.
                    val list = ResUtils.getDeviceFaceTipsUrl()
                    addData(list)
                })
                setRoundCorners(DisplayUtils.dpToPx(4f).toFloat())
                setAutoPlay(true)
                setAutoTurningTime(3000)
                startTurning()
            }
        } else {
            viewBinding.tvScanningPeace.setVisibility(View.GONE)
            viewBinding.viewPagerPeace.setVisibility(View.GONE)
        }

        viewBinding.tvTitle.setText(title)
        viewBinding.tvContent.setText(content)
        viewBinding.tvCommit.setText(commit)
        // An empty cancel label hides the cancel button entirely, leaving commit as the only
        // button.
        if (cancel.isEmpty()) {
            viewBinding.tvCancel.setVisibility(View.GONE)
        } else {
            viewBinding.tvCancel.setVisibility(View.VISIBLE)
            viewBinding.tvCancel.setText(cancel)
        }
        // Routing is passed to dismissWith, so it runs as the dismiss callback instead of while
        // the popup is still open.
        viewBinding.tvCommit.setOnClickListener { dismissWith { RouterManage.executeRouter(mContext, commitRoute) } }
        viewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * Back press and outside touches are disabled, so closing relies on the button handlers set in
     * onCreate.
     */
    fun showDialog() {
        val builder = com.lxj.xpopup.XPopup.Builder(context)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.autoDismiss(false)
        builder.asCustom(this)
        show()
    }
}
