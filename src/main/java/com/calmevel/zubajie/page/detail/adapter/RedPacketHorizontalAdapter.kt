/*
 * Shows the remark of each CouponBean from the list passed in at construction as the text of a tag
 * row.
 */
package com.calmevel.zubajie.page.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.order.bean.CouponBean

class RedPacketHorizontalAdapter(data: MutableList<CouponBean>) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.itemview_red_packet_tag,data) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_content,item.remark)
    }
}
