/*
 * Wraps a nullable list of LongRentPrice options with its own nullable worth.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LongRentPriceVo(
    val longRentPrices: List<LongRentPrice>?,
    val worth: Long?,
) : Serializable
