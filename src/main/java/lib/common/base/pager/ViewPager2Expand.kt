package lib.common.base.pager

import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves to [item] by a fake drag that lasts [duration] ms (ViewPager2's own smooth scroll has no
 * duration). Not laid out yet, or while the user drags, it jumps.
 */
fun ViewPager2.setCurrentItem(item: Int, duration: Long) {
    val pageSize = if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) width else height
    val distance = (item - currentItem) * pageSize
    if (distance == 0 || !beginFakeDrag()) {
        setCurrentItem(item, false)
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        doOnEnd { endFakeDrag() }
        start()
    }
}
