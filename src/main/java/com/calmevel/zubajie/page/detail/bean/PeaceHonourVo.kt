/*
 * Name, picture and value strings, each nullable but defaulting to empty; implements neither
 * Parcelable nor Serializable.
 */
package com.calmevel.zubajie.page.detail.bean

import androidx.annotation.Keep

@Keep
data class PeaceHonourVo(
    val name: String? = "",
    val pic: String? = "",
    val value: String? = ""
)
