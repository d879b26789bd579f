/*
 * Holds one order's details as a data class that can be passed between Android components in a
 * Parcel, with nearly every field nullable. Two computed getters sit on top of the stored fields
 * and are worked out again on each read, so they always reflect current field values.
 */
package com.calmevel.zubajie.page.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.zubajie.page.detail.bean.Label
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class and its fields; Parcelize
 * generates the Parcelable code from the primary constructor's properties only.
 */
@Keep
@Parcelize
data class OrderDetailBean(
    val accountAreaType: Int?,
    val accountGameId: String?,
    val accountGameImg: String?,
    val accountId: String?,
    val accountPriceType: Int?,
    val accountPriceTypeName: String?,
    val accountRoleName: String?,
    val accountServerType: Int?,
    val accountStartType: Int?,
    val accountStartTypeName: String?,
    val accountTitle: String?,
    val complaintStatus: Int?,
    val complaintStatusName: String?,
    val createTime: String?,
    var expireSecond: Long?,
    val gameName: String?,
    val gameId: String?,
    val orderEndTime: String?,
    val orderEndHour: String?,
    val orderEndDate: String?,
    val orderStartHour: String?,
    val orderStartDate: String?,
    val orderNo: String?,
    val orderStartTime: String?,
    val orderStatus: Int?,
    val orderStatusName: String?,
    var unlockcode: String?,
    val wholeCouponFee: Float?,
    val wholeRealFee: Float?,
    val wholeRefundFee: Float?,
    val wholeRentHour: Int?,
    val wholeTotalFee: Float?,
    val accountCloud: Int?,
    var accountRealPriceHour: String?,
    var zh: String?,
    var mm: String?,
    var accountChannel: Int,
    var monkeyToken: String?,
    var monkeyUserId: String?,
    var outOrderId: String?,
    var reletOption: Int?,
    var wholeTimeRentalFee: Float,
    var rentStatus: Int?,
    var showStatus: Int?,
    var timeLengthenMsg: String?,// 时间续租提示
    var overHealth: Int?,
    var showComplaint: Int?,
    var createTimestamp: Long?,
    var jcImage: String?,
    var jcVideo: String?,
    var serverName: String?,
    var collectPicUrl: String?,

    val labels: List<Label>?,


    var wholeBlockFee: Float?,

    var launcherGameInfo: LauncherGameInfo?,
    var launcherInfoVo: LauncherGameInfo?,
    var orderData: String?,
    var orderDownType: Int?
) : Parcelable {


    // Scales expireSecond by 1000 on each read, and null counts as zero, so 90 gives 90000 and
    // null gives 0. Having no backing field, it is not written to the Parcel.
    val expireMilliSecond: Long
        get() = (expireSecond ?: 0L) * 1000L

    // Hands the raw orderStatus code to OrderStatus.init on every read; the result may be null and
    // is neither stored nor parcelled.
    val mOrderStatus: OrderStatus?
        get() = OrderStatus.init(orderStatus)
}
