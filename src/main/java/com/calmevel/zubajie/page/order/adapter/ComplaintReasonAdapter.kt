/*
 * Shows each complaint category as a row with its title, subtitle and its reasons laid out in a
 * wrapping flexbox list nested inside the row. A tap on a reason is passed to callBack as the pair
 * (category row position, reason position within that row). The adapter never changes selection
 * itself, so reason highlighting follows whatever isSelected flags the items hold when the row is
 * next bound.
 */
package com.calmevel.zubajie.page.order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.order.bean.ComplaintBean
import com.google.android.flexbox.FlexboxLayoutManager

class ComplaintReasonAdapter(data: MutableList<ComplaintBean>, var callBack: (Int, Int) -> Unit) :
    BaseQuickAdapter<ComplaintBean, BaseViewHolder>(R.layout.itemview_complaint_reason, data) {

    override fun convert(holder: BaseViewHolder, item: ComplaintBean) {
        holder.setText(R.id.tv_title, item.categoryName)
            .setText(R.id.tv_sub_title, item.categoryDesc)
        // A fresh layout manager and inner adapter are set on every bind, so a recycled row never
        // keeps the previous category's reasons; a null complaintTypeList gives an empty reason
        // list.
        val rvComplaintType = holder.getView<RecyclerView>(R.id.rv_reason)
        rvComplaintType.layoutManager = FlexboxLayoutManager(rvComplaintType.context)
        val complaintReasonTypeAdapter =
            ComplaintReasonTypeAdapter(item.complaintTypeList?.toMutableList() ?: mutableListOf())
        complaintReasonTypeAdapter.setOnItemClickListener { adapter, view, position ->
            callBack(holder.bindingAdapterPosition, position)
        }
        rvComplaintType.adapter = complaintReasonTypeAdapter
    }
}
