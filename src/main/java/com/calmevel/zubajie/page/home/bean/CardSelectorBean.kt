/*
 * Pairs an optional title with an optional game selector item; @Keep preserves it.
 */
package com.calmevel.zubajie.page.home.bean

import androidx.annotation.Keep

@Keep
data class CardSelectorBean(
    val selector: GameSelectorItemBean?,
    val title: String?
)
