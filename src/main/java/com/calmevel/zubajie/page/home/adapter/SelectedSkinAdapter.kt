/*
 * Lists the chosen skin filters as plain text rows, where each bind only writes item.name into
 * tv_content, with no selection styling or click handling.
 */
package com.calmevel.zubajie.page.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean

class SelectedSkinAdapter(data: MutableList<FilterSelectorItemBean>) :
    BaseQuickAdapter<FilterSelectorItemBean, BaseViewHolder>(
        R.layout.itemview_selected_skin,
        data
    ) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: FilterSelectorItemBean) {
        holder.setText(R.id.tv_content, item.name)
    }
}
