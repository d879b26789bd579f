package com.calmevel.zubajie.page.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallario.expand.getDp

/** Gaps of the home page's two-column account list: 8dp between cards, 12dp at the sides. */
class HomeAccountItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val left = position % 2 == 0
        outRect.set(if (left) getDp(12) else getDp(4), 0, if (left) getDp(4) else getDp(12), getDp(8))
    }
}
