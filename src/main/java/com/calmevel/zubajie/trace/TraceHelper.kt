/*
 * Turns RecyclerView scroll stops into per-position enter callbacks. A lazily built scroll
 * listener waits for the idle state, reads the visible range from a LinearLayoutManager and passes
 * it to dealScrollEvent, which reports each position to the one registered OnScrollStatusListener.
 * Until setOnScrollStatusListener is called, the listener is null and reports are dropped.
 */
package com.calmevel.zubajie.trace

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils

class TraceHelper {

    /**
     * Built once per TraceHelper, so setOnScrollStatusListener can remove and re-add the same
     * instance.
     */
    private val recyclerScrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state counts, so positions are reported once the scroll settles,
                // not on every frame; layout managers other than LinearLayoutManager are ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.layoutManager?.let {
                        if (it is LinearLayoutManager) {
                            val manager = it
                            // Horizontal lists count partly visible items, vertical lists only
                            // fully visible ones.
                            if (manager.orientation == LinearLayoutManager.HORIZONTAL) {
                                dealScrollEvent(
                                    manager.findFirstVisibleItemPosition(),
                                    manager.findLastVisibleItemPosition()
                                )
                            } else {
                                dealScrollEvent(
                                    manager.findFirstCompletelyVisibleItemPosition(),
                                    manager.findLastCompletelyVisibleItemPosition()
                                )
                            }

                        }
                    }
                }
            }

        }
    }


    fun dealScrollEvent(firstPosition: Int, lastPosition: Int) {
        // RecyclerView returns -1 when nothing is visible, so a negative or inverted range reports
        // nothing; first 2 and last 5 report 2, 3, 4 and 5, again on every call.
        if (lastPosition >= 0 && firstPosition >= 0 && lastPosition - firstPosition >= 0) {
            for (position in firstPosition..lastPosition) {
                listener?.onSelectEnterPosition(position)
            }
        }
    }

    /**
     * 延迟检查RecyclerView曝光
     */
    fun dealScrollEventDelayed(layoutManager: LinearLayoutManager) {
        // Runs the same range check once, 1000 ms later on the UI thread, so callers can count
        // items that are shown without any scroll.
        ThreadUtils.runOnUiThreadDelayed({
            if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                dealScrollEvent(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition()
                )
            } else {
                dealScrollEvent(
                    layoutManager.findFirstCompletelyVisibleItemPosition(),
                    layoutManager.findLastCompletelyVisibleItemPosition()
                )
            }
        }, 1000L)
    }

    private var listener: OnScrollStatusListener? = null

    fun setOnScrollStatusListener(
        recyclerView: RecyclerView,
        listener: OnScrollStatusListener?
    ) {
        this.listener = listener
        // Removing first keeps a repeat call from registering the scroll listener twice on the
        // same RecyclerView; the newest listener replaces the old one.
        recyclerView.removeOnScrollListener(recyclerScrollListener)
        recyclerView.addOnScrollListener(recyclerScrollListener)
    }


    interface OnScrollStatusListener {
        fun onSelectEnterPosition(position: Int)

        fun onSelectExitPosition(position: Int)
    }

}
