/*
 * Holds the values for confirming an order (fees, balance, coupons, block-VIP display fields, a
 * member order); every field is nullable, and all but memberOrderVo can be reassigned.
 */
package com.calmevel.zubajie.page.order.bean

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class and its members, so the field names
 * stay as declared.
 */
@Keep
data class ConfirmOrderBean(
    var balance: Float?,
    var couponFee: Float?,
    var couponMsg: String?,
    var realFee: Float?,
    var totalFee: Float?,
    var dealCouponFee: Float?,
    var timeRentalFee: Float?,
    var userDiamondCouponVoList: List<CouponBean>?,
    var reduceFee: Float?,
    var water: Int?,
    var blockVip: Int?,
    var blockVipCardNo: String?,
    var blockVipFee: Float?,
    var blockVipOtherMsg: String?,
    var blockVipShow: Int?,
    var blockVipUnValidMsg: String?,
    var blockBanner: String?,
    var blockJumpUrl: String?,
    val memberOrderVo: MemberOrderVo?,
    var sysAutoCouponId: String?
)
