/*
 * Shows a horizontal strip of hot-word chips for quick filtering. setData stores the selector bean
 * and loads its items into the adapter. A tap changes selection according to the bean's multiple
 * flag and then calls sortChangeCallback, which setQuickFilterChange sets.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zubajie.page.home.adapter.GameHotWordsAdapter
import com.calmevel.zubajie.page.home.bean.GameSelectorItemBean

/**
 * @Description 首页-切换游戏-快捷筛选
 */
public class HomeQuickFilterView : FrameLayout {

    constructor(context: Context) : this(context,null)

    /**
     * Creates the lazy RecyclerView on first access, adds it full width with wrap-content height,
     * then sets it up.
     */
    constructor(context: Context,attributeSet: AttributeSet?) : super(context,attributeSet) {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initRecyclerView()
    }

    private val recyclerView by lazy {
        FocusRecyclerView(context)
    }

    private val adapter by lazy {
        GameHotWordsAdapter()
    }

    private fun initRecyclerView() {
        recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@HomeQuickFilterView.adapter
            // When multiple is 1, the tapped item toggles; otherwise the first selected item is
            // cleared and the tapped one is set. The callback runs on every tap, even when the
            // already-selected item is tapped again.
            this@HomeQuickFilterView.adapter.setOnItemClickListener { _, _, position ->
                // multiple==1 多选，否则单选
                if (selectData?.multiple == 1) { // 多选
                    this@HomeQuickFilterView.adapter.data[position].isSelected = !this@HomeQuickFilterView.adapter.data[position].isSelected
                    this@HomeQuickFilterView.adapter.notifyDataSetChanged()
                } else { // 单选
                    val currentSelectItem = this@HomeQuickFilterView.adapter.data.firstOrNull {
                        it.isSelected
                    }
                    currentSelectItem?.let {
                        it.isSelected = false
                    }
                    this@HomeQuickFilterView.adapter.data[position].isSelected = true
                    this@HomeQuickFilterView.adapter.notifyDataSetChanged()
                }
                sortChangeCallback?.invoke()
            }
        }
    }

    /**
     * Stays null until setData is called, so taps before then follow the single-select branch.
     */
    var selectData: GameSelectorItemBean? = null

    var sortChangeCallback: (() -> Unit)? = null

    fun setData(data: GameSelectorItemBean) {
        selectData = data
        // A null item list loads as an empty list.
        adapter.setList(data.items ?: ArrayList())
    }

    fun setQuickFilterChange(callback: () -> Unit) {
        sortChangeCallback = callback
    }


}
