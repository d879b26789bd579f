/*
 * Renders each selectable rental option card with its name, price and an optional hourly price.
 * isSelected switches the card's stroke, background and name colour. Every bind resets which
 * pay-back views show, so recycled cards do not carry state from another item.
 */
package com.calmevel.zubajie.page.order.adapter

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.lihang.ShadowLayout

class RecentMethodAdapter constructor(
    data: MutableList<AccountDetailBean.Tc>
) : BaseQuickAdapter<AccountDetailBean.Tc, BaseViewHolder>(
    R.layout.itemview_recent_method,
    data
) {
    override fun convert(holder: BaseViewHolder, item: AccountDetailBean.Tc) {
        val shadowLayout = holder.getView<ShadowLayout>(R.id.sl_content)
        // The hourly-price text is always built, even for a null hourPrice; whether it appears is
        // decided by the visibility checks below.
        val price1 = SpanText.of("¥${item.hourPrice}")
            .setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
            .setText("/h")
        holder.setText(R.id.tv_origin_price, price1.build())

        // Both branches set stroke, background and name colour, so a recycled card always matches
        // its own item's selection.
        if (item.isSelected) {
            shadowLayout.setStrokeColor(
                DisplayUtils.getColor(R.color.c_f5832f_50))
            shadowLayout.setLayoutBackground(DisplayUtils.getColor(R.color.c_ff9446_15))
            holder.setTextColor(
                R.id.tv_method,
                DisplayUtils.getColor(R.color.c_f5832f)
            )
        } else {
            shadowLayout.setStrokeColor(DisplayUtils.getColor(R.color.c_E7E7E8))
            shadowLayout.setLayoutBackground(DisplayUtils.getColor(R.color.white))
            holder.setTextColor(
                R.id.tv_method,
                DisplayUtils.getColor(R.color.c_back_171B1F_70)
            )
        }
        // The pay-back card and tag are always hidden and the name always shown here, whatever the
        // earlier bind left.
        holder.setGone(R.id.cv_pay_back_last_time, true)
            .setGone(R.id.tv_method, false)
            .setGone(R.id.img_pay_back_tag, true)
        // The hourly price shows only for a single fixed duration with a price: minHour 2, maxHour
        // 2 and hourPrice "5" shows it; minHour 2 and maxHour 4 hide it whatever the price.
        if (item.minHour == item.maxHour) {
            if (item.hourPrice.isNullOrEmpty())
                holder.setGone(R.id.tv_origin_price, true)
            else
                holder.setGone(R.id.tv_origin_price, false)
        } else {
            holder.setGone(R.id.tv_origin_price, true)
        }

        holder.setText(R.id.tv_method, item.name)

        // A null price leaves the span holding only the currency sign.
        val span1 = SpanText.of("¥")
            .setTextSize(0.75f)
            .setText(item.price ?: "")
        holder.setText(R.id.tv_price1, span1.build())
    }
}
