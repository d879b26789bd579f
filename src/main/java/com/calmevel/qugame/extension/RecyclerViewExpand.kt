/*
 * Extension functions that set up and tune a RecyclerView: grid or linear layouts with spacing
 * decorations, an optional drawn divider, scroll-offset reporting, switching off change
 * animations, and a fixed child width. initGrid always clears earlier decorations before adding
 * its own, while initLinear clears them only when it adds spacing. Listeners added by
 * addScrollChangeListener and setViewHolderWidth are never removed, so each call adds one more.
 */
package com.calmevel.qugame.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.decor.divider.DividerDrawer
import com.calmevel.zubajie.utils.decoration.Gravity
import com.calmevel.zubajie.utils.decoration.GridItemDecoration
import com.calmevel.zubajie.utils.decoration.LinearItemDecoration
import kotlin.math.abs

fun RecyclerView.addScrollChangeListener(callback: (Int) -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // The running offset belongs to this listener alone and starts at zero when the listener
        // is added, not at the list's current scroll position.
        var totalDy = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The sign is flipped and the absolute value is reported: scrolling down 30 then 10
            // gives 40, and then scrolling up 15 gives 25.
            totalDy -= dy
            callback(abs(totalDy))
        }
    })
}

fun RecyclerView.closeNotifyItemAnim() {
    itemAnimator?.let {
        if (it is SimpleItemAnimator) {
            // This turns off the animation played on notifyItemChanged; other animator types are
            // left as they are.
            it.supportsChangeAnimations = false
        }
    }
}

/**
 * Returns true when each of the spanCount items before position has span size 1; a null view or a
 * non-grid manager gives false.
 */
fun RecyclerView?.hasLastLine(position: Int): Boolean {
    if (this == null) return false
    val manager = layoutManager
    if (manager is GridLayoutManager) {
        // With spanCount 3 and position 5, positions 4, 3 and 2 are checked.
        for (i in 1..manager.spanCount) {
            // 从倒数第一依次查看，直到填满一行，则表示上方有内容，则需要分割线
            if (manager.spanSizeLookup.getSpanSize(position - i) != 1) {
                return false
            }
            if (i == manager.spanCount) {
                return true // 到这里的是（填满至少一行）,且上一行没有其他内容
            }
        }
        // Reached only when spanCount is below 1, so the loop never runs.
        return true
    }
    return false
}


/**
 * @param adapter               adapter
 * @param count                 numbers of column
 * @param horizontal            the space between item( left/right)
 * @param vertical              the space between item( top/bottom)
 */
fun RecyclerView.initGrid(
    adapter: RecyclerView.Adapter<*>,
    count: Int,
    horizontal: Int,
    vertical: Int
) {
    removeAllItemDecoration()
    val gridLayoutManager = GridLayoutManager(context, count)
    addItemDecoration(
        GridItemDecoration(
            horizontal,
            vertical,
            true,
            true
        )
    )
    layoutManager = gridLayoutManager
    this.adapter = adapter
}


/**
 * 提供实现RecyclerView基本功能使用的方法抽取
 * @param spacingWidth          the space between item( left/right)
 * @param spacingHeight         the space between item( top/bottom)
 * @param orientation           [RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL]
 */
fun RecyclerView.initLinear(
    adapter: RecyclerView.Adapter<*>,
    spacingWidth: Int = 0,
    spacingHeight: Int = 0,
    topBorder: Boolean = true,
    bottomBorder: Boolean = true,
    dividerHeight: Int = 0,
    dividerColor: Int = 0,
    orientation: Int = RecyclerView.VERTICAL
) {
    layoutManager = LinearLayoutManager(
        context, orientation, false
    )
    this.adapter = adapter
    var linearItemDecoration: LinearItemDecoration? = null
    // With both spacings at zero, no decoration is added, existing ones stay attached, and the
    // divider settings are ignored.
    if (spacingWidth > 0 || spacingHeight > 0) {
        removeAllItemDecoration()
        linearItemDecoration = LinearItemDecoration(spacingWidth, spacingHeight)
        linearItemDecoration.setDrawTopBorder(topBorder)
        linearItemDecoration.setDrawBottomBorder(bottomBorder)
        // In a vertical list the side borders follow spacingWidth; in a horizontal list topBorder
        // and bottomBorder are reused for the left and right ends.
        if (orientation == RecyclerView.VERTICAL) {
            linearItemDecoration.setDrawLeftBorder(spacingWidth > 0)
            linearItemDecoration.setDrawRightBorder(spacingWidth > 0)
        } else {
            linearItemDecoration.setDrawLeftBorder(topBorder)
            linearItemDecoration.setDrawRightBorder(bottomBorder)
        }
        // dividerColor is read as a color resource id through ContextCompat.getColor;
        // dividerHeight only enables the divider and is not used in drawing.
        if (dividerColor != 0 && dividerHeight > 0) {
            linearItemDecoration.setDrawer(object : DividerDrawer() {
                override fun onDraw(
                    parent: RecyclerView,
                    c: Canvas,
                    verticalGravity: Gravity,
                    horizontalGravity: Gravity,
                    backupPaint: Paint,
                    dividerRect: Rect
                ) {
                    // Draws one horizontal line through the middle of the divider rectangle; for
                    // example, top 10 and bottom 14 give y 12.
                    val y = (dividerRect.top + (dividerRect.bottom - dividerRect.top) / 2).toFloat()
                    val startX = dividerRect.left.toFloat()
                    val endX = dividerRect.right.toFloat()
                    val paint = backupPaint.apply {
                        color = ContextCompat.getColor(parent.context, dividerColor)
                    }
                    c.drawLine(startX, y, endX, y, paint)
                }
            })
        }
        addItemDecoration(linearItemDecoration)
    }
}

fun RecyclerView.removeAllItemDecoration() {
    val count = itemDecorationCount
    // 从末尾开始移除，避免移除后下标偏移
    for (i in count - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
}


/**
 * @param newWidth child's width
 */
fun RecyclerView.setViewHolderWidth(newWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Each attached child gets newWidth; the cast requires MarginLayoutParams, which
            // RecyclerView's own layout params extend.
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = newWidth
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {

        }
    })
}
