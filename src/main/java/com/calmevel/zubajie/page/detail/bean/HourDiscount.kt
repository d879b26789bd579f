/*
 * Parcelable row data for RentHourAdapter: content text plus optional colour strings for the text
 * and card background.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class HourDiscount(
    val backColor: String?,
    val color: String?,
    val content: String?
) : Parcelable
