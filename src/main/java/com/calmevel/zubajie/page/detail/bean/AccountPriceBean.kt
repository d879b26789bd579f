/*
 * Serializable price data holding accountModel plus optional long-rent and short-rent price
 * details.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AccountPriceBean(
    val accountModel: Int,
    val longRentPriceVo: LongRentPriceVo?,
    val shortRentPriceVo: ShortRentPriceVo?,
):Serializable
