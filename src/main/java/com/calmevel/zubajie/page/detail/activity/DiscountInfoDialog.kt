package com.calmevel.zubajie.page.detail.activity

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogDiscountFragmentBinding
import com.calmevel.zubajie.page.common.removeLastZero
import com.calmevel.zubajie.page.detail.adapter.RedPacketHorizontalAdapter
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.LongPrice
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet with an account's offers: type 1 its coupons (red packets), type 2 its hourly
 * discounts and long-rent prices, as the detail header lists them.
 */
class DiscountInfoDialog(context: Context, private val type: Int, private val bean: AccountDetailBean?) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_discount_fragment

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDiscountFragmentBinding.bind(popupImplView)
        listOf(binding.imgClose, binding.imgClose2, binding.viewDismiss).forEach { it.setOnClickListener { dismiss() } }
        val coupons = type == 1
        binding.tvNaviTitle.text = if (coupons) "红包优惠" else "租金优惠"
        binding.llCouponContent.isVisible = coupons
        binding.recycleViewCoupon.isVisible = coupons
        binding.llDiscountContent.isVisible = !coupons
        binding.llDiscountDetail.isVisible = !coupons
        binding.recycleView.isVisible = !coupons
        if (coupons) {
            binding.recycleViewCoupon.layoutManager = LinearLayoutManager(context)
            binding.recycleViewCoupon.adapter = RedPacketHorizontalAdapter(bean?.coupons.orEmpty().toMutableList())
            return
        }
        val hourDiscount = bean?.hourDiscount.orEmpty().mapNotNull { it.content }
        binding.tvHourDiscount.isVisible = hourDiscount.isNotEmpty()
        binding.tvHourDiscount.text = hourDiscount.joinToString("，")
        binding.tvDayTitle.isVisible = !bean?.longPrice.isNullOrEmpty()
        binding.tvDayTitle.text = "长租价格"
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        binding.recycleView.adapter = object : BaseQuickAdapter<LongPrice, BaseViewHolder>(
            R.layout.itemview_discount_price, bean?.longPrice.orEmpty().toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: LongPrice) {
                holder.setText(R.id.tv_calender, item.priceDesc)
                holder.setText(R.id.tv_price_current, "¥${item.price.removeLastZero()}")
                holder.setGone(R.id.tv_price_origin, true)
            }
        }
    }

    fun showDialog() {
        XPopup.Builder(context).asCustom(this)
        show()
    }
}
