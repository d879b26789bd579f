/*
 * Draws a circular countdown: a full translucent ring, with a thinner gradient arc on top whose
 * length follows mProgress from 0 to 100. onMeasure defaults to a 250dp square. onSizeChanged
 * sizes both arcs and rebuilds the gradient for the new bounds, and onDraw paints the ring and
 * then the arc. setProgress stores the value and invalidates, while assigning mProgress directly
 * does not trigger a redraw.
 */
package com.calmevel.zubajie.page.order.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import app.ui.popup.helper.DisplayUtils

import com.calmevel.lszh.R
import com.vallario.expand.getDp

class FaceCountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : View(context, attrs, defStyleAttr) {

    var mProgress = 0
    private var mOutPaint = Paint()
    private var mOutRectF = RectF()
    private val OUT_STROKE_WIDTH = getDp(30f).toFloat()

    private var mInnerPaint = Paint()
    private var mInnerRectF = RectF()
    private val INNER_STROKE_WIDTH = getDp(12f).toFloat()

    init {
        mOutPaint.color = DisplayUtils.getColor(context, R.color.c_ff9446_12)
        mOutPaint.isAntiAlias = true
        mOutPaint.style = Paint.Style.STROKE
        mOutPaint.strokeWidth = OUT_STROKE_WIDTH


        mInnerPaint.isAntiAlias = true
        mInnerPaint.style = Paint.Style.STROKE
        mInnerPaint.strokeWidth = INNER_STROKE_WIDTH
        mInnerPaint.strokeCap = Paint.Cap.ROUND//圆角
    }

    private fun drawOutCircle(canvas: Canvas) {
        canvas.drawArc(mOutRectF, 0f, 360f, false, mOutPaint)
    }

    private fun drawProgress(canvas: Canvas) {
        // A negative sweep runs counterclockwise from 270°, which is the top. For example,
        // progress 25 gives -90°, an arc from twelve to nine o'clock.
        val sweepAngle = (mProgress / 100f) * -360
        canvas.drawArc(mInnerRectF, 270f, sweepAngle, false, mInnerPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOutCircle(canvas)
        drawProgress(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // resolveSize keeps 250dp unless the parent imposes an exact size or a smaller maximum.
        setMeasuredDimension(
            resolveSize(getDp(250), widthMeasureSpec),
            resolveSize(getDp(250), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mOutRectF.set(
            (OUT_STROKE_WIDTH) / 2,
            (OUT_STROKE_WIDTH) / 2,
            w - (OUT_STROKE_WIDTH) / 2,
            h - (OUT_STROKE_WIDTH) / 2
        )
        // The padding equals half the outer stroke, so both rects are identical and the 12dp arc
        // is centred on the 30dp ring.
        val padding = OUT_STROKE_WIDTH * 0.5f
        mInnerRectF.set(padding, padding, w - padding, h - padding)


        // The arc's gradient spans the view diagonally between these two colours. It is rebuilt
        // here because its end point depends on w and h.
        val colors =
            intArrayOf(
                DisplayUtils.getColor(context, R.color.c_ff852d),
                DisplayUtils.getColor(context, R.color.c_ffdb5a),
            )
        val positions = floatArrayOf(
            0f,
            1f
        )
        //使用LinearGradient(),第1 2个参数（x0, y0） 为梯度起点座标，3 4个参数（x1, y1）为梯度终点座标，
        mInnerPaint.shader =
            LinearGradient(0f, 0f, w.toFloat(), h.toFloat(), colors, positions, Shader.TileMode.CLAMP)
    }

    fun setProgress(progress: Int) {
        if (progress > 100) {
            throw Exception("进度范围只能在0-100之间")
        }
        mProgress = progress
        invalidate()
    }
}
