/*
 * Parcelable prop detail for a game: background image, game id, prop counts, prop categories and
 * worth, any of which may be null.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CommonPropDetailBean(
    val bgImg: String?,
    val gameId: String?,
    val propCount: List<PropCountBean>?,
    val props: List<PropCategoryBean>?,
    val worth: String?
) : Parcelable
