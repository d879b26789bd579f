/*
 * Parcelable prop detail with nullable PropCountBean and PropHeroCategoryBean lists, background
 * image, game id and worth.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class MOBAPropDetailBean(
    val bgImg: String?,
    val gameId: String?,
    val propCount: List<PropCountBean>?,
    val props: List<PropHeroCategoryBean>?,
    val worth: String?
) : Parcelable
