/*
 * Pairs an integer payment type with its description and a selection flag that defaults to false.
 */
package com.calmevel.zubajie.page.wallet.bean

import androidx.annotation.Keep

@Keep
data class PayTypeBean(
    var typeDesc: String,
    var type: Int,
    var isSelected: Boolean = false
)
