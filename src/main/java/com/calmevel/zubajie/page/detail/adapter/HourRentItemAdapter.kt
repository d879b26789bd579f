/*
 * Binds each ShortRentPrice to a short-rental option tile showing its hours, discount and price.
 * The default option is set apart from the rest by an orange border, orange text and a white
 * background.
 */
package com.calmevel.zubajie.page.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallario.expand.toColor
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.ShortRentPrice
import com.vallario.expand.getDp
import com.vallario.widget.layout.RoundLinearLayout

/**
 * 短租租金
 */
class HourRentItemAdapter : BaseQuickAdapter<ShortRentPrice, BaseViewHolder>(R.layout.item_hour_rent) {
    override fun convert(holder: BaseViewHolder, item: ShortRentPrice) {
        val priceLayout = holder.getView<RoundLinearLayout>(R.id.priceLayout)
        holder.setText(R.id.hour, "${item.hour}小时")
        // The discount label is hidden when discount is null or not above 0, but its text is still
        // set.
        holder.setVisible(R.id.discount, (item.discount ?: 0F) > 0)
        // The fraction is multiplied by 10 for the 折 label; for example, 0.8 becomes "8.0折".
        holder.setText(R.id.discount, "${(item.discount ?: 0F) * 10F}折")
        holder.setText(R.id.price, "¥${item.price}")
        // The border colour is always orange, but non-default rows get zero border width. Each
        // bind resets width, text colours and background, so reused rows never keep another row's
        // style.
        priceLayout.setBorderColor(context.toColor(R.color.c_FF6B00))
        if (item.isDefault == true) {
            priceLayout.setBorderWidth(2F.getDp())
            holder.setTextColor(R.id.hour, context.toColor(R.color.c_FF6B00))
            holder.setTextColor(R.id.price, context.toColor(R.color.c_FF6B00))
            priceLayout.setViewBackgroundColor(context.toColor(R.color.white))
        } else {
            priceLayout.setBorderWidth(0F.getDp())
            holder.setTextColor(R.id.hour, context.toColor(R.color.c_666666))
            holder.setTextColor(R.id.price, context.toColor(R.color.c_666666))
            priceLayout.setViewBackgroundColor(context.toColor(R.color.c_F7F7F7))
        }
    }
}
