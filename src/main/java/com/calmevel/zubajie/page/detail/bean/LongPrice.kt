/*
 * Holds a price and its description as an immutable Parcelable pair.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class LongPrice(
    val price: String,
    val priceDesc: String
) : Parcelable
