/*
 * A RecyclerView that keeps touch gestures for itself by asking its parent not to intercept on
 * each dispatched event.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class FocusRecyclerView : RecyclerView {
    /**
     * Creating it in code passes null attributes to the two-argument constructor.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        //通知父控件自身滑动操作事件
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }
}
