/*
 * Sealed base type carrying a name and an integer id, retained by @Keep.
 */
package com.calmevel.zubajie.page.home

import androidx.annotation.Keep

@Keep
sealed class FilterTypeSealed(val name: String, val id: Int) {
}
