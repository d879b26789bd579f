/*
 * Fills each row of a diamond ledger with the entry's title, date, remark and balance. The divider
 * is hidden on the final row. The entry type picks the sign and colour of the amount.
 */
package com.calmevel.zubajie.page.user.adapter

import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.wallet.bean.GemListDetailBean

class DiamondDetailListAdapter(data: MutableList<GemListDetailBean>) :
    BaseQuickAdapter<GemListDetailBean, BaseViewHolder>(R.layout.item_diamond_wallet_detail, data) {
    override fun convert(holder: BaseViewHolder, item: GemListDetailBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_date, item.dateDes)
        holder.setText(R.id.tv_remark, item.remark)
        holder.setText(R.id.tv_balance, "余额: ${item.balance}")
        // This compares the bound position with the last index, so only the final row hides line3.
        // Both branches set visibility because rows are recycled.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.setGone(R.id.line3, true)
        } else {
            holder.setGone(R.id.line3, false)
        }
        // A null type counts as 0, a debit shown in black with a minus sign. Type 1 is a credit
        // with a plus sign. For example, type 1 with diamondNum 30 shows "+30", and a null count
        // under type 0 shows "-".
        when(item.type ?: 0) {
            0 -> {
                holder.setTextColor(R.id.diamond_num, DisplayUtils.getColor(R.color.black))
                holder.setText(R.id.diamond_num, "-${item.diamondNum ?: ""}")
            }
            1 -> {
                holder.setTextColor(R.id.diamond_num, DisplayUtils.getColor(R.color.c_f5832f))
                holder.setText(R.id.diamond_num, "+${item.diamondNum ?: ""}")
            }
        }
    }
}
