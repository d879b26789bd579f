/*
 * Binds the rows of a filter panel that come in two view types. Type 0 rows show up to six choice
 * buttons with an expand toggle and, optionally, min/max inputs. Type 1 rows show five choices, a
 * trailing entry that hands off to the listener, and a selected count. Selection lives in the
 * isSelected flag of the shared item beans, and custom ranges are stored in
 * homeViewModel.rangeMap. Type 1 selections are copied into the full property tree given by
 * setAllGameProps, so that call should come before those rows bind; until then their count stays
 * hidden and nothing is synced.
 */
package com.calmevel.zubajie.page.home.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.FilterDataViewModel
import com.calmevel.zubajie.page.home.bean.CustomRange
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.calmevel.zubajie.page.home.bean.GameSelectorItemBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.dp
import com.calmevel.qugame.extension.removeAllItemDecoration

/**
 * Each row's choices get their own FilterItemsAdapter, built fresh on every bind, and the two
 * text-watch flags below are shared by every row.
 */
class AccountFilterAdapter(
    data: MutableList<MultiItemEntityBean<Any>>,
    var homeViewModel: FilterDataViewModel,
    var listener: SkinSelectClickListener
) : BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(
    data
) {
    init {
        // 1简单筛选 2选择皮肤
        addItemType(KEY_FILTER_TYPE_1, R.layout.itemview_account_filter_type1)
        addItemType(KEY_FILTER_TYPE_2, R.layout.itemview_account_filter_type2)
    }

    /**
     * Full property tree that type 1 rows sync into and count from; isGloryKing == 1 switches both
     * to the hero-skin branch.
     */
    private var mGameAllProps: GameSelectorItemBean? = null
    fun setAllGameProps(gameAllProps: GameSelectorItemBean?) {
        this.mGameAllProps = gameAllProps
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any>) {
        // Keeps this holder from being reused for another item, because the click listeners and
        // text watchers added below capture this item's data.
        holder.setIsRecyclable(false)

        when (holder.itemViewType) {
            KEY_FILTER_TYPE_1 -> {
                val data = item.t as? GameSelectorItemBean ?: return
                // Expanded state starts collapsed on every bind; it is local, so it is not kept
                // when the row binds again.
                var isButItemEnough = false
                holder.setText(R.id.tv_title, data.name)
                // Both branches give the first six items and differ only in the hot icon. For
                // example, 8 items shows the expand bar with 6 buttons, while 6 items hides it.
                val showList: List<FilterSelectorItemBean> = if (data.propName == "recHot") {
                    holder.setGone(R.id.img_hot, false)
                    if ((data.items ?: emptyList()).size > KEY_MIN_BUT_NUM) {
                        holder.setGone(R.id.ll_expand, false)
                    } else {
                        holder.setGone(R.id.ll_expand, true)
                    }
                    (data.items ?: emptyList()).take(KEY_MIN_BUT_NUM)
                } else {
                    holder.setGone(R.id.img_hot, true)
                    if ((data.items ?: emptyList()).size > KEY_MIN_BUT_NUM) {
                        holder.setGone(R.id.ll_expand, false)
                    } else {
                        holder.setGone(R.id.ll_expand, true)
                    }
                    (data.items ?: emptyList()).take(KEY_MIN_BUT_NUM)
                }
                val multipleAdapter = FilterItemsAdapter(showList.toMutableList())
                multipleAdapter.setOnItemClickListener { adapter, view, position ->
                    if (data.multiple != KEY_FILTER_MULTIPLE) {
                        if (!multipleAdapter.data[position].isSelected) {
                            multipleAdapter.data.firstOrNull { it.isSelected }?.isSelected = false
                            multipleAdapter.data[position].isSelected = true
                            listener.onFilterSelected()
                            if (data.rangeCustom == KEY_RANGE_CUSTOM) {
                                filterMinTextWatch = true
                                filterMaxTextWatch = true
                                holder.setText(R.id.et_min, multipleAdapter.data[position].min)
                                holder.setText(R.id.et_max, multipleAdapter.data[position].max)
                            }
                        } else {
                            multipleAdapter.data[position].isSelected = false
                            if (data.rangeCustom == KEY_RANGE_CUSTOM) {
                                filterMinTextWatch = true
                                filterMaxTextWatch = true
                                holder.setText(R.id.et_min, "")
                                holder.setText(R.id.et_max, "")
                            }
                        }
                        multipleAdapter.notifyDataSetChanged()
                    } else {
                        // Multi-select simply toggles; the listener hears only about a button
                        // becoming selected, not about one being cleared.
                        multipleAdapter.data[position].isSelected =
                            !multipleAdapter.data[position].isSelected
                        multipleAdapter.notifyDataSetChanged()
                        if (multipleAdapter.data[position].isSelected) {
                            listener.onFilterSelected()
                        }
                    }
                }
                val multipleRv = holder.getView<RecyclerView>(R.id.rv_multiple)
                // Three columns with 8dp spacing on all sides. Old decorations are removed first
                // so repeated binds do not stack spacing.
                multipleRv.layoutManager = GridLayoutManager(multipleRv.context, 3)
                multipleRv.adapter = multipleAdapter
                multipleRv.removeAllItemDecoration()
                multipleRv.context.dividerBuilder()
                    .asSpace()
                    .size(8.dp)
                    .showSideDividers()
                    .showFirstDivider()
                    .showLastDivider()
                    .build()
                    .addTo(multipleRv)


                val imgExpand = holder.getView<ImageView>(R.id.img_expand)
                // Swaps the adapter between all items and the first six. Selections survive the
                // swap because they live on the shared beans, not in the adapter.
                holder.getView<LinearLayout>(R.id.ll_expand).setOnClickListener {
                    isButItemEnough = !isButItemEnough
                    if (isButItemEnough) {
                        multipleAdapter.replaceData(data.items ?: emptyList())
                        holder.setText(R.id.tv_expand, "收起")
                        imgExpand.rotation = KEY_EXPAND_ANGLE_180
                    } else {
                        multipleAdapter.replaceData(
                            (data.items ?: emptyList()).take(
                                KEY_MIN_BUT_NUM
                            )
                        )
                        holder.setText(R.id.tv_expand, "展开")
                        imgExpand.rotation = KEY_EXPAND_ANGLE_0
                    }
                }
                if (data.rangeCustom == KEY_RANGE_CUSTOM) {
                    val etMin = holder.getView<EditText>(R.id.et_min)
                    val etMax = holder.getView<EditText>(R.id.et_max)
                    // On user typing, each preset whose min and max strings both equal the boxes
                    // becomes selected and every other one is cleared. For example, typing 0 into
                    // min while max holds 100 selects a 0–100 preset.
                    etMin.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(editable: Editable?) {
                            // Consumes a flag raised before text set by this code, so the
                            // swallowed change neither reselects presets nor overwrites rangeMap.
                            if (filterMinTextWatch) {
                                filterMinTextWatch = false
                                return
                            }
                            val min = editable.toString()
                            val max = etMax.text.toString()
                            (data.items ?: emptyList()).forEach {
                                if (it.min == min && it.max == max) {
                                    if (!it.isSelected) {
                                        it.isSelected = true
                                        multipleAdapter.notifyDataSetChanged()
                                    }
                                } else {
                                    if (it.isSelected) {
                                        it.isSelected = false
                                        multipleAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            // Only input that matches no preset is stored as a custom range, under
                            // propName or an empty key when propName is null.
                            if ((data.items ?: emptyList()).none { it.isSelected }) {
                                homeViewModel.rangeMap[data.propName ?: ""] =
                                    CustomRange(min, max)
                            }
                            // Any non-empty box counts as a selection, even while the matching
                            // preset logic cleared everything.
                            if (min.isNotEmpty() || max.isNotEmpty()) {
                                listener.onFilterSelected()
                            }
                        }
                    })
                    // Mirror of the min watcher, reading min from the other box and max from the
                    // edited text.
                    etMax.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(editable: Editable?) {
                            if (filterMaxTextWatch) {
                                filterMaxTextWatch = false
                                return
                            }
                            val min = etMin.text.toString()
                            val max = editable.toString()
                            (data.items ?: emptyList()).forEach {
                                if (it.min == min && it.max == max) {
                                    if (!it.isSelected) {
                                        it.isSelected = true
                                        multipleAdapter.notifyDataSetChanged()
                                    }
                                } else {
                                    if (it.isSelected) {
                                        it.isSelected = false
                                        multipleAdapter.notifyDataSetChanged()
                                    }
                                }
                            }

                            if ((data.items ?: emptyList()).none { it.isSelected }) {
                                homeViewModel.rangeMap[data.propName ?: ""] =
                                    CustomRange(min, max)
                            }
                            if (min.isNotEmpty() || max.isNotEmpty()) {
                                listener.onFilterSelected()
                            }
                        }
                    })
                    // Restores the boxes on bind: a selected preset wins, otherwise any range
                    // saved earlier in rangeMap for this propName.
                    holder.setGone(R.id.ll_range_content, false)
                    (data.items ?: emptyList()).find { it.isSelected }
                        ?.let {
                            filterMinTextWatch = true
                            filterMaxTextWatch = true
                            holder.setText(R.id.et_min, it.min)
                            holder.setText(R.id.et_max, it.max)
                            // Non-local return exits convert itself, so a saved custom range never
                            // overrides a selected preset.
                            return
                        }

                    (homeViewModel.rangeMap[data.propName] as? CustomRange)?.run {
                        filterMinTextWatch = true
                        filterMaxTextWatch = true
                        holder.setText(R.id.et_min, this.min)
                        holder.setText(R.id.et_max, this.max)
                    }
                } else {
                    holder.setGone(R.id.ll_range_content, true)
                }
            }
            KEY_FILTER_TYPE_2 -> {
                val data = item.t as? GameSelectorItemBean ?: return
                holder.setText(R.id.tv_title, data.name)
                val tvSelect = holder.getView<TextView>(R.id.tv_select)
                // Only the first five items are shown here; the rest are reached through the
                // trailing entry.
                val dataList = (data.items ?: arrayListOf())
                val items = arrayListOf<FilterSelectorItemBean>().apply {
                    addAll(dataList.take(5))
                    // trailing entry that opens the full list
                    add(FilterSelectorItemBean(null, null, null, null, null, null, false, null, false, true))
                }
                val multipleAdapter = FilterItemsAdapter(
                    items
                )
                multipleAdapter.setOnItemClickListener { adapter, view, position ->
                    if (items[position].hasMore.nullAsFalse()) {
                        listener.onCallBack(data.name ?: "")
                    } else {
                        if (data.multiple != KEY_FILTER_MULTIPLE) {
                            // Unlike type 0, single-select here has no deselect path: tapping the
                            // selected button keeps it selected.
                            multipleAdapter.data.firstOrNull { it.isSelected }?.isSelected = false
                            multipleAdapter.data[position].isSelected = true
                            multipleAdapter.notifyDataSetChanged()
                        } else {
                            multipleAdapter.data[position].isSelected =
                                !multipleAdapter.data[position].isSelected
                            multipleAdapter.notifyDataSetChanged()
                        }
                        // Sync must run before the count, because the count reads the full tree,
                        // not this short list.
                        synchronizeSimpleSelectedToDetail(items)
                        setSelectPropsNum(data.contains ?: arrayListOf(), tvSelect)
                    }
                }
                val multipleRv = holder.getView<RecyclerView>(R.id.rv_selected_item)
                multipleRv.layoutManager = GridLayoutManager(multipleRv.context, 3)
                multipleRv.adapter = multipleAdapter
                multipleRv.removeAllItemDecoration()
                multipleRv.context.dividerBuilder()
                    .asSpace()
                    .size(8.dp)
                    .showSideDividers()
                    .showFirstDivider()
                    .showLastDivider()
                    .build()
                    .addTo(multipleRv)

                // Shows the current count on bind, which also fires onFilterSelected whenever the
                // count is above zero.
                setSelectPropsNum(data.contains ?: arrayListOf(), tvSelect)
            }
        }
    }

    /**
     * Counts selected entries in the full tree, deduplicated by propId. Two selected beans sharing
     * one propId give a count of 1. In the skin branch, contains is ignored and every hero skin
     * item is counted.
     */
    private fun setSelectPropsNum(contains: ArrayList<String>, tvSelect: TextView) {

        if (mGameAllProps != null && mGameAllProps?.isGloryKing == 1) {
            //皮肤数据处理
            val skins =
                mGameAllProps?.items?.flatMap { it.heroSkins ?: listOf() } ?: listOf()
            val skinItems =
                skins.flatMap { it.items ?: listOf() }
            val skinsChecked = skinItems.filter { it.isSelected }
                .distinctBy { it.propId }
            if (skinsChecked.isEmpty()) {
                tvSelect.visibility = View.GONE
            } else {
                tvSelect.visibility = View.VISIBLE
                tvSelect.text = "已选(${skinsChecked.size})"
                listener.onFilterSelected()
            }
        } else {
            //其他属性数据处理
            val items =
                mGameAllProps?.items?.flatMap { it.items ?: listOf() } ?: emptyList()
            // In the other branch, only items whose type is listed in contains are counted, so
            // each row counts just its own properties.
            val itemsChecked = items.filter { it.isSelected && contains.contains(it.type) }
                .distinctBy { it.propId }
            if (itemsChecked.isEmpty()) {
                tvSelect.visibility = View.GONE
            } else {
                tvSelect.visibility = View.VISIBLE
                tvSelect.text = "已选(${itemsChecked.size})"
                listener.onFilterSelected()
            }
        }


    }

    /**
     * Copies isSelected from the short list onto every bean in the full tree with the same propId.
     * Beans whose propId is absent from the short list keep their old value.
     */
    private fun synchronizeSimpleSelectedToDetail(
        simpleSelector: ArrayList<FilterSelectorItemBean>
    ) {
        // The skin branch walks items, then heroSkins, then their items, one level deeper than the
        // plain branch.
        if (mGameAllProps != null && mGameAllProps?.isGloryKing == 1) {
            mGameAllProps?.items?.forEach {
                it.heroSkins?.forEach {
                    it.items?.forEach { p1 ->
                        simpleSelector.forEach { p2 ->
                            if (p1.propId == p2.propId) {
                                p1.isSelected = p2.isSelected
                            }
                        }

                    }
                }
            }
        } else {
            mGameAllProps?.items?.forEach {
                simpleSelector.forEach { p1 ->
                    it.items?.forEach { p2 ->
                        if (p1.propId == p2.propId) {
                            p2.isSelected = p1.isSelected
                        }
                    }
                }
            }
        }


    }

    /**
     * One pair shared by all rows. Each flag is raised just before code sets text and is cleared
     * by the next afterTextChanged of its box, whichever row that box is in.
     */
    var filterMinTextWatch = false
    var filterMaxTextWatch = false


    companion object {

        /**
         * View types registered in init; type 0 is the simple filter and type 1 is the skin
         * selector, as the init comment says.
         */
        private const val KEY_FILTER_TYPE_1 = 0
        private const val KEY_FILTER_TYPE_2 = 1

        /**
         * Rotation of the expand arrow when expanded and when collapsed.
         */
        private val KEY_EXPAND_ANGLE_180 = 180f
        private val KEY_EXPAND_ANGLE_0 = 0f

        /**
         * A multiple value of 1 means toggle selection; any other value means single-select.
         */
        private const val KEY_FILTER_MULTIPLE = 1
        /**
         * A rangeCustom value of 1 shows the min/max inputs and turns on their watchers.
         */
        private const val KEY_RANGE_CUSTOM = 1

        /**
         * Number of buttons shown while collapsed; the expand bar appears only when there are more
         * items than this.
         */
        private const val KEY_MIN_BUT_NUM = 6
    }


    /**
     * onCallBack receives the row name when the trailing entry is tapped. onFilterSelected fires
     * on selections, on non-empty range input and whenever a count above zero is shown.
     */
    interface SkinSelectClickListener {
        fun onCallBack(name: String)
        fun onFilterSelected()
    }
}
