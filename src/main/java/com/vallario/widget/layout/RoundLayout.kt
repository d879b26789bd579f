package com.vallario.widget.layout

import androidx.annotation.ColorRes

/**
 * A view with rounded corners (or a circle), a border and a background colour inside them.
 */
interface RoundLayout {
    fun setIsCircle(isCircle: Boolean)
    fun setRadius(radius: Float)
    fun setRadius(topL: Float, topR: Float, bottomL: Float, bottomR: Float)
    fun setBorderWidth(widthPx: Float)
    fun setBorderColor(borderColor: Int)
    fun setBorder(borderWidthPx: Float, borderColor: Int)
    fun setViewBackgroundColor(bg: Int)
    fun setViewBackgroundColorRes(@ColorRes bg: Int)
}
