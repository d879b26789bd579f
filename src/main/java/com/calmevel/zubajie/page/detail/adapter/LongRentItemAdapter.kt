/*
 * Binds each LongRentPrice into an item_long_rent row. It shows the day count, the price and an
 * optional discount label. The default option is drawn with an orange 2dp border, orange text and
 * a white fill; every other row gets no border, grey text and a light grey fill.
 */
package com.calmevel.zubajie.page.detail.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vallario.expand.toColor
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.LongRentPrice
import com.vallario.expand.getDp
import com.vallario.widget.layout.RoundLinearLayout

class LongRentItemAdapter :
    BaseQuickAdapter<LongRentPrice, BaseViewHolder>(R.layout.item_long_rent) {

    override fun convert(holder: BaseViewHolder, item: LongRentPrice) {
        var priceLayout = holder.getView<RoundLinearLayout>(R.id.priceLayout)
        holder.setText(R.id.day,"${item.day}天")
        holder.setText(R.id.price,"¥${item.price}")
        // The discount view is hidden when discountDesc is null or empty, but its text is still
        // set either way.
        holder.setVisible(R.id.discount,!TextUtils.isEmpty(item.discountDesc))
        holder.setText(R.id.discount,item.discountDesc)
        // The border colour is always orange because the non-default branch hides the border with
        // zero width instead of changing its colour.
        priceLayout.setBorderColor(context.toColor(R.color.c_FF6B00))
        // isDefault is nullable, so null counts as not default. Both branches set every styled
        // property because recycled rows would otherwise keep the previous item's highlight.
        if (item.isDefault == true){
            priceLayout.setBorderWidth(2f.getDp())
            holder.setTextColor(R.id.day,context.toColor(R.color.c_FF6B00))
            holder.setTextColor(R.id.price,context.toColor(R.color.c_FF6B00))
            priceLayout.setViewBackgroundColor(context.toColor(R.color.white))
        }else{
            priceLayout.setBorderWidth(0f.getDp())
            holder.setTextColor(R.id.day,context.toColor(R.color.c_666666))
            holder.setTextColor(R.id.price,context.toColor(R.color.c_666666))
            priceLayout.setViewBackgroundColor(context.toColor(R.color.c_F7F7F7))
        }
    }

}
