/*
 * Picks one usable discount coupon (type 1) from the order data and shows either its remark under
 * a VIP tag or the amount it takes off the price, with a tip that coupons cannot be combined.
 * setData chooses the display from which coupon, if any, is already selected. It also installs a
 * click listener that switches to the discount amount and hands the coupon back through
 * selectCallback. When no such coupon exists, dismissCallback is called instead.
 */
package com.calmevel.zubajie.page.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmevel.zubajie.databinding.ViewVipDiscountBinding
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.util.CouponUtils

class VipDiscountView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Inflated on first access, which is the first setData call, and attached to this view.
     */
    private val viewBinding: ViewVipDiscountBinding by lazy {
        ViewVipDiscountBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(
        isOpenVip: Boolean,
        selectCoupon: CouponBean?,
        confirm: ConfirmOrderBean,
        selectCallback: (CouponBean) -> Unit,
        dismissCallback: () -> Unit
    ) {
        var couponList =
            if (isOpenVip) {
                // With VIP open, coupons come from the member order and only usable ones are kept;
                // otherwise the order's own list is taken unfiltered.
                ArrayList(confirm.memberOrderVo?.userDiamondCouponVoList?.filter { it.canUse } ?: ArrayList<CouponBean>())
            } else {
                confirm.userDiamondCouponVoList ?: ArrayList<CouponBean>()
            }
        var vipCoupon: CouponBean? = null
        couponList.filter { it.type == 1 && it.canUse }.also {
            // Chooses the usable type-1 coupon with the smallest discountNum, with a null counting
            // as 1; for example, 0.8 and 0.9 give 0.8.
            vipCoupon = it.minByOrNull { bean -> bean.discountNum ?: 1f }
        }

        vipCoupon?.let { bean ->
            if (selectCoupon != null) {
                if (selectCoupon.type == 1) {//折扣券
                    viewBinding.vipTag.visibility = View.GONE
                    viewBinding.tvReducePrice.visibility = View.VISIBLE
                    viewBinding.tvReducePrice.text = String.format(" - ¥%s", CouponUtils.calculateDiscountMoney(bean, confirm))
                    viewBinding.desc.text = "红包与折扣无法同享，已选择VIP折扣"
                    viewBinding.llTips.visibility = View.VISIBLE
                } else {
                    viewBinding.vipTag.visibility = View.VISIBLE
                    viewBinding.tvReducePrice.visibility = View.GONE
                    viewBinding.vipDesc.text = bean.remark
                    viewBinding.desc.text = "红包与折扣无法同享，已选择红包"
                    viewBinding.llTips.visibility = View.VISIBLE
                }
            } else {
                viewBinding.vipTag.visibility = View.VISIBLE
                viewBinding.tvReducePrice.visibility = View.GONE
                viewBinding.vipDesc.text = bean.remark
                viewBinding.desc.text = "红包与折扣无法同享，已选择红包"
                viewBinding.llTips.visibility = View.GONE
            }
            setOnClickListener {
                viewBinding.vipTag.visibility = View.GONE
                viewBinding.tvReducePrice.visibility = View.VISIBLE
                viewBinding.tvReducePrice.text = String.format(" - ¥%s", CouponUtils.calculateDiscountMoney(bean, confirm))
                viewBinding.desc.text = "红包与折扣无法同享，已选择VIP折扣"
                selectCallback.invoke(bean)
            }
        } ?: also {
            dismissCallback.invoke()
        }
    }
}
