/*
 * Image view that hands all rounding, border and background settings to a RoundHelper and wraps
 * both drawing passes with the helper's before and after hooks. The helper is set up from the XML
 * attributes in init and is told the new size on every size change.
 */
package com.vallario.widget.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.vallario.widget.layout.RoundHelper
import com.vallario.widget.layout.RoundLayout

@SuppressLint("AppCompatCustomView")
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseImageView(context, attrs), RoundLayout {

    private val helper = RoundHelper(false)

    init {
        helper.init(context, attrs, this)
    }

    override fun setIsCircle(isCircle: Boolean) {
        helper.setIsCircle(isCircle)
    }

    override fun setRadius(radius: Float) {
        helper.setRadius(radius)
    }

    override fun setRadius(topL: Float, topR: Float, bottomL: Float, bottomR: Float) {
        helper.setRadius(topL, topR, bottomL, bottomR)
    }

    override fun setBorderWidth(widthPx: Float) {
        helper.setBorderWidth(widthPx)
    }

    override fun setBorderColor(borderColor: Int) {
        helper.setBorderColor(borderColor)
    }

    override fun setBorder(borderWidthPx: Float, borderColor: Int) {
        helper.setBorder(borderWidthPx, borderColor)
    }

    override fun setViewBackgroundColor(bg: Int) {
        helper.setBackgroundColor(bg)
    }

    /**
     * Converts the resource id to a colour int through ContextCompat, so the helper receives a
     * resolved colour, not an id.
     */
    override fun setViewBackgroundColorRes(@ColorRes bg: Int) {
        helper.setBackgroundColor(ContextCompat.getColor(context, bg))
    }

    /**
     * The before hook runs ahead of the child drawing pass and the after hook once it ends, so the
     * helper's work brackets that content.
     */
    override fun dispatchDraw(canvas: Canvas) {
        helper.onDispatchDrawBefore(canvas)
        super.dispatchDraw(canvas)
        helper.onDispatchDrawAfter(canvas)
    }

    /**
     * Same bracketing for the view's own content: the image drawn by super lies between the two
     * hooks.
     */
    override fun onDraw(canvas: Canvas) {
        helper.onDrawBefore(canvas)
        super.onDraw(canvas)
        helper.onDrawAfter(canvas)
    }

    /**
     * super runs first so the view's own size handling finishes before the helper is given the new
     * width and height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        helper.onSizeChange(w, h)
    }
}
