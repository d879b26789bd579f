/*
 * Shows one order type's paged order list, fetched through UserCenterViewModel and reloaded on
 * pull-to-refresh or when an OrderListChangeEvent arrives over EventBus. initialize registers with
 * EventBus, reads the order type from the arguments, wires the adapter and the LiveData observer,
 * then loads page 0. mPageNum is shared state: load-more raises it before the request, and the
 * observer lowers it again when a response fails. Each row binds status colours, an action button
 * whose visibility depends on the complaint and relet fields, and a per-row countdown. Holders
 * that start a countdown are tracked so that onDestroy can cancel them before unregistering.
 */
package com.calmevel.zubajie.page.user.fragment

import app.ui.popup.helper.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.extension.secondsToRentCountdownTime
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentMyOrderListBinding
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.order.bean.OrderListChangeEvent
import com.calmevel.zubajie.page.order.bean.OrderStatus
import com.calmevel.zubajie.page.user.activity.UserOrderActivity
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView
import com.calmevel.zubajie.utils.ClipboardHelper
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.dp

import org.greenrobot.eventbus.ThreadMode

class MyOrderListFragment : BaseFragment() {
    /**
     * Assigned only in initialize from the "order_type" argument, so any read before initialize
     * runs throws.
     */
    lateinit var orderType: UserOrderActivity.OrderType

    companion object {
        @JvmStatic
        fun newInstance(type: UserOrderActivity.OrderType): MyOrderListFragment {
            // Use this factory; initialize reads the type back from the same "order_type" key and
            // getListFromNet needs it.
            val fragment = MyOrderListFragment()
            val bundle = Bundle().apply {
                putParcelable("order_type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set when getViewBinding inflates the layout, and read null-safely everywhere.
     */
    var viewBinding: FragmentMyOrderListBinding? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMyOrderListBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }
    }

    lateinit var viewModel: UserCenterViewModel

    /**
     * The adapter is built on this same list instance, so the item click lookup by position reads
     * the rows the adapter shows.
     */
    var listData: ArrayList<OrderDetailBean> = arrayListOf()

    /**
     * A set, so a recycled holder that starts several timers is stored once; onDestroy cancels
     * every entry.
     */
    private val timerHolders = mutableSetOf<OrderListViewHolder>()

    /**
     * Lazy because requireContext is only valid once the fragment is attached; first use is in
     * initialize.
     */
    private val listAdapter by lazy {
        RecycleViewAdapter(listData).apply {
            setEmptyView(EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.Order)
                .setOnClickListener {
                    // The empty view's button opens MainActivity and then posts a tab event asking
                    // for the home tab.
                    requireContext().startActivity(
                        Intent(
                            requireContext(), MainActivity::class.java
                        )
                    )
                    EventBus.getDefault()
                        .post(BottomTabSelectEvent(NavigationUtils.getId(R.string.navigation_id_home)))
                })
            setOnItemClickListener { _, _, position ->
                listData[position].orderNo?.let {
                    orderDetail(it)
                }
            }
            // The empty view stays off until a successful response leaves the list empty, so it
            // does not flash before the first load.
            isUseEmpty = false
        }
    }

    override fun initialize() {
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[UserCenterViewModel::class.java]
        arguments?.let {
            // With arguments present but the key missing, the !! throws; with null arguments
            // orderType stays unset.
            orderType = it.getParcelable<UserOrderActivity.OrderType>("order_type")!!
        }
        viewBinding?.recycleView?.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            context.dividerBuilder().asSpace().size(10.dp)
                .showFirstDivider().showLastDivider().build().addTo(this)
        }
        // On a null or failed response the page number is rolled back, so the next load-more
        // retries the same page: a load-more from page 0 to 1 that fails resets it to 0.
        viewModel.mOrderListLD.observe(this) {
            if (it == null || !it.isSuccess || it.data == null) {
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
            } else {
                handleRefreshLayoutWhenResponseSuccess(listAdapter, listData, it.data!!)
                // Recomputed after each successful page, so the empty view shows only when nothing
                // at all was returned.
                listAdapter.isUseEmpty = listData.isEmpty()
            }
            // Runs on both paths so the refresh spinner always stops.
            viewBinding?.let {
                it.refreshLayout.finishRefresh()
            }
        }
        initRefresh()
        refreshData()
    }

