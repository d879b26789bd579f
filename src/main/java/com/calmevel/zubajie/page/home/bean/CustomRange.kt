/*
 * Mutable min and max bounds, kept as non-null strings rather than numbers.
 */
package com.calmevel.zubajie.page.home.bean

data class CustomRange(var min: String, var max: String)
