/*
 * Fills each settings row with its label and icon resource. The arrow is shown only when hasMore
 * is set. Every row gets an 8dp bottom padding except the last.
 */
package com.calmevel.zubajie.page.user.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.user.bean.SettingData
import com.vallario.expand.dp

class SettingItemAdapter(data: MutableList<SettingData>) :
    BaseQuickAdapter<SettingData, BaseViewHolder>(R.layout.itemview_setting_item, data) {

    override fun convert(holder: BaseViewHolder, item: SettingData) {
        holder.setText(R.id.title,item.text)
        holder.getView<ImageView>(R.id.icon).setImageResource(item.icon)
        // setGone takes "hide", so the flag is negated.
        holder.setGone(R.id.right,!item.hasMore)
        // Padding is set in both branches because recycled rows would otherwise keep the last
        // row's zero padding.
        if (holder.bindingAdapterPosition == data.size - 1) {
            holder.getView<LinearLayout>(R.id.ll_content).setPadding(0, 0, 0, 0)
        } else {
            holder.getView<LinearLayout>(R.id.ll_content).setPadding(0, 0, 0, 8.dp)
        }

    }
}