    private fun getListFromNet() {
        viewModel.getOrderList(mPageNum, mPagerSize, orderType)
    }

    private fun initRefresh() {
        mRefreshLayout?.setOnRefreshListener { refreshData() }
        mRefreshLayout?.setOnLoadMoreListener {
            // Raised before the request; the observer undoes this if the response fails.
            mPageNum++
            getListFromNet()
        }
    }

    /**
     * Delivered on the main thread because refreshData ends up updating views. It is received only
     * after initialize registers the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateOrder(event: OrderListChangeEvent) {
        refreshData()
    }

    private fun orderAction(
        status: OrderStatus,
        accountId: String,
        orderNo: String,
        recentStatus: Int,
    ) {
        // InProgress opens the confirm screen with true and the order number. Cancel and End open
        // it with false when recentStatus is 0, and the account detail page for any other value.
        // All other statuses do nothing.
        when (status) {
            OrderStatus.InProgress -> {
                ConfirmOrderActivity.startActivity(requireContext(), accountId, true, orderNo)
            }
            OrderStatus.Cancel,
            OrderStatus.End,
            -> {
                if (recentStatus == 0) {
                    ConfirmOrderActivity.startActivity(requireContext(), accountId, false)
                } else {
                    AccountDetailActivity.show(requireContext(), accountId)
                }
            }
            else -> {

            }
        }
    }

    private fun orderDetail(orderNo: String) {
        OrderDetailActivity.startActivity(requireContext(), orderNo)
    }

    /**
     * Resets to the first page and re-enables load-more, which may have been turned off after a
     * last page.
     */
    private fun refreshData() {
        mPageNum = 0
        mRefreshLayout?.setNoMoreData(false)
        getListFromNet()
    }

