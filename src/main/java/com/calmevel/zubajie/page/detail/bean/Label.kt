package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 标签
 **/
@Keep
@Parcelize
data class Label(
    val color: String?,
    val backColor: String?,
    val content: String?,
    var hasBorder: Int?
) : Parcelable
