/*
 * Data model of a user's block VIP state, where every field is nullable. Each VipTc entry in
 * vipTcs and upVipTcs holds its own Equity, the same type as the top-level equity.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

/**
 * Only blockVipShow is a var, so only it can change after construction.
 */
@Keep
data class BlockVipInfo(
    val blockVipType: Int?,
    val equity: Equity?,
    val expireTime: Long?,
    val levelUp: String?,
    val saveAmount: String?,
    val upVipTcs: List<VipTc?>?,
    val userIcon: String?,
    val vip: Int?,
    val vipName: String?,
    val vipTcs: List<VipTc?>?,
    var blockVipShow: Int?
) {

    @Keep
    data class VipTc(
        val blockVipId: String?,
        val blockVipName: String?,
        val blockVipType: Int?,
        val equity: Equity?,
        val outPrice: String?,
        val rental: String?,
        val totalFee: String?,
        val validDay: String?
    )

    @Keep
    data class Equity(
        val broadcast: Int?,
        val hourRentMaxPrice: String?,
        val identityDesc: String?,
        val longRentMaxPrice: String?
    )
}
