/*
 * Holds a named, typed list of PropDetailBean items that can be parceled.
 */
package com.calmevel.zubajie.page.detail.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.calmevel.zubajie.page.detail.PropTitleIndex
import kotlinx.android.parcel.Parcelize

/**
 * The name field fulfils PropTitleIndex.
 */
@Parcelize
@Keep
data class PropCategoryBean(
    val items: List<PropDetailBean>?,
    override val name: String?,
    val type: Int?
) : Parcelable,PropTitleIndex
