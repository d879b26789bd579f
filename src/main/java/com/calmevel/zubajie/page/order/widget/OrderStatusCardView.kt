/*
 * Fills an order status card from an OrderDetailBean: a hint line chosen by launch mode and
 * account start type, status and complaint labels, start and end times, and a layout picked by
 * order status. For in-progress orders a countdown runs to expiry, and its per-second tick can
 * call the caller's refresh callback once the order is about thirty minutes old. Calling
 * setOrderDetail again rebinds the card, overwriting the texts and the complaint click listener.
 */
package com.calmevel.zubajie.page.order.widget

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import cn.iwgang.countdownview.DynamicConfig

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewOrderStatusCardBinding
import com.calmevel.zubajie.page.order.ComplaintResultActivity
import com.calmevel.zubajie.page.order.bean.OrderDetailBean

class OrderStatusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without attaching to this view; the addView in init is the first access, which
     * triggers the lazy inflation and attaches the root.
     */
    private val viewBinding by lazy { ViewOrderStatusCardBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        addView(viewBinding.root)
    }

    /**
     * The hint is set even for a null bean, but every other view is only updated when bean is
     * non-null, so a null bean leaves earlier values showing. A null refreshCallback skips the
     * thirty-minute refresh.
     */
    fun setOrderDetail(isLaunchGame: Boolean, bean: OrderDetailBean?, refreshCallback: (() -> Unit)?) {
        if (isLaunchGame) {
            // Account start type 20 gets the longer hint that also points to the scan-to-login
            // tutorial; any other value, or a null bean, gets the shorter one.
            if (bean?.accountStartType == 20) {
                viewBinding.tvHint.text = SpanText.of(" 温馨提示: 为保证顺利游戏，请先阅读下方「扫码上号教程」和「上号须知」").apply { setTextColor(DisplayUtils.getColor(R.color.c_ff3022)) }.build()
            } else {
                viewBinding.tvHint.text = SpanText.of("温馨提示: 为保证顺利游戏，请先阅读下方「上号须知」").apply { setTextColor(DisplayUtils.getColor(R.color.c_ff3022)) }.build()
            }
        } else {
            viewBinding.tvHint.text =
                SpanText.of("温馨提示：若出现无法登录、被顶号、账号描述不符等情况，请及时点击右上角「申请售后」进行反馈，订单到时结束后不支持申请退款。").apply {
                    setTextColor(DisplayUtils.getColor(R.color.black_60))
                }.build()
        }

        bean?.let { orderDetailBean ->
            viewBinding.llComplaintStatus.setOnClickListener {
                // Captures the bean of this call, so a later setOrderDetail rebinds the listener
                // to the newer bean.
                ComplaintResultActivity.startActivity(context, orderDetailBean)
            }
            viewBinding.tvOrderStatus.text = orderDetailBean.orderStatusName
            //投诉处理状态
            viewBinding.tvComplaintStatusName.text = orderDetailBean.complaintStatusName
            //订单开始时间
            viewBinding.tvOrderStartSecond.text = orderDetailBean.orderStartHour
            viewBinding.tvOrderStartYear.text = orderDetailBean.orderStartDate
            //订单结束时间
            viewBinding.tvOrderEndSecond.text = orderDetailBean.orderEndHour
            viewBinding.tvOrderEndYear.text = orderDetailBean.orderEndDate
            //按照投诉状态 展示按钮
            when (orderDetailBean.complaintStatus) {
                1, 2 -> viewBinding.llComplaintStatus.visibility = View.VISIBLE
                0 -> viewBinding.llComplaintStatus.visibility = View.GONE
            }
            // Order statuses other than 1, 2 and 3 leave the status-dependent views as they were.
            when (orderDetailBean.orderStatus) {
                1 -> {
                    //进行中
                    viewBinding.llCountDown.visibility = View.VISIBLE
                    viewBinding.viewEnd1.visibility = View.GONE
                    viewBinding.viewEnd2.visibility = View.GONE
                    viewBinding.tvHint.visibility = View.VISIBLE
                    viewBinding.tvSoftLine.visibility = View.VISIBLE
                    viewBinding.tvLastTimeHint.text = "剩余时间"
                    //是否退款提示
                    viewBinding.tvIsRefund.visibility = View.GONE
                    viewBinding.cvLastTime.visibility = View.VISIBLE
                    // The window is 1000 ms wide, the same as the tick interval, so normally one
                    // tick lands in it and the refresh runs once. For example, an order created
                    // 1,800,400 ms ago gives cost 1800400, inside the range, and the next tick
                    // gives 1801400 and is skipped. A null createTimestamp becomes 0, so cost is
                    // the whole epoch time and never falls in the window.
                    viewBinding.cvLastTime.setOnCountdownIntervalListener(1000) { _, _ ->
                        val now = System.currentTimeMillis()
                        val cost = now - (orderDetailBean.createTimestamp ?: 0L)
                        //创建时间和现在时间的间隔大于30分钟
                        if (cost >= 1800000L && cost < 1801000L) {
                            refreshCallback?.invoke()
                        }
                    }
                    // Counts down expireMilliSecond, shown under the remaining-time label; the
                    // dynamic config folds days into the hours field.
                    viewBinding.cvLastTime.start(orderDetailBean.expireMilliSecond)
                    viewBinding.cvLastTime.dynamicShow(DynamicConfig.Builder().apply { setConvertDaysToHours(true) }.build())
                }
                2 -> {
                    //已完成
                    viewBinding.llCountDown.visibility = View.GONE
                    viewBinding.viewEnd1.visibility = View.VISIBLE
                    viewBinding.viewEnd2.visibility = View.VISIBLE
                    viewBinding.tvHint.visibility = View.GONE
                    //软线
                    viewBinding.tvSoftLine.visibility = View.GONE
                    //倒计时
                    viewBinding.cvLastTime.visibility = View.GONE
                }
                3 -> {
                    //已退款
                    viewBinding.llCountDown.visibility = View.VISIBLE
                    viewBinding.viewEnd1.visibility = View.GONE
                    viewBinding.viewEnd2.visibility = View.GONE
                    viewBinding.tvHint.visibility = View.GONE
                    //软线
                    viewBinding.tvSoftLine.visibility = View.GONE
                    //剩余时间
                    viewBinding.tvLastTimeHint.text = "订单金额已返还"
                    //是否退款
                    viewBinding.tvIsRefund.visibility = View.VISIBLE
                    viewBinding.cvLastTime.visibility = View.GONE
                }
            }
            //防沉迷信息
            orderDetailBean.timeLengthenMsg.let {
                if (it.isNullOrEmpty()) {
                    viewBinding.tvHealthMsg.visibility = View.GONE
                } else {
                    viewBinding.tvHealthMsg.visibility = View.VISIBLE
                    viewBinding.tvHealthMsg.text = orderDetailBean.timeLengthenMsg
                }
            }
        }
    }
}
