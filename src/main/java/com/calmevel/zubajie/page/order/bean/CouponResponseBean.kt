/*
 * Holds a coupon response pairing a share count with a nullable, mutable CouponBean list.
 */
package com.calmevel.zubajie.page.order.bean

data class CouponResponseBean(
    var couponShareNum: Int?,//	玉米券，附带的券，简单的解释为 红包
    var userDiamondCoupons: MutableList<CouponBean>? //	用户可用券列表
) {
}
