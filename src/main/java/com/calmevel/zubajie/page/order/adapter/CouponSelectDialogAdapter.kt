/*
 * Shows coupons in a selection dialog, each with amount, remark, name, description and a check
 * icon. The description colour comes from a colour string on the coupon, with a fixed resource
 * colour used when the string is empty or cannot be parsed. The adapter is built without data, so
 * its list is supplied after construction.
 */
package com.calmevel.zubajie.page.order.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.order.bean.CouponBean

class CouponSelectDialogAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(
        R.layout.item_coupon_select_dialog
    ) {

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read (for example "zz"),
     * so the catch ensures a bad server value only logs and falls back instead of crashing the
     * bind.
     */
    private fun getColorByString(color: String): Int {
        return try {
            if (!TextUtils.isEmpty(color)) Color.parseColor(color)
            else ContextCompat.getColor(context, R.color.c_1C202C_50)
        } catch (e: Exception) {
            e.printStackTrace()
            ContextCompat.getColor(context, R.color.c_1C202C_50)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.price, item.couponMoney.toString())
        holder.setText(R.id.desc, item.remark)
        holder.setText(R.id.title, item.couponName ?: "")
        holder.setText(R.id.time, item.couponDesc)
        // A null descColor becomes "", which takes the empty-string branch and yields the default
        // colour without reaching parseColor.
        holder.setTextColor(R.id.time, getColorByString(item.descColor ?: ""))
        // Only the icon reflects isCheck; the item's flag must already be updated before a rebind
        // for the check to move.
        if (item.isCheck) {
            holder.setImageResource(R.id.checkBtn, R.drawable.ic_select)
        } else {
            holder.setImageResource(R.id.checkBtn, R.drawable.ic_select_un)
        }
    }
}
