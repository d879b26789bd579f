/*
 * Renders a compact card for one GameAccountBean and handles taps on it. The binding inflates into
 * this FrameLayout itself. Assigning accountBean runs config(), which fills the title, cover,
 * hourly and daily prices, badges and a rent-status mask. A tap on clContent reads onClickListener
 * and accountBean at the time of the tap: a listener set through setOnItemClickListener wins, and
 * otherwise AccountDetailActivity opens for the bean's id.
 */
package com.calmevel.zubajie.page.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.calmevel.zubajie.databinding.ViewAccountDetailItemSimpleBinding
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.page.common.removeLastZero
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.bean.GameAccountBean

class AccountSimpleDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Although lazy, this binding is first read in init, so inflation happens during construction;
     * attachToParent true adds the layout as this view's child.
     */
    private val viewBinding: ViewAccountDetailItemSimpleBinding by lazy {
        ViewAccountDetailItemSimpleBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
    private var onClickListener: OnClickListener? = null
    var accountBean: GameAccountBean? = null
        set(value) {
            // config runs before the field is stored. Assigning null leaves the old UI on screen
            // but clears the bean, so a later tap without a listener does nothing.
            if (value != null) {
                config(value)
            }
            field = value
        }

    init {
        viewBinding.apply {
            clContent.setOnClickListener {
                if (onClickListener != null) {
                    onClickListener?.onClick(it)
                } else if (accountBean != null) {
                    // A bean with a null id still opens the detail page, with an empty string as
                    // the id.
                    AccountDetailActivity.show(context, accountBean?.id ?: "")
                }
            }
        }
    }

    private fun config(dataBean: GameAccountBean) {
        // Only rentStatus -1 dims the card to half opacity; every other status shows it fully.
        if (dataBean.rentStatus != -1){
            viewBinding.clContent.alpha = 1f
        }else{
            viewBinding.clContent.alpha = 0.5f
        }
            // A non-empty remarkTitle takes precedence over title.
            if (dataBean.remarkTitle.isNullOrEmpty().not()) {
                viewBinding.tvTitle.text = dataBean.remarkTitle
            } else {
                viewBinding.tvTitle.text = dataBean.title
            }
        viewBinding.imgCover.load(dataBean.collectPicUrl)
        // Each price row is shown only when its price is non-null, and its unit is set before the
        // formatted amount.
        if (dataBean.priceHour != null) {
            viewBinding.llHourPrice.visibility = VISIBLE
            viewBinding.llHourPrice.setUnit("/时")
            viewBinding.llHourPrice.setMoney(dataBean.priceHour.removeLastZero())
        } else {
            viewBinding.llHourPrice.visibility = GONE
        }
        if (dataBean.price24 != null) {
            viewBinding.llDayPrice.visibility = VISIBLE
            viewBinding.llDayPrice.setUnit("/天")
            viewBinding.llDayPrice.setMoney(dataBean.price24.removeLastZero())
        } else {
            viewBinding.llDayPrice.visibility = GONE
        }
        // The coupon badge needs useCoupon == 1 and a bean that is not a footprint entry.
        val conditionShowFinal = dataBean.useCoupon == 1 && !dataBean.isFootPrint
        viewBinding.userCoupon.isVisibility(conditionShowFinal)
        viewBinding.imgCloud.visibility = if (dataBean.cloud == 1) VISIBLE else GONE
        val condition = !dataBean.highlights.isNullOrEmpty()
        viewBinding.tvArea.isVisibility(condition)
        // The text is assigned even when the view is hidden, so a null or empty highlight simply
        // clears it.
        viewBinding.tvArea.text = dataBean.highlights
        // Only statuses -1, 1 and 7 show a mask label; 0 and any unlisted value hide it. For
        // example, status 7 shows "维护中" at full opacity, while -1 shows "已下架" on a dimmed card.
        when (dataBean.rentStatus) {
            -1 -> {
                viewBinding.tvMask.visibility = VISIBLE
                viewBinding.tvMask.text = "已下架"
            }
            0 -> {
                viewBinding.tvMask.visibility = GONE
            }
            1 -> {
                viewBinding.tvMask.visibility = VISIBLE
                viewBinding.tvMask.text = "租用中"
            }
            7 -> {
                viewBinding.tvMask.visibility = VISIBLE
                viewBinding.tvMask.text = "维护中"
            }
            else -> {
                viewBinding.tvMask.visibility = GONE
            }
        }
    }

    /**
     * Passing null restores the default navigation to AccountDetailActivity.
     */
    fun setOnItemClickListener(listener: OnClickListener?) {
        this.onClickListener = listener
    }

}
