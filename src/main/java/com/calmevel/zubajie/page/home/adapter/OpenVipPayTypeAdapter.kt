/*
 * Renders payment options for opening a membership, with a full bind for new rows and a partial
 * bind that redraws only the check icon.
 */
package com.calmevel.zubajie.page.home.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.user.bean.OpenVipPayType

class OpenVipPayTypeAdapter :
    BaseQuickAdapter<OpenVipPayType, BaseViewHolder>(R.layout.item_open_vip_pay_type, null) {
    override fun convert(holder: BaseViewHolder, item: OpenVipPayType) {
        holder.setImageResource(R.id.icon, item.icon)
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.desc, item.desc)
        // An empty description hides its view instead of leaving a blank line.
        holder.setGone(R.id.desc, TextUtils.isEmpty(item.desc))
        holder.setImageResource(R.id.checkBtn, if (item.isCheck) R.drawable.ic_select else R.drawable.ic_select_un)
        // Disabled options stay visible but are dimmed to 40% opacity.
        holder.itemView.alpha = if (item.isDisable) 0.4f else 1f
        // Type -1 marks an option that has no selection control.
        holder.setGone(R.id.checkBtn, item.type == -1)
    }

    override fun convert(holder: BaseViewHolder, item: OpenVipPayType, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Callers pass "updateCheck" with notifyItemChanged to flip the icon without rebinding
            // the text or images.
            when (it.toString()) {
                "updateCheck" -> {
                    holder.setImageResource(R.id.checkBtn, if (item.isCheck) R.drawable.ic_select else R.drawable.ic_select_un)
                }
            }
        }
    }
}
