/*
 * Carries one prop's display fields as a Parcelable; size fields are mutable and default to zero,
 * and corner labels default to empty.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PropDetailBean(
    val bgColor: String?,
    val incline: Int?,
    val name: String?,
    val propId: String?,
    val propImg: String?,
    val backgroundPic: String?,
    val quality: Int?,
    val type: Int?,
    val parentName: String?,
    var picHeight: Int? = 0,
    var picWidth: Int? = 0,
    var titleWidth: Int? = 0,
    val topLeftLabel: String? = "",
    val topRightLabel: String? = "",
    val bottomLeftLabel: String? = "",
    val bottomRightLabel: String? = "",
): Parcelable
