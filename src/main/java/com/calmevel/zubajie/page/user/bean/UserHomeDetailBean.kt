/*
 * Holds one user's home-screen data as one immutable-keyed record: account figures and counts,
 * profile details, order cards, rented games, banners and membership blocks.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep
import com.calmevel.zubajie.page.order.bean.OrderDetailBean

/**
 * Keep stops code shrinking from removing or renaming this class and its fields;
 * isRefreshRecommendList is the only non-null field, and the last six fields are var so they can
 * be reassigned after construction.
 */
@Keep
data class UserHomeDetailBean(
    val balance: String?,
    val countAvailableCoupon: Int?,
    val couponCount: Int?,
    val countUserCollect: Int?,
    val countUserView: Int?,
    val collectNum: Int?,
    val gender: Int?,
    val nickName: String?,
    val orderCardList: List<OrderDetailBean>?,
    val phone: String?,
    val rentGames: List<RentGame>?,
    val unReadMsgNum: Int?,
    val userIcon: String?,
    val userId: String?,
    val registerCouponFee: String?,
    var blockVip: BlockVipInfo?,
    var userBannerVoList: List<BannerListBean>?,//个人中心-banner-list
    var isRefreshRecommendList: Boolean,
    var memberBaseVo: UserMemberInfoBean?,
    var goingRentOrderNum: Int?,
    var mappOpen: Int?,
)
