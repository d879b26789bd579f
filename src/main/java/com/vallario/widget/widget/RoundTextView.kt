package com.vallario.widget.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.vallario.widget.layout.RoundHelper
import com.vallario.widget.layout.RoundLayout

/**
 * AppCompatTextView with rounded corners, border and background colour (see RoundHelper).
 */
open class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val helper: RoundHelper = RoundHelper(false)
) : AppCompatTextView(context, attrs), RoundLayout by helper {

    init {
        helper.init(context, attrs, this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        helper.onDispatchDrawBefore(canvas)
        super.dispatchDraw(canvas)
        helper.onDispatchDrawAfter(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        helper.onDrawBefore(canvas)
        super.onDraw(canvas)
        helper.onDrawAfter(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        helper.onSizeChange(w, h)
    }
}
