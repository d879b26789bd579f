package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 用户绑定信息
 */

@Keep
@Parcelize
data class UserBindInfoBean(
    val authStatus: Int?,
    val confirmUnBind: Int?,
    val idcard: String?,
    val realName: String?,
    val phone: String?,
    val qqName: String?,
    val qqOpenId: String?,
    val unBindTips: String?,
    val userId: Int?,
    val wechatName: String?,
    val wechatOpenId: String?,
) : Parcelable
