/*
 * Binds each coupon record to one list row, showing its name, its description and either an amount
 * or a fallback remark, then an action button or a used or expired stamp according to status.
 * convert runs for every row as it is bound, and rows are recycled. Each branch therefore sets the
 * visibility, text size and opacity it relies on, so settings from an earlier coupon do not carry
 * over. showUse changes only the button style of usable coupons.
 */
package com.calmevel.zubajie.page.user.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.order.bean.CouponBean

/**
 * showUse is read inside convert, so changing it affects only rows bound after the change.
 */
open class CouponListAdapter(data: MutableList<CouponBean>, var showUse : Boolean = true) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.itemview_coupon_list, data) {

    /**
     * An empty string, or one Color.parseColor rejects by throwing, falls back to
     * textColorPrimary. For example, "#FF0000" gives opaque red.
     */
    private fun getColorByString(color:String):Int{
        return try {
            if (!TextUtils.isEmpty(color)) Color.parseColor(color) else DisplayUtils.getColor(R.color.textColorPrimary)
        } catch (e: Exception) {
            e.printStackTrace()
            //默认
            DisplayUtils.getColor(R.color.textColorPrimary)
        }
    }
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.title,item.couponName)
            .setText(R.id.time,item.couponDesc)

        holder.setTextColor(R.id.price,DisplayUtils.getColor(R.color.primaryColor))

        val price = holder.getView<TextView>(R.id.price)
        // A null amount is treated as 0, so null and zero both use the remark layout.
        val cMoney = item.couponMoney ?:0F
        // With no amount, the currency icon and the minimum-spend line are hidden and the remark
        // is shown at the smaller size instead.
        if(cMoney == 0F){
            holder.setGone(R.id.icon,true)
            price.text = item.remark
            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX. Both
            // branches set a size because recycled rows keep the previous one.
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_16))
            holder.setGone(R.id.desc,true)
        }else{
            holder.setGone(R.id.icon,false)
            // The Float's own toString is used, so an amount of 5 shows as "5.0".
            price.text = item.couponMoney.toString()
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_18))
            holder.setGone(R.id.desc,false).setText(R.id.desc,item.minimumDesc)
        }

        // Per the comments below, status 0 is usable, 1 is used up and 2 is expired.
        when(item.status){
            0->{
                // With showUse, the button invites use and has a drawable background. Otherwise it
                // shows an order-discount label with a transparent background and accent text.
                if(showUse){
                    holder.setText(R.id.getBtn,"去使用")
                    holder.setBackgroundResource(R.id.getBtn,R.drawable.bg_get_coupon_btn_click)
                    holder.setTextColor(R.id.getBtn,ContextCompat.getColor(context,R.color.textColorPrimary))
                }else{
                    holder.setText(R.id.getBtn,"下单立减")
                    holder.setBackgroundColor(R.id.getBtn,DisplayUtils.getColor(R.color.transparent))
                    holder.setTextColor(R.id.getBtn,ContextCompat.getColor(context,R.color.c_FF7A45))
                }

                // Full opacity is restored because a recycled row may have been dimmed by status 1
                // or 2.
                holder.getView<View>(R.id.rootLayout).alpha = 1F

                holder.setGone(R.id.getBtn,false)
                holder.setGone(R.id.couponUnable,true)
            }
            1->{
                //用完
                holder.getView<View>(R.id.rootLayout).alpha = 0.4F
                holder.setGone(R.id.getBtn,true)
                holder.setGone(R.id.couponUnable,false)
                holder.setImageResource(R.id.couponUnable,R.drawable.bg_coupon_overuse)
            }
            2->{
                //过期
                holder.getView<View>(R.id.rootLayout).alpha = 0.4F
                holder.setGone(R.id.getBtn,true)
                holder.setGone(R.id.couponUnable,false)
                holder.setImageResource(R.id.couponUnable,R.drawable.bg_coupon_overdue)
            }
        }

        // A null descColor becomes an empty string, which selects the default text colour.
        holder.setTextColor(R.id.time,getColorByString(item.descColor?:""))
    }
}
