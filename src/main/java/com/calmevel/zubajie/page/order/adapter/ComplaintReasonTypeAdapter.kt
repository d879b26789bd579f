/*
 * Draws each complaint reason as a chip inside a category row. Its only state is the item's
 * isSelected flag, which picks between a highlighted and a plain look. Taps are handled by the
 * listener the parent adapter sets.
 */
package com.calmevel.zubajie.page.order.adapter

import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.order.bean.ComplaintTypeBean

class ComplaintReasonTypeAdapter(data: MutableList<ComplaintTypeBean>) :
    BaseQuickAdapter<ComplaintTypeBean, BaseViewHolder>(R.layout.itemview_complaint_reason_type, data) {

    override fun convert(holder: BaseViewHolder, item: ComplaintTypeBean) {
        holder.setText(R.id.tv_reason, item.complaintTitle)
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // other state's styling.
        if (item.isSelected) {
            holder.setBackgroundResource(R.id.fl_content, R.drawable.radius_16_ff9446_12)
                .setTextColor(R.id.tv_reason, DisplayUtils.getColor(R.color.c_ff9446))
        } else {
            holder.setBackgroundResource(R.id.fl_content, R.drawable.radius_16_solid_f3f3f3)
                .setTextColor(R.id.tv_reason, DisplayUtils.getColor(R.color.c_back_171B1F_80))
        }
    }
}
