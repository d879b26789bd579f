/*
 * Cuts a curved notch into its own top edge. A quadratic curve runs from the top-left to the
 * top-right corner and is pulled down by the arcHeight attribute. The area it encloses is filled
 * in CLEAR mode, which erases what was drawn there, such as the background. The software layer
 * keeps those cleared pixels transparent, and the control points are set in a posted task once the
 * view has a size.
 */
package com.calmevel.zubajie.page.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.calmevel.zubajie.R

class ArcView : View {

    private val oval = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xFerMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val controlPointX: PointF = PointF()
    private val controlPointStart: PointF = PointF()
    private val controlPointEnd: PointF = PointF()

    private val path = Path()

    private var arcHeight = 0

    constructor(context: Context) : this(context, null)

    @SuppressLint("Recycle")
    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        paint.style = Paint.Style.FILL
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        context.obtainStyledAttributes(attributeSet, R.styleable.ArcView).run {
            // Reads the first ArcView styleable attribute as pixels, 0 when it is absent.
            arcHeight = getDimensionPixelSize(0, 0)
            Log.i("===>>>", "arcHeight1:" + arcHeight);
            recycle()
        }
        // Deferred with post so width and height are read after layout rather than as 0 in the
        // constructor.
        post {
            Log.i("===>>>", "arcHeight2:" + arcHeight);
            oval.top = 0f
            oval.left = 0f
            oval.right = width.toFloat()
            oval.bottom = height.toFloat()
            updateControlPoint()
            invalidate()
        }
    }


    private fun updateControlPoint() {
        controlPointStart.x = 0f
        controlPointStart.y = 0f

        controlPointEnd.x = width.toFloat()
        controlPointEnd.y = 0f

        // Example: width 400 and arcHeight 40 put the control point at (200, 40); the curve's
        // lowest point is half that, 20 px down at x 200.
        controlPointX.x = (width / 2).toFloat()
        controlPointX.y = arcHeight.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.xfermode = xFerMode
        path.moveTo(controlPointStart.x, controlPointStart.y)
        path.quadTo(controlPointX.x, controlPointX.y, controlPointEnd.x, controlPointEnd.y)
        canvas.drawPath(path, paint)
        paint.xfermode = null
    }
}
