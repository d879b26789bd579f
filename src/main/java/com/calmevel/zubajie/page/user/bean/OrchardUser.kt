package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * All fields may be null; flag fields use 0 or 1 rather than Boolean.
 */
@Keep
@Parcelize
data class OrchardUser(
    /**
     * 是否展示果园：0 不展示; 1:显示
     */
    val isShowOrchard: Int?,
    /**
     * 是否有可提交任务：0 否; 1:是
     */
    val remind: Int?,
    /**
     * 是否有可以领取的鱼运：0 否; 1:是
     */
    val waterRed: Int?,

    /**
     * 鱼运红包剩余领取金额番茄币
     */
    val couponFee: String?

) : Parcelable
