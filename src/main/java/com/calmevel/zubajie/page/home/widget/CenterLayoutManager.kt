package com.calmevel.zubajie.page.home.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager whose smooth scrolls end with the target item centred. Instant scrolls
 * are left to the default behaviour.
 */
class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    /**
     * Only delegates, so an instant jump places the item as LinearLayoutManager normally would,
     * not centred.
     */
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // A new scroller is made for each request, and the state argument is not used.
        val scroller = CenterSmoothScroller(
            recyclerView.context
        )
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

}

/** Smooth scroller that stops with the target item centred in the list. */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Returns the offset from the view's centre to the box's centre and ignores snapPreference.
     * For a box of 0..1000 and a view of 100..300, it gives 500 - 200 = 300.
     */
    override fun calculateDtToFit(
        viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
    ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
