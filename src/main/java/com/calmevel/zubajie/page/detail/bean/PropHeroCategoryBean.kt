/*
 * Groups hero skins under a category name, which also fulfils PropTitleIndex, and parcels them as
 * one value.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.calmevel.zubajie.page.detail.PropTitleIndex

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PropHeroCategoryBean(
    val heroSkins: List<HeroSkinBean>?,
    override val name: String?
):Parcelable, PropTitleIndex
