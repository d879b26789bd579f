/*
 * Renders payment method rows from PayTypeBean items. Each row's bottom padding depends on its
 * position, its check icon follows isSelected, and its label and logo are chosen from typeDesc. No
 * list is passed to the constructor, so items are supplied later through the base adapter.
 */
package com.calmevel.zubajie.page.wallet.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.wallet.bean.PayTypeBean
import com.vallario.expand.getDp

class PayTypeAdapter : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(R.layout.itemview_pay_type) {

    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        val llContent = holder.getView<LinearLayout>(R.id.ll_alipay_content)
        val t12dp = 12.getDp()
        val t6dp = 6.getDp()
        val t14dp = 14.getDp()

        // The last row gets 14dp bottom padding and every other row gets 6dp. With three items,
        // rows 0 and 1 use 6dp and row 2 uses 14dp, while the top and sides stay fixed.
        if (holder.bindingAdapterPosition == data.size - 1) {
            llContent.setPadding(t12dp, t14dp, t12dp, t14dp)
        } else {
            llContent.setPadding(t12dp, t14dp, t12dp, t6dp)
        }

        if (item.isSelected) {
            holder.setImageResource(R.id.img_select, R.drawable.ic_select)
        } else {
            holder.setImageResource(R.id.img_select, R.drawable.ic_select_un)
        }
        // Only "huabei", "wx" and "ali" set tv_type and img_type. Any other value, including null,
        // leaves both views as they were.
        when (item.typeDesc) {
            "huabei" -> {
                holder.setText(R.id.tv_type, "花呗支付")
                holder.setImageResource(R.id.img_type, R.drawable.ic_huabei_pay)
            }

            "wx" -> {
                holder.setText(R.id.tv_type, "微信支付")
                holder.setImageResource(R.id.img_type, R.drawable.ic_small_wx_pay)
            }

            "ali" -> {
                holder.setText(R.id.tv_type, "支付宝")
                holder.setImageResource(R.id.img_type, R.drawable.ic_ali_pay)
            }
        }

    }

}
