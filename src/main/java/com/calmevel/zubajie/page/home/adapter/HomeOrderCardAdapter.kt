/*
 * Shows OrderDetailBean entries as cards through view binding, with the caller owning the data
 * list that getItemCount reads. Each bind picks one of two layouts by orderStatus: status 1 shows
 * a running countdown that calls the endCallBack given by the owner when it finishes, and any
 * other status shows a styled price line. Clicks on the card and its detail area open order,
 * account or confirmation screens, keyed by the bean's ids.
 */
package com.calmevel.zubajie.page.home.adapter

import app.ui.popup.helper.SpanText
import cn.iwgang.countdownview.DynamicConfig
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.popup.helper.onFastClick
import app.ui.popup.helper.DisplayUtils
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ItemviewHomeOrderCardBinding
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.order.bean.OrderDetailBean

class HomeOrderCardAdapter(
    var context: Context,
    var data: ArrayList<OrderDetailBean>,
    private var endCallBack: () -> Unit
) : RecyclerView.Adapter<HomeOrderCardAdapter.HomeOrderCardViewHolder>() {

    var viewBinding: ItemviewHomeOrderCardBinding? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every visibility, color and listener set here is set in both branches or unconditionally, so
     * a recycled holder takes on the new item's state completely.
     */
    override fun onBindViewHolder(holder: HomeOrderCardViewHolder, position: Int) {
        val bean = data[position]
        holder.viewBinding.run {
            GlideManager.loadRoundImage(bean.collectPicUrl ?: "", imgCover, 8)
            // A recycled holder may still have a countdown running from its previous item, so it
            // is stopped before either branch runs.
            cvLastTime.stop()
            // Only orderStatus 1 takes the countdown branch; any other value, including other
            // statuses, shows the price line.
            if (bean.orderStatus != 1) {
                tvPrice.setVisibility(View.VISIBLE)
                slLastTime.setVisibility(View.GONE)
                cvLastTime.setVisibility(View.GONE)
                slStatus.setVisibility(View.VISIBLE)
                // Builds a span of the game name in grey, then "¥" and the hourly price in red,
                // then the "/小时" suffix; a null name or price becomes an empty segment.
                tvPrice.text = SpanText.of("${bean.gameName ?: ""} ").apply {
                    setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F_80))
                    enableSpaced()
                    setText("¥")
                    enableSpaced()
                    setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                    setText(bean.accountRealPriceHour ?: "")
                    // 12 / 10f divides an Int by a Float, so it evaluates to 1.2f.
                    setTextSize(12 / 10f)
                    setTextColor(DisplayUtils.getColor(R.color.c_ff3022))
                    enableSpaced()
                    setText("/小时")
                }.build()
                slOrderDetail.setVisibility(View.VISIBLE)
                tvOrderDetail.setVisibility(View.GONE)
                slStatus.setLayoutBackground(DisplayUtils.getColor(R.color.c_298CFF_12))
                tvStatusName.setTextColor(DisplayUtils.getColor(R.color.c_298CFF))
                flContent.setBackgroundColor(DisplayUtils.getColor(R.color.c_F4F8FF))
            } else {
                tvPrice.setVisibility(View.GONE)
                slLastTime.setVisibility(View.VISIBLE)
                cvLastTime.setVisibility(View.VISIBLE)
                // expireMilliSecond is passed straight to the countdown view as the time to count
                // down from.
                cvLastTime.start(bean.expireMilliSecond)
                cvLastTime.dynamicShow(DynamicConfig.Builder().apply { setShowHour(true) }.build())
                // Setting the listener on each bind replaces any earlier one, so only the current
                // item's countdown end reaches endCallBack.
                cvLastTime.setOnCountdownEndListener {
                    endCallBack()
                }
                slOrderDetail.setVisibility(View.GONE)
                tvOrderDetail.setVisibility(View.VISIBLE)
                slStatus.setVisibility(View.GONE)
                slStatus.setLayoutBackground(DisplayUtils.getColor(R.color.c_00dc9a_16))
                tvStatusName.setTextColor(DisplayUtils.getColor(R.color.c_00c1b6))
                flContent.setBackgroundColor(DisplayUtils.getColor(R.color.c_F1FEFA))
            }
            tvTitle.text = bean.accountTitle
            tvStatusName.text = bean.orderStatusName
            // rentStatus 0 opens order confirmation with a false flag, and any other value opens
            // account detail; a null accountId is passed as an empty string.
            slOrderDetail.onFastClick(500L) {
                if (bean.rentStatus != 0) {
                    AccountDetailActivity.show(context, bean.accountId ?: "")
                } else {
                    ConfirmOrderActivity.startActivity(context, bean.accountId ?: "",false)
                }
            }
            // Tapping anywhere on the card opens the order detail for orderNo, or an empty string
            // when it is null.
            flContent.setOnClickListener {
                OrderDetailActivity.startActivity(context, bean.orderNo ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrderCardViewHolder {
        // The field is overwritten on every inflate, so it refers only to the most recently
        // created binding, while each holder keeps its own.
        viewBinding =
            ItemviewHomeOrderCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeOrderCardViewHolder(viewBinding!!)
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the card's views without finding
     * them by id.
     */
    class HomeOrderCardViewHolder(
        val viewBinding: ItemviewHomeOrderCardBinding
    ) : RecyclerView.ViewHolder(viewBinding.root)

}
