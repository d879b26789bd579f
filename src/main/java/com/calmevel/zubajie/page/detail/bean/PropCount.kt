/*
 * Carries four nullable strings (up and down content, a tip and an up color) and is parcelable
 * through @Parcelize.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class PropCount(
    val downContent: String?,
    val tips: String?,
    val upColor: String?,
    val upContent: String?
) : Parcelable
