package com.vallario.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.vallario.widget.R

/**
 * Rounding for the Round* views: clips their drawing to the rounded outline, fills the background
 * colour inside it and strokes the border along it. The view calls the on* hooks around its
 * drawing.
 */
class RoundHelper(private var isCircle: Boolean) : RoundLayout {

    private var view: View? = null
    private val radii = FloatArray(8)
    private var borderWidth = 0f
    private var borderColor = 0
    private var backgroundColor = 0
    private var width = 0
    private var height = 0
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun init(context: Context, attrs: AttributeSet?, view: View) {
        this.view = view
        // ViewGroups skip onDraw unless told otherwise; the background is filled there.
        view.setWillNotDraw(false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout)
        isCircle = typedArray.getBoolean(R.styleable.RoundLayout_rl_isCircle, isCircle)
        radii.fill(typedArray.getDimension(R.styleable.RoundLayout_rl_radius, 0f))
        borderWidth = typedArray.getDimension(R.styleable.RoundLayout_rl_borderWidth, 0f)
        borderColor = typedArray.getColor(R.styleable.RoundLayout_rl_borderColor, 0)
        backgroundColor = typedArray.getColor(R.styleable.RoundLayout_rl_backgroundColor, 0)
        typedArray.recycle()
    }

    override fun setIsCircle(isCircle: Boolean) {
        this.isCircle = isCircle
        update()
    }

    override fun setRadius(radius: Float) {
        radii.fill(radius)
        update()
    }

    override fun setRadius(topL: Float, topR: Float, bottomL: Float, bottomR: Float) {
        // Path radii go clockwise from the top left, two values per corner.
        floatArrayOf(topL, topL, topR, topR, bottomR, bottomR, bottomL, bottomL).copyInto(radii)
        update()
    }

    override fun setBorderWidth(widthPx: Float) {
        borderWidth = widthPx
        update()
    }

    override fun setBorderColor(borderColor: Int) {
        this.borderColor = borderColor
        update()
    }

    override fun setBorder(borderWidthPx: Float, borderColor: Int) {
        borderWidth = borderWidthPx
        this.borderColor = borderColor
        update()
    }

    fun setBackgroundColor(bg: Int) {
        backgroundColor = bg
        update()
    }

    override fun setViewBackgroundColor(bg: Int) = setBackgroundColor(bg)

    override fun setViewBackgroundColorRes(bg: Int) {
        view?.let { setBackgroundColor(ContextCompat.getColor(it.context, bg)) }
    }

    fun onSizeChange(w: Int, h: Int) {
        width = w
        height = h
        update()
    }

    private fun update() {
        path.reset()
        val half = borderWidth / 2
        val rect = RectF(half, half, width - half, height - half)
        if (isCircle) {
            path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f - half, Path.Direction.CW)
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW)
        }
        view?.invalidate()
    }

    fun onDrawBefore(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
        if (backgroundColor != 0) canvas.drawColor(backgroundColor)
    }

    fun onDrawAfter(canvas: Canvas) {
        canvas.restore()
    }

    fun onDispatchDrawBefore(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
    }

    fun onDispatchDrawAfter(canvas: Canvas) {
        canvas.restore()
        if (borderWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            paint.color = borderColor
            canvas.drawPath(path, paint)
        }
    }
}
