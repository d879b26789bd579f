/*
 * Holds a hero's name and two picture strings, all nullable and mutable.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep

@Keep
data class WzNationalHeroes(
    var name: String?,
    var pic: String?,
    var bgPic: String?,
)
