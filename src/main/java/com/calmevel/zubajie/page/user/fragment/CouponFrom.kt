/*
 * Coupon list sources. UserCouponListFragment checks rawValue to pick the request.
 */
package com.calmevel.zubajie.page.user.fragment

import androidx.annotation.Keep

@Keep
enum class CouponFrom(val rawValue: Int) {
	我的优惠券(1), 历史优惠券(2);
}
