/*
 * Carries a calendar reminder request as a Parcelable. Only reminderTime is non-null; every other
 * field may be null.
 */
package com.calmevel.zubajie.page.common.cbean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AddCalenderBean(
    val activityId: String?,
    val description: String?,
    val previousMinutes: String?,
    val reminderTime: String,
    val title: String?
) : Parcelable
