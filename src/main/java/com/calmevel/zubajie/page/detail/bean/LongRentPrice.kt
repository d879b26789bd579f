/*
 * One long-rent price option; only isDefault is mutable, and it defaults to false when omitted.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LongRentPrice(
    val crossedPrice: Double?,
    val day: Int,
    val model: Int,
    val price: Double,
    val worth: Long?,//总面值
    val discountDesc: String?,
    var isDefault: Boolean? = false,
) : Serializable
