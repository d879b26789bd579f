/*
 * Describes a parcelable quick-link entry whose subLinks nest more entries of the same type,
 * forming a tree; isSelected defaults to false.
 */
package com.calmevel.zubajie.page.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class QuickLinkBean(
    var id: String?,
    var name: String?,
    var pic: String?,
    var subLinks : List<QuickLinkBean>?,
    var type: Int?,
    var route: String?,
    var isSelected: Boolean = false
) : Parcelable {
}
