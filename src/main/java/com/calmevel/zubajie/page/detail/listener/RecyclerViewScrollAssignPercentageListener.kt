/*
 * Turns a RecyclerView's vertical scroll position into two edge-triggered callbacks: onGreaterThan
 * when the position reaches assign, on a 0 to 100 scale, and onLessThan when it drops below.
 * Entering one side resets the other side's flag, so each callback fires once per crossing.
 * Because both flags start true, the first scroll event fires whichever side applies.
 */
package com.calmevel.zubajie.page.detail.listener

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewScrollAssignPercentageListener(
    private val assign: Float,
): RecyclerView.OnScrollListener() {

    private var isGreaterThanCallback: Boolean = true
    private var isLessThanCallback: Boolean = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent()
        val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        // This is the maximum offset: with a range of 3000 and an extent of 1000 it is 2000, so an
        // offset of 500 gives 25. When the content fits, this is 0 and the float division yields
        // NaN or Infinity.
        val computeVerticalScrollRange = recyclerView.computeVerticalScrollRange() - computeVerticalScrollExtent
        // Scroll offset as a percentage of the scrollable distance
        val scrollDistance = computeVerticalScrollOffset * 100
        val percentage = scrollDistance.toFloat() / computeVerticalScrollRange
        if (percentage >= assign) {
            if (isGreaterThanCallback) {onGreaterThan()}
            isGreaterThanCallback = false
            isLessThanCallback = true
        } else {
            if (isLessThanCallback) {onLessThan()}
            isLessThanCallback = false
            isGreaterThanCallback = true
        }

    }

    abstract fun onGreaterThan()

    abstract fun onLessThan()

}
