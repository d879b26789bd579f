/*
 * Carries membership state and savings totals with every field nullable, so readers must handle
 * absent values; only isMember has a default, false.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

@Keep
data class UserMemberInfoBean(
    val endTime: Long?,
    val memberLevel: Int?,
    val startTime: String?,
    val status: Int?,
    val userId: Int?,
    val discountPriceTotal: Double? ,//总节约金额
    val hasDiscountMoney: Double? ,
    val isMember: Boolean? = false,//是否 是 会员
    val redPacketPriceTotal: Double?

)
