/*
 * A card that shows a membership offer on an order confirmation screen. It shows the struck-out
 * list price and the real price, a horizontal list of red packets, and a line giving the monthly
 * saving and the best usable coupon. setData fills the bound views, stores the chosen coupon and
 * sets a click handler that flips a local flag and then calls the caller's callback. isOpen and
 * getCurrentCoupon only read back what setData and later taps have left.
 */
package com.calmevel.zubajie.page.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.popup.helper.DisplayUtils
import com.blankj.utilcode.util.SpanUtils
import com.calmevel.common.expand.toPrice
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.databinding.ViewOpenVipBinding
import com.calmevel.zubajie.page.order.adapter.VipRedPacketAdapter
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.util.CouponUtils
import com.calmevel.zubajie.router.RouteTo
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.getDp
import com.calmevel.qugame.extension.removeAllItemDecoration
import java.math.BigDecimal

class VipOpenView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Usable coupon with the largest couponMoney, chosen in setData; null before setData runs or
     * when no coupon is usable.
     */
    private var currentUserCoupon: CouponBean? = null

    /**
     * Inflated on first access and attached to this layout as its child.
     */
    private val viewBinding: ViewOpenVipBinding by lazy {
        ViewOpenVipBinding.inflate(LayoutInflater.from(context),this,true)
    }

    //是否开通会员
    private var mIsOpenVip = false
    @SuppressLint("SetTextI18n")
    fun setData(data:ConfirmOrderBean, openVip: () -> Unit) {
        val memberOrderVo = data.memberOrderVo
        viewBinding.agreement.text = "《会员服务协议》"
        viewBinding.agreement.setOnClickListener {
            RouteTo.baseAppWeb(H5Address.VIP_PROTOCOL)
        }
        // OR-ing adds strikethrough while keeping the paint flags already set.
        viewBinding.originalPrice.paint.flags = viewBinding.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        viewBinding.originalPrice.text = "¥${memberOrderVo?.price.toString().toPrice()}"
        viewBinding.money.setMoney(memberOrderVo?.realPrice.toString().toPrice())

        //红包优惠金额
        val redPackPrice = (memberOrderVo?.price?:0).toString()
            .toBigDecimal().subtract((memberOrderVo?.realPrice?:0).toString().toBigDecimal()).setScale(2, BigDecimal.ROUND_DOWN).toDouble().toPrice()
        // Amount is price minus realPrice with missing values taken as 0, cut down to two
        // decimals, e.g. 30 and 19.9 give 10.10.
        viewBinding.redPacketPrice.text = "惊喜红包减${redPackPrice}元"

        //开通会员列表
        viewBinding.redPacketContent.run {
            // Clearing old decorations stops repeated setData calls from stacking another spacing
            // divider each time.
            removeAllItemDecoration()
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            val vipRedPacketAdapter = VipRedPacketAdapter()
            // Coupons of type 1 are left out of this list; a null list becomes an empty one.
            vipRedPacketAdapter.setList(memberOrderVo?.userDiamondCouponVoList?.filter{it.type != 1} ?.toMutableList()?: mutableListOf())
            vipRedPacketAdapter.removeAllFooterView()
            if (vipRedPacketAdapter.data.size > 4) {
                // Posted so priceLayout has a measured width; before layout the footer would be
                // zero wide.
                viewBinding.priceLayout.post{
                    val layoutParams = ViewGroup.LayoutParams(viewBinding.priceLayout.width, 0.getDp())
                    val view = View(context)
                    view.layoutParams = layoutParams
                    vipRedPacketAdapter.addFooterView(view, 0, 0)
                }
            }
            adapter = vipRedPacketAdapter

            context.dividerBuilder()
                .asSpace()
                .size(8.getDp())
                .showSideDividers()
                .showFirstDivider()
                .showLastDivider()
                .build()
                .addTo(this)
        }

        // Monthly saving is discountPrice plus redPacketPrice, with nulls counted as 0.
        val vipPrice = ((memberOrderVo?.discountPrice?:0).toString().toBigDecimal().add((data.memberOrderVo?.redPacketPrice?:0).toString().toBigDecimal())).toDouble().toPrice()
        val couponList = memberOrderVo?.userDiamondCouponVoList?.filter { it.canUse }
        couponList?.forEach {
            if (it.type == 1) {
                // Type 1 coupons get their value worked out against this order before the
                // comparison below.
                it.couponMoney = CouponUtils.calculateDiscountMoney(it,data)
            }
        }
        // A null couponMoney counts as 0; on a tie the first coupon wins; the result is null when
        // no coupon is usable.
        val discountCouponBean = couponList?.maxByOrNull { it.couponMoney?:0f }

        val couponMoney: Number = discountCouponBean?.couponMoney?:0
        currentUserCoupon = discountCouponBean
        // setBold and setForegroundColor apply only to the segment just appended, so only the
        // amounts are bold and only the coupon amount is red.
        SpanUtils.with(viewBinding.desc).apply {
            append("每月可享")
            append("${vipPrice}元")
            setBold()
            append("优惠，本单立减")
            append("${couponMoney}元")
            setBold()
            setForegroundColor(DisplayUtils.getColor(R.color.c_F5222D))
            create()
        }

        // Each tap flips the flag and the icon before calling openVip, so the callback can read
        // the new state through isOpen.
        viewBinding.priceLayout.setOnClickListener {
            mIsOpenVip = !mIsOpenVip
            viewBinding.checkIcon.setImageResource( if (mIsOpenVip) R.drawable.ic_select  else  R.drawable.ic_select_un)
            openVip()
        }
    }

    fun isOpen(): Boolean {
        return mIsOpenVip
    }

    fun getCurrentCoupon(): CouponBean? {
        return currentUserCoupon
    }
}
