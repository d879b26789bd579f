package com.calmevel.qugame.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** initLinear's divider decoration (app.decor.divider + utils.decoration) on a real list. */
@RunWith(RobolectricTestRunner::class)
class RecyclerViewExpandTest {
    private class Items : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(100, 50)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = 3
    }

    @Test
    fun linearListGetsSpacingAndDrawsDividers() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.initLinear(Items(), spacingHeight = 10, dividerHeight = 2, dividerColor = android.R.color.black)
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 400)
        assertEquals(3, list.childCount)

        val offsets = (0 until 3).map { i ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(i), it) }.height() - 50
        }
        assertTrue("every item is spaced: $offsets", offsets.all { it >= 10 })

        val lines = mutableListOf<Float>()
        val canvas = object : Canvas(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += startY
            }
        }
        list.draw(canvas)
        assertTrue("dividers drawn between items: $lines", lines.size >= 2)
    }
}
