/*
 * Turns RecyclerView scroll-state changes into a few events for one registered listener and tracks
 * whether a fling is in progress. A single internal OnScrollListener is attached at construction.
 * It maps the idle, dragging and settling states to Event values and to the isInertiaSwiping flag.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    /**
     * This body runs after the property initializers, so scrollListener already exists when
     * initialize attaches it.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initialize()
    }

    var isInertiaSwiping = false
        private set

    private val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isInertiaSwiping = false
                    // Bottom is checked first, so a list too short to scroll either way reports
                    // SCROLL_TO_BOTTOM, never SCROLL_TO_TOP.
                    if (!canScrollVertically(1)) {
                        //滑动到底部..
                        scrollEventListener?.onEvent(Event.SCROLL_TO_BOTTOM)
                    } else if (!canScrollVertically(-1)) {
                        //滑动到顶部
                        scrollEventListener?.onEvent(Event.SCROLL_TO_TOP)
                    }
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isInertiaSwiping = false
                    //滑动...
                    scrollEventListener?.onEvent(Event.SCROLL_ING)
                }

                // Only this state sets the flag; going idle or starting a new drag clears it.
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    //惯性滑动
                    isInertiaSwiping = true
                }
            }
        }
    }
    private var scrollEventListener: ScrollEventListener? = null
    private fun initialize() {
        this.addOnScrollListener(scrollListener)
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnScrollEventListener(listener: ScrollEventListener) {
        this.scrollEventListener = listener
    }

    @Keep
    interface ScrollEventListener {
        fun onEvent(event: Event)
    }

    @Keep
    enum class Event {
        SCROLL_TO_TOP, SCROLL_ING, SCROLL_TO_BOTTOM
    }

}
