/*
 * Lists recharge records for one chosen month, page by page, using WalletViewModel.applyHistory.
 * mDate holds the month as "yyyy-MM" and starts at the current month. The month button opens a
 * year-month picker, and its confirm button replaces mDate and restarts paging at page 0.
 * Pull-to-refresh and load-more send new requests with mDate and mPageNum. Every response comes
 * back through mApplyHistoryLD to the observer set in initVm, which works on the mRecords list
 * that the adapter displays.
 */
package com.calmevel.zubajie.page.wallet

import app.ui.popup.helper.DateFormatUtils

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityRechargeMoreRecordBinding
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.common.widget.SelectArrowButton
import com.calmevel.zubajie.page.wallet.adapter.RechargeRecordAdapter
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordBean
import com.calmevel.zubajie.utils.RechargeRecordItemDecoration

import java.util.Calendar
import java.util.Date

/**
 * 充值更多记录页面
 */
class RechargeMoreRecordActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RechargeMoreRecordActivity::class.java))
        }
    }

    private val binding by lazy { ActivityRechargeMoreRecordBinding.inflate(layoutInflater) }

    private val mWalletViewModel by lazy { ViewModelProvider(this).get(WalletViewModel::class.java) }

    private val mRecords = ArrayList<RechargeRecordBean>()
    /**
     * The adapter is built on mRecords itself, so the list handed to the response handler is the
     * one on screen; the empty view shows when it has no rows.
     */
    private val mAdapter by lazy { RechargeRecordAdapter(mRecords).apply { setEmptyView(EmptyCommonView(this@RechargeMoreRecordActivity).setUI(EmptyCommonView.Type.List)) } }

    /**
     * lateinit and read by the first request in initialize, so initDate must run before that
     * request.
     */
    private lateinit var mDate: String
    /**
     * Set by the picker's select callback, which runs when returnData is called on confirm.
     */
    private var selectDate: Date? = null
    private lateinit var pvTime: TimePickerView
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initialize() {

        initUi()

        initRv()

        initRefresh()
        initDate()

        initVm()

        // First load: the current month at the starting page.
        mWalletViewModel.applyHistory(mDate, mPageNum, mPagerSize)

    }

    private fun initDate() {
        mDate = DateFormatUtils.formatDate("yyyy-MM", Date())
        binding.monthButton.text = DateFormatUtils.formatDate("MM月", Date())
        //时间选择器
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months count from 0, so the pickable range runs from January 2019 to now, and
        // now is also the preselected date.
        startDate.set(2019, 0, 1)

        //时间选择器
        pvTime = TimePickerBuilder(context) { date, _ ->
            selectDate = date
        }   .setLayoutRes(R.layout.layout_time_picker_custom) { v ->

                v.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                // returnData makes the picker call the builder's callback, which stores
                // selectDate; it must come before the format call below or the earlier selection
                // would be read.
                pvTime.returnData()
                mDate = DateFormatUtils.formatDate("yyyy-MM", selectDate)
                refreshNetData()
                binding.monthButton.text = DateFormatUtils.formatDate("MM月", selectDate)
                    pvTime.dismiss()
            }
                v.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                pvTime.dismiss()
            }
            }

            .setTextColorCenter(-0xe3dfd4)
            .setTextColorOut(-0x5c5a57)
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setContentTextSize(16)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        // Puts the arrow back down however the picker closes: confirm, cancel or a tap outside.
        pvTime.setOnDismissListener {
            binding.monthButton.setArrow(SelectArrowButton.ArrowDirection.DOWN)
        }

    }

    private fun initUi() {
        // pvTime is read only on click, by which time initDate has assigned it.
        binding.monthButton.setOnClickListener { 
            binding.monthButton.setArrow(SelectArrowButton.ArrowDirection.UP)
            pvTime.show()
        }
    }

    private fun initRv() {
        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(RechargeRecordItemDecoration(context))
        }
    }

    private fun initRefresh() {

        mRefreshLayout?.setOnRefreshListener {
            refreshNetData()
        }

        mRefreshLayout?.setOnLoadMoreListener {
            // Moves to the next page of the same month; a response without data steps it back in
            // initVm.
            mPageNum++
            mWalletViewModel.applyHistory(mDate, mPageNum, mPagerSize)
        }

    }

    private fun refreshNetData() {
        // A new month or a refresh starts again at page 0 and clears the no-more-data flag so
        // load-more can fetch pages again.
        mPageNum = 0
        mRefreshLayout?.setNoMoreData(false)
        mWalletViewModel.applyHistory(mDate, mPageNum, mPagerSize)
    }

    private fun initVm() {
        mWalletViewModel.mApplyHistoryLD.observe(this, {
            val result = it?.data
            if (result != null) {
                handleRefreshLayoutWhenResponseSuccess(mAdapter, mRecords, result)
            } else {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again, e.g. page 2 fails, mPageNum goes back to 1 and the next load-more
                // requests 2; at page 0 it stays 0.
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
            }
        })
    }
}
