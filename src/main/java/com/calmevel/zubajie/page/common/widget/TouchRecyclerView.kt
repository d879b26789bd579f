/*
 * RecyclerView that turns the finger's vertical position into a row index, assuming fixed 26dp
 * rows measured from the view's top. It reports index changes to a single listener while scrolling
 * and all other handling continue through the normal dispatch.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.popup.helper.DisplayUtils
import kotlin.math.floor

class TouchRecyclerView : RecyclerView {
    private var touchIndex: Int = 0
    private var downY: Float = 0F

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var listener: OnTouchIndexListener? = null

    interface OnTouchIndexListener {
        fun onTouchIndexChanged(touchIndex: Int)
    }

    fun setTouchIndexListener(listener: OnTouchIndexListener) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev!!.y
                // For example, if 26dp comes to 78px, a touch at y=200 gives floor(2.56)=2.
                // Touches above the top give negative indexes, which are reported as 0.
                val index = floor(ev.y / DisplayUtils.dpToPx(26f)).toInt()
                // Only changes below the adapter's item count are reported and remembered. Because
                // touchIndex starts at 0, a first touch on row 0 reports nothing.
                if (index != touchIndex) {
                    if (index < adapter?.itemCount ?: 0) {
                        listener?.onTouchIndexChanged(Math.max(index, 0))
                        touchIndex = index
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val index = floor(ev!!.y / DisplayUtils.dpToPx(26f)).toInt()
                if (index != touchIndex) {
                    if (index < adapter?.itemCount ?: 0) {
                        listener?.onTouchIndexChanged(Math.max(index, 0))
                        touchIndex = index
                    }
                }
            }


        }
        return super.dispatchTouchEvent(ev)
    }
}
