/*
 * Mutable holder of coupon records, a showRebate value, a purchase countdown and rule text.
 */
package com.calmevel.zubajie.page.order.bean

data class NewCardV2Bean(
  var couponRecords:MutableList<CouponBean>?,
  var showRebate:Int?,
  var countdown:Int?,//购买倒计时
  var rule:String?//规则
)
