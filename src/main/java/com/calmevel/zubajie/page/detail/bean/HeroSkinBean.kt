/*
 * Parcelable named group with an image and an optional list of PropDetailBean items.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class HeroSkinBean(
    val items: List<PropDetailBean>?,
    val name: String?,
    val propImg: String?
) : Parcelable
