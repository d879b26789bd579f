/*
 * Pairs a nullable discount with an hour count, serializable like its containing ShortRentPriceVo.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TradeAccountDiscountVo(
    val discount: Float?,
    val hour: Int
) : Serializable
