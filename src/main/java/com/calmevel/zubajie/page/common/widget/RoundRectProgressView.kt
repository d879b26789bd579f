/*
 * Draws a dark rounded overlay that a pie-shaped sector wipes away clockwise from the top as
 * progress rises, with a faint white ring in the middle once progress is above zero. The setters
 * clamp values and invalidate. onLayout sizes three rectangles from the measured size, and onDraw
 * paints into an offscreen layer so the DST_OUT mask erases only the overlay and not what lies
 * beneath the view.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.calmevel.zubajie.R

class RoundRectProgressView : View {
    /**
     * Stroke width of the ring in pixels, which is 10.
     */
    private val StrokeWidth = 5f * 2
    private var radius = 0f
    private val roundRect = RectF()
    private val progressRoundRect = RectF()
    private val circleRoundRect = RectF()

    private val maskPaint = Paint()
    private val zonePaint = Paint()
    private val circlePaint = Paint()

    private var progress: Int = 0

    private var maxProgress: Int = 0

    /**
     * Clamps against the current maxProgress, so the max should be set first: while the max is
     * still 0, any progress becomes 0.
     */
    fun setProgress(progress: Int) {
        this.progress = if (progress < 0) {
            0
        } else if (progress > maxProgress) {
            maxProgress
        } else {
            progress
        }
        invalidate()
    }

    fun setMaxProgress(progress: Int) {
        // Negative maxima become 0.
        maxProgress = if (progress < 0) 0 else progress
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs,defStyle)  {
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.RoundRectProgressView, defStyle, 0)
        radius = typedArray.getDimensionPixelSize(
            R.styleable.RoundRectProgressView_app_radius,
            0)
            .toFloat()
        progress = typedArray.getInteger(R.styleable.RoundRectProgressView_app_progress, 0)
        maxProgress = typedArray.getInteger(R.styleable.RoundRectProgressView_app_max, 0)

        maskPaint.isAntiAlias = true
        // DST_OUT removes the pixels already drawn wherever this paint draws, so the sector cuts a
        // hole in the overlay; its RED color matters only for its alpha.
        maskPaint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        maskPaint.isFilterBitmap = true
        maskPaint.isDither = true
        maskPaint.color = android.graphics.Color.RED

        zonePaint.isAntiAlias = true
        zonePaint.isFilterBitmap = true
        zonePaint.isDither = true
        zonePaint.style = Paint.Style.FILL
        zonePaint.color = android.graphics.Color.argb(220, 28, 32, 44)

        circlePaint.isAntiAlias = true
        circlePaint.isFilterBitmap = true
        circlePaint.isDither = true
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = StrokeWidth
        circlePaint.color = android.graphics.Color.argb(150, 255, 255, 255)
    }

    constructor(context: Context) : this(context, null)

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return
        // Once progress is at or above maxProgress nothing is drawn, so a finished view shows no
        // overlay at all.
        if (progress < maxProgress) {
            // The separate layer keeps the DST_OUT erase inside the overlay; without it, the erase
            // would cut through content drawn below this view.
            canvas.saveLayer(roundRect, zonePaint)
            canvas.drawRoundRect(roundRect, radius, radius, zonePaint)
            if (progress > 0) {
                canvas.drawArc(circleRoundRect, 0f, 360f, false, circlePaint)
            }
            // The math is integer before conversion: progress 1 of max 3 gives 120 degrees, while
            // 1 of max 7 gives 51, with the fraction dropped.
            val sweepAngle: Float = (progress * 360 / maxProgress).toFloat()
            // The sweep starts at -90 degrees, which is 12 o'clock, and useCenter draws a filled
            // wedge rather than a thin arc.
            canvas.drawArc(progressRoundRect, -90f, sweepAngle, true, maskPaint)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val padding = 0
        roundRect.top = padding.toFloat()
        roundRect.left = padding.toFloat()
        roundRect.right = (getMeasuredWidth() - padding).toFloat()
        roundRect.bottom = (getMeasuredHeight() - padding).toFloat()
        progressRoundRect.left = roundRect.left
        progressRoundRect.top = roundRect.top
        // This is a square whose side equals the height, anchored at the left, so the wedge is cut
        // from its inscribed circle. On a 200x100 view the sector spans only x 0..100, and its
        // corners stay covered until progress reaches the max.
        progressRoundRect.right = roundRect.left + roundRect.bottom - roundRect.top
        progressRoundRect.bottom = roundRect.bottom
        // The ring's diameter is a fifth of the width and the ring is centered; width is used on
        // both axes so it stays round. A 100x100 view gets a ring spanning 40..60 on each axis.
        circleRoundRect.left = roundRect.centerX() - roundRect.width() / 10
        circleRoundRect.top = roundRect.centerY() - roundRect.width() / 10
        circleRoundRect.right = roundRect.centerX() + roundRect.width() / 10
        circleRoundRect.bottom = roundRect.centerY() + roundRect.width() / 10
    }
}
