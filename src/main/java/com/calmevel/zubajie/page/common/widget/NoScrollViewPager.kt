/*
 * ViewPager with swipe paging off by default: while mNoScroll is true, both touch hooks return
 * false without delegating, so touches are neither intercepted nor used to change pages;
 * setNoScroll(false) brings back normal ViewPager handling.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    private var mNoScroll = true

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (mNoScroll) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (mNoScroll) false else super.onTouchEvent(ev)
    }

    fun setNoScroll(noScroll: Boolean) {
        mNoScroll = noScroll
    }
}
