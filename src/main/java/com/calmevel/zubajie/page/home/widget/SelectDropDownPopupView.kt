/*
 * Drop-down popup listing filter options, with one option checked by matching id. The constructor
 * copies dataList into mData and builds an inner adapter over that list. It then wires the base
 * class's view, handler and popup window. A tap updates selectItem, redraws the list so the check
 * mark and highlighted title follow the new choice, closes the popup and reports the choice to
 * selectHandler 100 ms later. setSelected and resetDataList let callers change the choice or the
 * options while the popup is reused.
 */
package com.calmevel.zubajie.page.home.widget

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.CommonFilterPopupView
import com.calmevel.zubajie.page.home.FilterTypeSealed
import com.calmevel.zubajie.page.home.PlanFilterSealed
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.dp

/**
 * 通用筛选弹出层控件
 */
@SuppressLint("NotifyDataSetChanged")
class SelectDropDownPopupView(
    activity: Activity,
    dataList: List<FilterTypeSealed>,
    selectItem: FilterTypeSealed?,
    selectHandler: (item: FilterTypeSealed?) -> Unit,
    cancelHandler: () -> Unit,
    requireCancelSelect: Boolean = false, // 再次点击已选中选项，返回null
) : CommonFilterPopupView(activity, cancelHandler) {
    private lateinit var filterAdapter: FilterDetailAdapter
    var selectItem: FilterTypeSealed? = selectItem
    private val mData: MutableList<FilterTypeSealed> = mutableListOf()

    init {
        mData.clear()
        mData.addAll(dataList)
        filterAdapter = FilterDetailAdapter()
        filterAdapter.setOnItemClickListener { _, _, position ->
            val clickItem = filterAdapter.getItem(position)!!
            // Keeps the clicked item unless requireCancelSelect is set and its id equals the
            // current one. For example, with current id 3 and the flag on, tapping id 3 gives null
            // and tapping id 5 gives item 5.
            this.selectItem = if (!requireCancelSelect || clickItem.id != this.selectItem?.id) {
                clickItem
            } else null
            mHandler.postDelayed({ selectHandler.invoke(this.selectItem) }, 100L)
            filterAdapter.notifyDataSetChanged()
            popupWindow.dismiss()
        }
        mViewHolder.findViewById<RecyclerView>(R.id.recycle_view).apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(context)
            // Clears decorations already on the list before adding the 20 dp spacing, so spacing
            // is never stacked. Spacing is also drawn before the first row and after the last.
            repeat(itemDecorationCount) { removeItemDecorationAt(0) }
            context.dividerBuilder()
                .asSpace()
                .size(20.dp)
                .showLastDivider()
                .showFirstDivider()
                .build()
                .addTo(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.view_filter_collect

    fun resetDataList(newData: List<FilterTypeSealed>) {
        filterAdapter.replaceData(newData)
    }

    fun setBackGroundColor(isCollapsed: Boolean): SelectDropDownPopupView {
        if (isCollapsed) {
            mViewHolder.setBackgroundResource(R.drawable.bg_collect_header)
        } else {
            mViewHolder.setBackgroundResource(R.drawable.bg_collect_header_f7f9fe)
        }
        return this
    }

    fun setSelected(item: FilterTypeSealed?) {
        selectItem = item
        filterAdapter.notifyDataSetChanged()
    }

    inner class FilterDetailAdapter : BaseQuickAdapter<FilterTypeSealed, BaseViewHolder>(
        R.layout.itemview_collect_filter, mData
    ) {
        override fun convert(holder: BaseViewHolder, item: FilterTypeSealed) {
            // PlanFilterSealed items show detailName, and every other item shows name.
            if (item !is PlanFilterSealed || holder.setText(R.id.tv_title, item.detailName) == null) {
                holder.setText(R.id.tv_title, item.name)
            }
            // Ids are compared rather than objects, so after resetDataList an option with the
            // selected id still shows as checked.
            convertIsSelected(holder, selectItem?.id == item.id)
        }

        private fun convertIsSelected(holder: BaseViewHolder, isSelected: Boolean) {
            if (isSelected) {
                holder.setVisible(R.id.select_img, true)
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.c_f5832f))
            } else {
                holder.setVisible(R.id.select_img, false)
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
