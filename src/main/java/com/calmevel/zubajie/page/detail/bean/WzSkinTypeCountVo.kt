/*
 * Holds a name, picture and owned versus total counts, defaulting to empty strings and zero.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep

@Keep
data class WzSkinTypeCountVo(
    val name: String? = "",
    val ownedNum: Int? = 0,
    val pic: String? = "",
    val totalNum: Int? = 0
)
