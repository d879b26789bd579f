/*
 * Bottom sheet that shows the order amount, the account balance and a computed total. The user
 * picks Alipay or, when canWxPay is set, WeChat Pay, and confirming passes the chosen pay type and
 * the total to payClick. The choice is saved under the "recharge_type" preference and read back on
 * the next creation to preselect WeChat. showDialog configures XPopup and shows this view.
 */
package com.calmevel.zubajie.page.order.widget

import com.blankj.utilcode.util.SPStaticUtils
import app.ui.popup.helper.ClickThrottle
import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View

import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogPaymentBinding
import com.calmevel.zubajie.extension.subtract
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.lxj.xpopup.core.BottomPopupView

class PaymentDialog(
    context: Context,
    var canWxPay: Boolean,
    var wxPayType: Int,
    var orderBean: ConfirmOrderBean,
    var payClick: (Int, Float) -> Unit
) :
    BottomPopupView(context) {
    /**
     * Bound to popupImplView, which holds the layout from getImplLayoutId; it is first touched in
     * onCreate, after the popup has inflated that layout.
     */
    private val viewBinding by lazy { DialogPaymentBinding.bind(popupImplView) }
    /**
     * Starts as Alipay and only changes to wxPayType when WeChat is offered and chosen, either
     * through the saved preference or a tap.
     */
    private var mCurrentPayType = RechargeActivity.PAY_TYPE_ALI
    override fun getImplLayoutId(): Int = R.layout.dialog_payment

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvRealFee.text = String.format("订单金额￥${orderBean.realFee}")
        viewBinding.tvBalance.text = String.format("账户余额￥${orderBean.balance}")
        viewBinding.tvTotalPrice.config(orderBean.realFee.toString().subtract(orderBean.balance.toString()))
        //微信支付的情况下，显示
        if (canWxPay) {
            viewBinding.llWxPayContent.visibility = View.VISIBLE
            //默认选择
            if (SPStaticUtils.getString("recharge_type", RechargeActivity.PAY_DESC_ALI) == RechargeActivity.PAT_DESC_WX) {
                mCurrentPayType = wxPayType
                viewBinding.imgAlipaySelect.setImageResource(R.drawable.ic_select_un)
                viewBinding.imgWxPaySelect.setImageResource(R.drawable.ic_select)
            }
        } else {
            viewBinding.llWxPayContent.visibility = View.GONE
        }
        viewBinding.llAlipayContent.setOnClickListener {
            mCurrentPayType = RechargeActivity.PAY_TYPE_ALI
            viewBinding.imgAlipaySelect.setImageResource(R.drawable.ic_select)
            viewBinding.imgWxPaySelect.setImageResource(R.drawable.ic_select_un)
            SPStaticUtils.put("recharge_type", RechargeActivity.PAY_DESC_ALI)
        }
        viewBinding.llWxPayContent.setOnClickListener {
            mCurrentPayType = wxPayType
            viewBinding.imgAlipaySelect.setImageResource(R.drawable.ic_select_un)
            viewBinding.imgWxPaySelect.setImageResource(R.drawable.ic_select)
            SPStaticUtils.put("recharge_type", RechargeActivity.PAT_DESC_WX)
        }
        viewBinding.rlConfirmPay.setOnClickListener {
            // Sends whatever price tvTotalPrice holds, which onCreate set from realFee and
            // balance.
            payClick.invoke(mCurrentPayType, viewBinding.tvTotalPrice.getPrice())
        }
        viewBinding.imgDismiss.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog() {
        // A fast repeat call returns without showing.
        if (ClickThrottle.isFastClick()) return
        // asCustom attaches the builder's options to this dialog, so the show() below uses them
        // without keeping the builder.
        XPopup.Builder(context).apply {
            dismissOnTouchOutside(false)
            hasShadowBg(false)
            hasStatusBar(false)
            asCustom(this@PaymentDialog)
        }
        show()
    }
}
