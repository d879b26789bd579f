/*
 * Shows one game account as a clickable card with its cover, title, recharged amount, a renting
 * overlay, prices and tags. The layout is inflated lazily and attached once in init. setData then
 * fills it from a GameAccountBean and can be called again on the same view. Each call sets both
 * the shown and hidden state of every optional field, so values from an earlier account never
 * remain. A click records a trace, sends behaviour events when opened from the favourites list
 * (from == 1), and opens AccountDetailActivity for that account.
 */
package com.calmevel.zubajie.page.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.zubajie.databinding.ViewAccountInfoBinding
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.common.removeLastZero
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.trace.bean.TraceBean

class AccountInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mCommonRepo by lazy { CommonRepo() }

    /**
     * Inflated with attachToRoot false and added by hand in init, so the root is attached exactly
     * once.
     */
    private val viewBinding by lazy {
        ViewAccountInfoBinding.inflate(LayoutInflater.from(context), this, false)
    }

    @SuppressLint("SetTextI18n")
    fun setData(info: GameAccountBean, from: Int = 0, dislikeCallback: (() -> Unit)? = null) {

        // The listener is replaced on every setData call, so it always uses the most recently
        // bound info.
        viewBinding.cvContent.setOnClickListener {
            if (from == 1) {
                mCommonRepo.userBehaviorV2(UserBehaviorEnum.收藏页面点击精选的用户数uv)
                mCommonRepo.userBehaviorV2(UserBehaviorEnum.收藏页面点击精选的用户数pv)
            }
            TraceManager.addTrace(
                TraceBean(
                    info.id,
                    TraceManager.TraceType.点击.bhvType,
                    "1",
                    info.trace ?: "",
                    0L
                )
            )
            // A null id is passed on as an empty string, not null.
            AccountDetailActivity.show(context, info.id ?: "", info.trace)
        }
        viewBinding.imgCover.load(info.gameImg)
        viewBinding.tvTitle.text = info.title

        // A null worth counts as zero, which hides the recharged label.
        if ((info.worth ?: 0f) == 0f) {
            viewBinding.tvWorth.visibility = GONE
        } else {
            viewBinding.tvWorth.visibility = VISIBLE
            viewBinding.tvWorth.text = "已充值¥${info.worth?.removeLastZero()}"
        }
        // Only rentStatus 1 shows the renting overlay; any other value or null hides it.
        if (info.rentStatus == 1) {
            viewBinding.flRenting.visibility = VISIBLE
        } else {
            viewBinding.flRenting.visibility = GONE
        }

        // Picks one of three price layouts. If there is no hourly price, only the daily price is
        // shown, plus approximate hourly text from longPriceHour. If there is no daily price, only
        // the hourly price is shown. Otherwise both are shown. When both are zero or null, the
        // first branch wins. For example, priceHour 5 and price24 0 shows 5 with the hour unit and
        // nothing else.
        if ((info.priceHour ?: 0f) == 0f) {
            viewBinding.tvPrice2.visibility = GONE
            viewBinding.tvPrice1.setUnit("/天")
            viewBinding.tvPrice1.setMoney(info.price24.removeLastZero())
            viewBinding.tvPreHourPrice.visibility = VISIBLE
            viewBinding.tvPreHourPrice.text =
                "约¥" + info.longPriceHour + "/时"
        } else if ((info.price24 ?: 0f) == 0f) {
            viewBinding.tvPrice2.visibility = GONE
            viewBinding.tvPrice1.setUnit("/小时")
            viewBinding.tvPrice1.setMoney(info.priceHour.removeLastZero())
            viewBinding.tvPreHourPrice.visibility = GONE
        } else {
            viewBinding.tvPrice2.visibility = VISIBLE
            viewBinding.tvPrice1.setUnit("/小时")
            viewBinding.tvPrice1.setMoney(info.priceHour.removeLastZero())
            viewBinding.tvPrice2.setUnit("/天")
            viewBinding.tvPrice2.setMoney(info.price24.removeLastZero())
            viewBinding.tvPreHourPrice.visibility = GONE
        }

        viewBinding.homeTag.setData(info.labels)

    }

    init {
        addView(viewBinding.root)
    }
}
