/*
 * Describes one punishment record, with nullable amounts, status, user and linked OrderInfo,
 * passed between Android components.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class PunishBean(
    val createTime: String?,
    val id: Int?,
    val message: String?,
    val punishNo: String?,
    val punishPrice: Float?,
    val refundPrice: Float?,
    val status: Int?,
    val statusDesc: String?,
    val userId: String?,
    val orderInfo: OrderInfo?,
    val balance: String?
) : Parcelable {
}
