package com.calmevel.zubajie.page.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CouponBean(
    var userId: String?,//	用户id
    var couponId: String?,//	普通券用
    var userCouponId: String?,//	神秘礼券用
    var remark: String?,//	赠送文案
    var couponName: String?,//	用券名称
    var couponMoney: Float?,//	券面额
    var miniMoney: String?,//	最低消费金额
    var status: Int?,//	用券状态 : USE_EFFECTIVENESS = 0 有效可用 USE_NOT_EFFECTIVENESS = 1 不可用 USE_USED = 2 已使用 USE_EXPIRED = 3 已过期
    var couponDesc: String?,//	卡券描述
    var descColor: String?,//描述颜色
    var minimumDesc: String?,//最低消费描述
    var scope: Int,//使用范围 ：PRODUCT = 0 仅限商品 ORDER = 1 全订单通用 LEASE_RETURN = 2 租赁归还
    var minimum: Int?,//	最低租赁天数
    var discountNum: Float?,//--	折扣（94代表94折）
    var discountMax: String?,//--	最大优惠金额
    var canUse: Boolean = false,//订单队员-是否可用 true:可用 false:不可用
    var isCheck: Boolean = false,//选中状态-本地使用，更新UI用
    val type: Int = -1
) : Parcelable {}
