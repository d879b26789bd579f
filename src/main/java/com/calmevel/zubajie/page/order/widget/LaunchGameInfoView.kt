/*
 * Fills a launch-instructions panel from an order's accountStartType. Type 20 shows the scan-code
 * section: four styled steps and an auto-turning image banner, plus a second banner only for one
 * game. Every other type shows the cloud-or-password section: step 1 depends on the type, and
 * steps 2 and 3 are shared. setLaunchType is the only entry point and can be called again, because
 * each branch sets the visibility of both sections.
 */
package com.calmevel.zubajie.page.order.widget

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.blankj.utilcode.util.AppUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.common.game.GameEnum
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.utils.ResUtils
import com.calmevel.zubajie.databinding.ViewLaunchGameInfoBinding
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.to.aboomy.pager2banner.IndicatorView

class LaunchGameInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching, then added once in init. Touching it in init makes the inflation
     * happen during construction, so setLaunchType can use the binding at any time.
     */
    private val viewBinding: ViewLaunchGameInfoBinding by lazy {
        ViewLaunchGameInfoBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * Each type-20 call builds new banner adapters and restarts auto-turning. A type other than 1,
     * 9, 10 or 20 leaves tvCloudTitle1 with whatever text it already had.
     */
    fun setLaunchType(orderDetail: OrderDetailBean) {
        // 20: scan-code login
        if (orderDetail.accountStartType == 20) {
            viewBinding.llCloudOrPassword.visibility = View.GONE
            viewBinding.llScanningCode.visibility = View.VISIBLE
            // Rich text is built in order: each setText appends a segment, and each setTextColor
            // call sits right after the segment it highlights. Reordering these calls changes
            // which words come out in the highlight colour.
            val sp2 = SpanText.of("1. 若游戏时弹出登录验证弹框，请点击")
            sp2.setText("「开始验证」")
            sp2.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            sp2.setText("，打开方式请选择")
            sp2.setText("「" + AppUtils.getAppName() + "」")
            sp2.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            sp2.setText("-")
            sp2.setText("「仅此一次」")
            sp2.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            sp2.setText("，具体见下图：")
            viewBinding.tvScanningTitle2.text = sp2.build()
            val sp4 = SpanText.of("2. 启动游戏前，请先将游戏内，")
            sp4.setText("已登录账号退出")
            sp4.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            sp4.setText("；")
            viewBinding.tvScanningTitle4.text = sp4.build()
            // One uncoloured span with the app name inserted. It is the same warning as cloud step
            // 2, but here it is numbered 3 because this branch has four steps.
            viewBinding.tvScanningTitle5.text =
                SpanText.of("3. 请勿使用第三方外挂，否则" + AppUtils.getAppName()
                    .toString() + "有权采取封禁账号、收取违规罚金等行为。同时，保留使用法律途径来解决相关争议的权利，共建公平有序的平台环境；").build()
            val sp6 = SpanText.of("4. 若出现登录不了、被顶号、禁赛等情况，")
            sp6.setText("订单结束前")
            sp6.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            sp6.setText("可在订单详情页面右上角进行投诉。")
            viewBinding.tvScanningTitle6.text = sp6.build()
            // Unselected dots are white and the current page uses the primary colour. The same
            // indicator setup is repeated for the second banner.
            viewBinding.viewPagerCommon.setIndicator(
                IndicatorView(viewBinding.viewPagerCommon.context)
                    .setIndicatorColor(
                        ContextCompat.getColor(
                            viewBinding.viewPagerCommon.context,
                            R.color.white
                        )
                    ).setIndicatorSelectorColor(
                        ContextCompat.getColor(
                            viewBinding.viewPagerCommon.context,
                            R.color.primaryColor
                        )
                    )
            )

            // Items are drawable resource ids, not URLs. The adapter's Int type is what lets
            // BannerImageAdapter bind them directly.
            val imgAdapter = BannerImageAdapter()
            imgAdapter.addData(
                arrayListOf(
                    R.drawable.img_scan_guide1, R.drawable.img_scan_guide2
                )
            )
            viewBinding.viewPagerCommon.adapter = imgAdapter
            viewBinding.viewPagerCommon.setRoundCorners(
                DisplayUtils.dpToPx(4f).toFloat()
            )

            viewBinding.viewPagerCommon.setAutoPlay(true)
            // Pages turn every 3000 ms.
            viewBinding.viewPagerCommon.setAutoTurningTime((3000).toLong())
            viewBinding.viewPagerCommon.startTurning()

            // Matches the order's gameId against GameEnum.和平精英.id. Only that game gets the extra
            // device-verification text and the second banner.
            if (orderDetail.gameId == GameEnum.和平精英.id) {
                viewBinding.tvScanningPeace.visibility = View.VISIBLE
                viewBinding.tvScanningPeace.text = "登录后「开始游戏」，如需设备验证，请按以下提示操作"
                viewBinding.viewPagerPeace.visibility = View.VISIBLE
                viewBinding.viewPagerPeace.setIndicator(IndicatorView(viewBinding.viewPagerPeace.context)
                    .setIndicatorColor(
                        ContextCompat.getColor(
                            viewBinding.viewPagerPeace.context,
                            R.color.white
                        )
                    ).setIndicatorSelectorColor(
                        ContextCompat.getColor(
                            viewBinding.viewPagerPeace.context,
                            R.color.primaryColor
                        )
                    ))
                val imgPeaceAdapter = BannerImageAdapter()
                imgPeaceAdapter.addData(ResUtils.getDeviceFaceTipsUrl())
                viewBinding.viewPagerPeace.adapter = imgPeaceAdapter
                viewBinding.viewPagerPeace.setRoundCorners(
                    DisplayUtils.dpToPx(4f).toFloat()
                )

                viewBinding.viewPagerPeace.setAutoPlay(true)
                viewBinding.viewPagerPeace.setAutoTurningTime((3000).toLong())
                viewBinding.viewPagerPeace.startTurning()
            } else {
                // Hides the extra views explicitly, so a previous call for the matching game
                // doesn't leave them showing.
                viewBinding.tvScanningPeace.visibility = View.GONE
                viewBinding.viewPagerPeace.visibility = View.GONE
            }
        } else {
            viewBinding.llCloudOrPassword.visibility = View.VISIBLE
            viewBinding.llScanningCode.visibility = View.GONE
            // 1: account and password, 10: quick login, 9: cloud game
            if (orderDetail.accountStartType == 1) {
                viewBinding.tvCloudTitle1.text = "1. 请复制本页面的“账号”和“密码”，前往游戏内登录；"
            } else if (orderDetail.accountStartType == 10) {
                viewBinding.tvCloudTitle1.text = "1. 该游戏为「快速上号」方式，启动游戏自动上号，无需输入账号密码；"
            } else if (orderDetail.accountStartType == 9) {
                val sp = SpanText.of("1. 云游戏对网络要求较高，请在")
                sp.setText(" WiFi ")
                sp.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                sp.setText("稳定环境下体验。若游戏中出现卡顿现象，可尝试调整网络或降低游戏配置；")
                viewBinding.tvCloudTitle1.text = (sp.build())
            }

            // The anti-cheat warning and the complaint step are the same for all non-scan types.
            viewBinding.tvCloudTitle2.text = SpanText.of(
                "2. 请勿使用第三方外挂，否则" + AppUtils.getAppName()
                    .toString() + "有权采取封禁账号、收取违规罚金等行为。同时，保留使用法律途径来解决相关争议的权利，共建公平有序的平台环境；"
            ).build()
            val sp3 = SpanText.of("3. 若出现登录不了、被顶号、禁赛等情况，")
            sp3.setText("订单结束前")
            sp3.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            sp3
                .setText("可在订单详情页面右上角进行投诉。")
            viewBinding.tvCloudTitle3.text = (sp3.build())
        }
    }

    /**
     * Binds each drawable id into imgContent of a single-image layout. It is a nested class, not
     * inner, so it holds no reference to the outer view.
     */
    class BannerImageAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.layout_just_img) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.imgContent, item)
        }
    }
}
