/*
 * Coupon status constants, each holding an integer code in rawValue.
 */
package com.calmevel.zubajie.page.user.fragment

import androidx.annotation.Keep

@Keep
enum class CouponType(val rawValue: Int) {
	待使用(1), 已使用(1), 已过期(2);
}
