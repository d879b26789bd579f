/*
 * Data class of nullable banner fields; it does not implement Parcelable.
 */
package com.calmevel.zubajie.page.user.bean

import androidx.annotation.Keep

@Keep
data class BannerListBean(
    val title: String?,
    val route: String?,
    val pic: String?,
    val showCount: Int?,
    val type: Int?
)
