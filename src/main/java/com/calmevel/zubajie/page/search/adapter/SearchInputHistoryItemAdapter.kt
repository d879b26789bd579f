package com.calmevel.zubajie.page.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R

/** The keyword chips of the search page (input history and hot keywords). */
class SearchInputHistoryItemAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_input_history, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_title, item)
    }
}
