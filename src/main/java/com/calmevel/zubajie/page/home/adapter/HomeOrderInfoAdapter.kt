/*
 * Binds home order cards in two layouts chosen by item type: type 1 for an active rental with a
 * live countdown and an order-detail button, and type 0 for any other order with a styled hourly
 * price and a rent-again button. Tapping any card opens the account detail page. The rental
 * countdown reports its end through the callback stored by setEndCallback, so the owner should
 * register it before rows bind, because rows that finish while none is set end silently.
 */
package com.calmevel.zubajie.page.home.adapter

import cn.iwgang.countdownview.DynamicConfig
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.blankj.utilcode.util.ClickUtils
import android.view.View
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.vallario.widget.image.NetworkRoundImageView

class HomeOrderInfoAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntityBean<OrderDetailBean>, BaseViewHolder>(null) {

    /**
     * Every type 1 row shares this callback, and each countdown that reaches zero invokes it, so
     * several expiring rows trigger it several times.
     */
    private var endCallBack: (() -> Unit)? = null

    init {
        addItemType(1, R.layout.item_home_order_info_ing)
        addItemType(0, R.layout.item_home_order_info_other)
    }

    fun setEndCallback(callback: () -> Unit) {
        endCallBack = callback
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<OrderDetailBean>) {
        val bean = item.t
        holder.getView<NetworkRoundImageView>(R.id.gameIcon).load(bean.collectPicUrl)

        // A null accountId is passed on as an empty string, and the 500 ms debounce drops repeated
        // taps within that window.
        ClickUtils.applySingleDebouncing(holder.itemView, 500L) {
            AccountDetailActivity.show(it.context, bean.accountId ?: "")
        }

        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.title, "${bean.gameName ?: ""}·租用中")
                val timeValue = holder.getView<CountdownView>(R.id.timeValue)
                // Holders are recycled, so a countdown left over from a previous item is stopped
                // before the view restarts from this item's expireMilliSecond.
                timeValue.stop()
                timeValue.start(bean.expireMilliSecond)
                // Forces the hour field to show along with the view's other fields.
                val config = DynamicConfig.Builder()
                config.setShowHour(true)
                timeValue.dynamicShow(config.build())
                timeValue.setOnCountdownEndListener {
                  endCallBack?.invoke()
                }
                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.checkOrderBtn), 500L) {
                    OrderDetailActivity.startActivity(it.context,bean.orderNo?:"")
                }
            }

            0 -> {
                holder.setText(R.id.title, bean.accountTitle)

                val priceInfo = holder.getView<TextView>(R.id.priceInfo)
                // Builds one styled line from the game name in a muted color, then the currency
                // sign, the hourly price enlarged by a 1.2 factor, and the per-hour unit in red; a
                // null name or price leaves that part empty.
                val spanBuilder = SpanText.of("${bean.gameName ?: ""} ")
                spanBuilder.setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F_80))

                spanBuilder.enableSpaced()
                spanBuilder.setText("¥")
                spanBuilder.enableSpaced()
                spanBuilder.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                spanBuilder.setText(bean.accountRealPriceHour ?: "")
                spanBuilder.setTextSize(1.2f)
                spanBuilder.setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                spanBuilder.enableSpaced()
                spanBuilder.setText("/小时")
                priceInfo.text = spanBuilder.build()

                ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.oneMoreBtn), 500L) {
                    ConfirmOrderActivity.Companion.startActivity(it.context,bean.accountId?:"", false)
                }
            }
        }
    }


}
