/*
 * Draws a thin divider in colour c_EEEEEE under each visible RecyclerView child except the last
 * one. The divider is dp_1 tall and inset by dp_12 on both sides. It is drawn in onDrawOver
 * without reserving item offsets, so the line paints over the first pixels below each child.
 */
package com.calmevel.zubajie.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.lszh.R

/**
 * 充值记录分割线
 */
class RechargeRecordItemDecoration(val context: Context): RecyclerView.ItemDecoration() {
    /**
     * The paint is lazy, so it is built once, on the first draw, and then reused.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.c_EEEEEE)
        }
    }
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val interval = parent.context.resources.getDimension(R.dimen.dp_12)
        val height = parent.context.resources.getDimension(R.dimen.dp_1)
        // With zero or one visible child this range is empty and nothing is drawn.
        for (i in 0 until childCount - 1) {
            val childAt = parent.getChildAt(i)
            val left = childAt.left + interval
            val top = childAt.bottom
            val right = childAt.right - interval
            val bottom = top + height

            c.drawRect(left, top.toFloat(), right, bottom, paint)
        }
    }
}
