/*
 * Container that tells one registered listener about every touch-down on it or any child before
 * normal dispatch. It does not consume the event, so the result is whatever FrameLayout's own
 * dispatch returns.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchCollectorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnActionDownCollectorListener {
        fun onPressDown()
    }

    private var mListener: OnActionDownCollectorListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            mListener?.onPressDown()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnActionDownCollectorListener(listener: OnActionDownCollectorListener) {
        mListener = listener
    }
}
