/*
 * Groups the short-rent price options, per-hour trade account discounts and one overall worth
 * value.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShortRentPriceVo(
    val shortRentPrices: List<ShortRentPrice>?,
    val tradeAccountDiscountVos: List<TradeAccountDiscountVo>?,
    val worth: Long?
) : Serializable
