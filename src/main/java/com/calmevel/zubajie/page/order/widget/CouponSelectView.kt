/*
 * Shows the coupon row on an order confirmation screen and opens CouponSelectDialog when tapped.
 * setData picks the coupon list and wires the tap to the dialog. It then shows either a
 * descriptive text or the coupon amount, depending on whether coupons exist and one is selected.
 * The binding inflates into this layout lazily, on the first setData call, so the view stays empty
 * until then.
 */
package com.calmevel.zubajie.page.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText

import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewCouponSelectBinding
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean

class CouponSelectView :ConstraintLayout{

        constructor(context: Context) : this(context,null)
        constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)



     private val viewBinding by lazy { ViewCouponSelectBinding.inflate(LayoutInflater.from(context), this, true)}


        fun setData(isOpenVip:Boolean, coupon:CouponBean?, confirm: ConfirmOrderBean, callback:(couponBean:CouponBean?)->Unit){
            var list:List<CouponBean>
            // With VIP on, only the member order's coupons marked canUse are listed. Otherwise the
            // order's own list is used unfiltered, and a missing list becomes empty.
            if(isOpenVip){
                list = confirm.memberOrderVo?.userDiamondCouponVoList?.filter { it.canUse } ?: arrayListOf()
            }else{
                list = confirm.userDiamondCouponVoList ?: arrayListOf()
            }
            // The listener is installed before the empty check below, so a tap still opens the
            // dialog when there are no coupons, and the dialog then shows its empty view.
            viewBinding.root.setOnClickListener {
                // coupons of type 1 are not offered in the selection dialog
                val couponList = list.filter { it.type != 1 }

                CouponSelectDialog(context, couponList) {
                    callback(it)
                }.showDialog()
            }
            if(list.isEmpty()){
                viewBinding.tvCouponDesc.visibility = View.VISIBLE
                viewBinding.tvCouponReduce.visibility = View.GONE
                val emptyText = SpanText.of("\u6682\u65e0\u53ef\u7528\u4f18\u60e0\u5238")
                emptyText.setTextColor(DisplayUtils.getColor(R.color.black_60))
                viewBinding.tvCouponDesc.text = emptyText.build()
                return
            }

            // Setting isCheck makes the dialog open with this coupon ticked, provided this same
            // instance is in the list.
            if(coupon != null && coupon.type != 1){
                viewBinding.tvCouponDesc.visibility = View.GONE
                viewBinding.tvCouponReduce.visibility = View.VISIBLE
                viewBinding.tvCouponReduce.config(coupon.couponMoney)
                coupon.isCheck = true
                return
            }else{
                viewBinding.tvCouponDesc.visibility = View.VISIBLE
                viewBinding.tvCouponReduce.visibility = View.GONE
                val allText = SpanText.of("\u67e5\u770b\u6240\u6709\u4f18\u60e0\u5238")
                allText.setTextColor(DisplayUtils.getColor(R.color.black_60))
                viewBinding.tvCouponDesc.text = allText.build()
            }


        }


    


}
