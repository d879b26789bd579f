package com.calmevel.zubajie.page.order.util

import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean

import java.math.BigDecimal

class CouponUtils{
    companion object {
        @JvmStatic
        fun calculateDiscountMoney(coupon: CouponBean, confirm: ConfirmOrderBean):Float{
            val discountMax = coupon.discountMax
            val discountNum = coupon.discountNum ?: return 0f
            // Null fees count as 0. Floats go through toString so BigDecimal keeps the decimal
            // text rather than binary float noise. Example: total 100, rental 20, discountNum 0.8
            // gives 80 - 64 = 16.00, then capped at discountMax; a coupon without a cap keeps it all.
            val couponDiscountPrice = (((BigDecimal((confirm.totalFee ?: 0f).toString()) - BigDecimal((confirm.timeRentalFee ?: 0f).toString())).let {
                it - it * BigDecimal(discountNum.toString())
            }).setScale(2,BigDecimal.ROUND_UP).let { discount -> discountMax?.let { discount.min(BigDecimal(it)) } ?: discount }).toFloat()
            return couponDiscountPrice
        }
    }
}
