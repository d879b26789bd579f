/*
 * ConstraintLayout that paints a coupon-style divider: a filled half-circle notch at the top edge,
 * a matching one at the bottom edge, and a dashed vertical line joining them. The constructor
 * reads positions, sizes and color from the CouponLayout styleable once. onDraw then reuses the
 * shared paint, rects and path, so each draw helper sets the paint style and effect it needs
 * before drawing.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevel.zubajie.R

class CouponLayout : ConstraintLayout {
    private val paint = Paint()
    private val topOval = RectF()
    private val bottomOval = RectF()
    private val linePath = Path()
    private var startPosition = 0f
    private var gapSize = 0f
    private var lineWidth = 0f
    private var lineHeight = 0f
    private var drawColor = 0
    private var pathEffect: DashPathEffect? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Indices are positions in the CouponLayout styleable: 4 is the notch start x, 1 the notch
        // diameter, 3 the stroke width, 2 the dash length and 0 the color; the dimension defaults
        // are pixels.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CouponLayout)
        startPosition =
            typedArray.getDimension(4, 100f)

        gapSize =
            typedArray.getDimension(1, 50f)

        lineWidth =
            typedArray.getDimension(3, 5f)


        lineHeight =
            typedArray.getDimension(2, 15f)


        drawColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()

        paint.apply {
            isAntiAlias = true
            color = drawColor
            style = Paint.Style.FILL
        }

        // Dashes and gaps are both lineHeight long, with phase 1; with the default 15, that gives
        // 15px dashes separated by 15px gaps.
        pathEffect = DashPathEffect(floatArrayOf(lineHeight, lineHeight), 1F)
    }

    private fun drawTopArc(canvas: Canvas?) {
        canvas?.apply {
            paint.pathEffect = null
            paint.style = Paint.Style.FILL

            topOval.left = startPosition
            // The oval is centered on y=0, so sweeping 0 to 180 degrees fills the half inside the
            // view; for example, start 100 and gap 50 give the rect (100,-25) to (150,25).
            topOval.top = -gapSize / 2
            topOval.right = startPosition + gapSize
            topOval.bottom = gapSize / 2

            drawArc(topOval, 0f, 180f, true, paint)
        }
    }

    private fun drawBottomArc(canvas: Canvas?) {
        canvas?.apply {
            paint.pathEffect = null
            paint.style = Paint.Style.FILL

            bottomOval.left = startPosition
            // This oval is centered on the bottom edge, and the 180 to 360 sweep fills its upper
            // half, which lies inside the view.
            bottomOval.top = height.toFloat() - gapSize / 2
            bottomOval.right = startPosition + gapSize
            bottomOval.bottom = height.toFloat() + gapSize / 2

            drawArc(bottomOval, 180f, 180f, true, paint)
        }
    }

    private fun drawDottedLine(canvas: Canvas?) {
        canvas?.apply {
            paint.pathEffect = pathEffect
            paint.strokeWidth = lineWidth
            paint.style = Paint.Style.STROKE
            // Start from an empty path so segments from earlier draws don't pile up
            linePath.reset()
            // The line runs down the notch center, from the top notch's lowest point to the bottom
            // notch's highest; for example, x=125 from y=25 to height-25.
            linePath.moveTo(startPosition + gapSize / 2, gapSize / 2)
            linePath.lineTo(startPosition + gapSize / 2, height - gapSize / 2)
            drawPath(linePath, paint)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        drawTopArc(canvas)
        drawBottomArc(canvas)
        drawDottedLine(canvas)
        // The shapes are painted before super.onDraw, so anything the superclass draws lands on
        // top of them.
        super.onDraw(canvas)
    }


}
