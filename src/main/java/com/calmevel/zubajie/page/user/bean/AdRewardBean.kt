/*
 * Parcelable pair of a nullable message and a nullable integer reward.
 */
package com.calmevel.zubajie.page.user.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AdRewardBean(
    val msg: String?,
    val reward: Int?
) : Parcelable
