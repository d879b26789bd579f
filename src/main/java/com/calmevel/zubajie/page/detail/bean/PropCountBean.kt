/*
 * Carries a game's prop type: owned and total counts, PropDetailBean items and two routes.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * picHeight, picWidth and titleWidth are var, default to 0, and can change after construction.
 */
@Parcelize
@Keep
data class PropCountBean(
    val gameId: String?,
    val items: List<PropDetailBean>?,
    val ownNum: Int?,
    val propTypeName: String?,
    val route: String?,
    val totalNum: Int?,
    val h5Route: String? = "",
    var picHeight: Int? = 0,
    var picWidth: Int? = 0,
    var titleWidth: Int? = 0
) : Parcelable
