/*
 * Parcelable pair of a nullable activity id and an integer state, kept by @Keep.
 */
package com.calmevel.zubajie.page.common.cbean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CalenderCallBackBean(
    val activityId: String?,
    val state: Int
) : Parcelable
