/*
 * Serializable value for one membership purchase option: its prices, coupons, level and name, with
 * every field nullable.
 */
package com.calmevel.zubajie.page.order.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MemberOrderVo(
  val couponPrice: Double?,//优惠金额
  val discountPrice: Double?,//折扣
  val memberConfigId: Int?,
  val userDiamondCouponVoList: MutableList<CouponBean>?,// 优惠券
  val memberLevel: Int?,//会员等级
  val name: String?,//VIP名称
  val price: Double?,//实付金额
  val realPrice: Double?,//原价
  val redPacketPrice: Double?//红包
):Serializable
