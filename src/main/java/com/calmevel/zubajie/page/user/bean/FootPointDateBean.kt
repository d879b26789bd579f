/*
 * Parcelable date whose isSelect flag can be changed after creation.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FootPointDateBean(
    val date: String, var isSelect: Boolean
) : Parcelable