    inner class RecycleViewAdapter(list: MutableList<OrderDetailBean>) :
        BaseQuickAdapter<OrderDetailBean, OrderListViewHolder>(R.layout.itemview_my_order_item, list) {
        override fun convert(holder: OrderListViewHolder, item: OrderDetailBean) {
            holder.setText(R.id.tv_order_id, item.orderNo)
            holder.setText(R.id.tv_shelf_id, item.accountGameId)



            // Tapping the order-number area copies the order number and shows a toast.
            holder.getView<View>(R.id.ll_order).setOnClickListener {
                ClipboardHelper().copyText(item.orderNo)
                ToastUtils.showShort("复制成功")
            }
            holder.getView<AccountBaseInfoView>(R.id.account_base).setBaseInfo(
                accountId = item.accountId ?: "",
                title = item.accountTitle,
                serverName = item.serverName,
                gameImg = item.collectPicUrl,
                labels = item.labels ?: emptyList(),
                wholeRealFee = null,
                cloud = if (item.accountStartType == 9) 1 else 0
            )
            holder.setText(R.id.tv_time, item.createTime)
            holder.setText(R.id.tv_order_status, item.orderStatusName)
            val cardStatus = holder.getView<CardView>(R.id.card_order_status)
            when (item.mOrderStatus) {
                OrderStatus.InProgress -> {
                    cardStatus.setCardBackgroundColor(DisplayUtils.getColor(R.color.c_FFF9F5))
                    holder.setTextColor(R.id.tv_order_status, DisplayUtils.getColor(R.color.c_FF8A00))
                }
                OrderStatus.End -> {
                    cardStatus.setCardBackgroundColor(DisplayUtils.getColor(R.color.c_back_000C1F_30))
                    holder.setTextColor(R.id.tv_order_status, DisplayUtils.getColor(R.color.c_fore_FFFFFF))
                }
                OrderStatus.Cancel -> {
                    cardStatus.setCardBackgroundColor(DisplayUtils.getColor(R.color.c_F5F5F5))
                    holder.setTextColor(R.id.tv_order_status, DisplayUtils.getColor(R.color.black_50))
                }
                else -> {

                }
            }

            holder.setText(R.id.tv_action, item.mOrderStatus?.title)
            item.mOrderStatus?.textColor?.let {
                holder.setTextColor(R.id.tv_action, it)
            }
            item.mOrderStatus?.backColor?.let {
                holder.getView<CardView>(R.id.cv_action).setCardBackgroundColor(it)
            }

            holder.setText(R.id.tv_tips, item.complaintStatusName)
            // The tip shows only for complaintStatus 1 or 2. The action stays hidden for 1, while
            // 2, any other value or null allow it.
            var showAction = false
            if (item.complaintStatus != null) {
                when (item.complaintStatus) {
                    1 -> {
                        holder.setGone(R.id.tv_tips, false)
                        showAction = false
                    }
                    2 -> {
                        holder.setGone(R.id.tv_tips, false)
                        showAction = true
                    }
                    else -> {
                        holder.setGone(R.id.tv_tips, true)
                        showAction = true
                    }
                }
            } else {
                holder.setGone(R.id.tv_tips, true)
                showAction = true
            }
            if (showAction) {
                // Even when allowed, the action is hidden for an InProgress order whose
                // reletOption is 0. For example, complaintStatus null, InProgress and reletOption
                // 0 gives a hidden button.
                if (item.reletOption == 0 && item.mOrderStatus == OrderStatus.InProgress) {
                    holder.setGone(R.id.cv_action, true)
                } else {
                    holder.setGone(R.id.cv_action, false)
                }
            } else {
                holder.setGone(R.id.cv_action, true)
            }


            // The listener is rebound on every bind and reads the current item. A click with a
            // null status, order number or account id is ignored, and a null rentStatus counts as
            // 0.
            holder.getView<View>(R.id.cv_action).setOnClickListener {
                val status = item.mOrderStatus
                val orderId = item.orderNo
                val accountId = item.accountId
                if (status != null && orderId != null && accountId != null) {
                    orderAction(
                        status,
                        accountId,
                        orderId,
                        item.rentStatus ?: 0
                    )
                }
            }

            holder.setText(R.id.tv_rent_hour, "租用时长：${item.wholeRentHour}小时")

            // The price view is configured only when wholeRealFee is present.
            item.wholeRealFee?.toFloat()?.let {
                holder.getView<PriceRmbGemView>(R.id.view_price).config(it)
            }

            // The tick callback writes the remaining seconds back into the item. A row bound with
            // 120 and rebound 30 seconds later restarts from 90 rather than 120. When there is no
            // time left, cancelling stops any timer the recycled holder kept from an earlier item.
            val expireSecond = item.expireSecond
            if (expireSecond != null && expireSecond > 0) {
                holder.startTimer(expireSecond) {
                    item.expireSecond = it
                }
                timerHolders.add(holder)
            } else {
                holder.cancelTimer()
            }

        }

    }

    class OrderListViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * One timer per holder. It is replaced on every startTimer and nulled on cancel or finish.
         */
        var countDownTimer: CountDownTimer? = null
        fun cancelTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
            setGone(R.id.tv_count_down, true)
        }

        /**
         * Cancels any running timer first, so a recycled holder never runs two. Seconds are turned
         * into milliseconds with one tick per second, so 90 gives 90000 ms. Each tick shows and
         * reports the floored whole seconds left.
         */
        fun startTimer(time: Long, callbackHandler: (Long) -> Unit) {
            setGone(R.id.tv_count_down, false)
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = object : CountDownTimer(time * 1000, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val second = millisUntilFinished / 1000
                    setText(R.id.tv_count_down, "剩余时间：${second.secondsToRentCountdownTime()}")
                    callbackHandler(second)
                }

                // At the end the countdown text is hidden and the holder drops its timer
                // reference.
                override fun onFinish() {
                    setGone(R.id.tv_count_down, true)
                    countDownTimer?.cancel()
                    countDownTimer = null
                }

            }
            countDownTimer?.start()
        }
    }

    /**
     * Stops every tracked countdown so none keeps ticking against destroyed views, then
     * unregisters the registration made in initialize.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerHolders.forEach {
            it.countDownTimer?.cancel()
            it.countDownTimer = null
        }
        timerHolders.clear()
        EventBus.getDefault().unregister(this)
    }
}
