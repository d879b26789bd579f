/*
 * Binds each PropCount as a two-line row whose separator line is hidden only on the last row.
 */
package com.calmevel.zubajie.page.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.PropCount

class AccountPropCountAdapter(data: MutableList<PropCount>):
    BaseQuickAdapter<PropCount, BaseViewHolder>(R.layout.itemview_account_prop_count, data) {
    override fun convert(holder: BaseViewHolder, item: PropCount) {
        holder.setText(R.id.tv_content, item.upContent)
            .setText(R.id.tv_title, item.downContent)

        // Both branches set visibility because a recycled holder keeps whatever an earlier bind
        // left. With three items, only position 2 hides view_line.
        if(holder.bindingAdapterPosition == data.size - 1){
            holder.setGone(R.id.view_line, true)
        }else{
            holder.setGone(R.id.view_line, false)
        }
    }
}
