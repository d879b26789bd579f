/*
 * Binds each HourDiscount into a card row with its content as the title. It optionally applies the
 * text colour and card background from colour strings the item carries.
 */
package com.calmevel.zubajie.page.detail.adapter

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.HourDiscount
import com.blankj.utilcode.util.LogUtils

class RentHourAdapter(data: MutableList<HourDiscount>) :
    BaseQuickAdapter<HourDiscount, BaseViewHolder>(R.layout.itemview_account_detail_price_renthour_item,data) {

    override fun convert(holder: BaseViewHolder, item: HourDiscount) {
        holder.setText(R.id.tv_title,item.content)
        try {
            // Null or empty colour strings are skipped, leaving the view's current colour in
            // place.
            item.color.takeIf { !it.isNullOrEmpty() }?.let {
                holder.setTextColor(R.id.tv_title, Color.parseColor(it))
            }
            // This shares one try block with the text colour, so if that colour fails to parse,
            // the background is not applied either.
            item.backColor.takeIf { !it.isNullOrEmpty() }?.let {
                holder.getView<CardView>(R.id.card_view).setCardBackgroundColor(Color.parseColor(it))
            }
        }catch (e: Exception){
            LogUtils.d(e.localizedMessage)
        }
    }
}
