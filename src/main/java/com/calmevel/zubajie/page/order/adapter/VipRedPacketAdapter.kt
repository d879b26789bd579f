/*
 * Shows VIP red packets, each as a money amount in a PriceUnitView and a minimum-spend
 * description. The amount is passed through removeLastZero before display, and null values on
 * either field display as empty text.
 */
package com.calmevel.zubajie.page.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.removeLastZero
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.widget.PriceUnitView
import com.vallario.expand.autoSize

class VipRedPacketAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(
        R.layout.item_vip_red_packet
    ) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.getView<PriceUnitView>(R.id.price).setMoney(item.couponMoney?.removeLastZero() ?: "")
        // autoSize is applied to the description before its text is set; toString() on a non-null
        // minimumDesc lets a value of any type be shown.
        holder.getView<TextView>(R.id.desc).autoSize(6, 10, 1)
        holder.getView<TextView>(R.id.desc).text = item.minimumDesc?.toString() ?: ""
    }
}
