/*
 * Shows the complaint records of an order passed in by the launching intent, and shows a link to
 * customer service unless the order's complaint status is 1. initialize reads the intent first,
 * because initRv decides on the link from that order. It then binds the list and observes the view
 * model's complaint-list LiveData, and only after that asks the view model for the list by order
 * number. Each result replaces the adapter's rows.
 */
package com.calmevel.zubajie.page.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityComplaintResultBinding
import com.calmevel.zubajie.page.order.adapter.ComplaintRecordAdapter
import com.calmevel.zubajie.page.order.bean.ComplaintRecordBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.user.utils.QiYuUtil

class ComplaintResultActivity : BaseActivity() {
    private val binding by lazy {
        ActivityComplaintResultBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ViewBinding = binding
    private val mOrderViewModel : OrderViewModel by lazy {
        ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    private var orderDetail: OrderDetailBean? = null
    /**
     * Backing list handed to the adapter; later results go through replaceData instead of changing
     * this list directly.
     */
    private val mData = ArrayList<ComplaintRecordBean>()
    private val mComplaintRecordAdapter by lazy {
        ComplaintRecordAdapter(mData)
    }

    companion object {
        /**
         * Stores the order under "bean", the key initIntent reads back with getParcelableExtra.
         */
        fun startActivity(context: Context, orderDetail: OrderDetailBean) {
            val intent = Intent(context, ComplaintResultActivity::class.java)
            intent.putExtra("bean", orderDetail)
            context.startActivity(intent)
        }
    }

    private fun initIntent() {
        orderDetail = intent?.getParcelableExtra("bean")
    }

    override fun initialize() {
        initIntent()
        initRv()
        initVm()
        initListener()
        // With no order or no order number, no request is sent and the list stays empty.
        orderDetail?.orderNo?.let {
            mOrderViewModel.getComplaintList(it)
        }
    }

    private fun initListener() {
        binding.tvConnectService.setOnClickListener {
            QiYuUtil.start(this, "申请退款")
        }
    }

    private fun initRv() {
        // Any status other than 1 shows the link, including when no order was passed.
        if (orderDetail?.complaintStatus != 1) {
            binding.slConnectService.visibility = View.VISIBLE
            val tv = SpanText.of("如对本次处理结果有疑义，请")
            tv.setText(" 联系客服")
            tv.setTextColor(DisplayUtils.getColor(R.color.primaryColor))
            binding.tvConnectService.text = tv.build()
        } else {
            binding.slConnectService.visibility = View.GONE
        }

        binding.rvRecord.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mComplaintRecordAdapter
        }
    }


    private fun initVm() {
        mOrderViewModel.mComplaintListLD.observe(this) {
            // A null response or null data becomes an empty list, so the adapter is cleared, not
            // left with stale rows.
            val data = (it?.data as List<ComplaintRecordBean>?) ?: emptyList()
            mComplaintRecordAdapter.replaceData(data)
        }
    }
}
