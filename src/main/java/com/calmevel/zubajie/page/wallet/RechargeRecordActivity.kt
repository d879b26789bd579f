/*
 * Shows the recent recharge records from WalletViewModel.walletRecentList, paged by mPageNum and
 * mPagerSize. Pull-to-refresh restarts at page 0 and load-more asks for the next page. Responses
 * arrive through mWalletRecentListLD and are passed, together with the mData list the adapter
 * displays, to the response handler. The navigation bar's right button opens
 * RechargeMoreRecordActivity for history by month.
 */
package com.calmevel.zubajie.page.wallet

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityRechargeRecordBinding
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.wallet.adapter.RechargeRecordAdapter
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordBean
import com.calmevel.zubajie.utils.RechargeRecordItemDecoration

/**
 * 充值记录
 */
class RechargeRecordActivity : BaseActivity() {

    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context,RechargeRecordActivity::class.java))
        }
    }

    private val binding by lazy { ActivityRechargeRecordBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding= binding

    private val mWalletViewModel by lazy { ViewModelProvider(this).get(WalletViewModel::class.java) }


    private val mData= ArrayList<RechargeRecordBean>()

    /**
     * The adapter is built on mData directly, and the empty view appears when it holds no rows.
     */
    private val mAdapter by lazy { RechargeRecordAdapter(mData).apply { setEmptyView(EmptyCommonView(this@RechargeRecordActivity).setUI(EmptyCommonView.Type.List)) } }

    override fun initialize() {

        initUi()

        initRv()

        initRefresh()

        initVm()

        // First page request, sent after the refresh listeners and the observer are set up.
        mWalletViewModel.walletRecentList(mPageNum,mPagerSize)
    }

    private fun initUi() {
        binding.navComponent.setRightClickListener {
            RechargeMoreRecordActivity.startActivity(this)
        }
    }

    private fun initRv() {
        binding.recyclerview.run {
            layoutManager=LinearLayoutManager(context)
            adapter=mAdapter
            addItemDecoration(RechargeRecordItemDecoration(context))
        }
    }

    private fun initRefresh() {
        mRefreshLayout?.setOnRefreshListener {
            // Refresh starts again from the first page.
            mPageNum=0
            mWalletViewModel.walletRecentList(mPageNum,mPagerSize)
        }

        mRefreshLayout?.setOnLoadMoreListener {
            // Next page; initVm steps it back if the response carries no data.
            mPageNum++
            mWalletViewModel.walletRecentList(mPageNum,mPagerSize)
        }
    }

    private fun initVm() {
        mWalletViewModel.mWalletRecentListLD.observe(this,{
            val result=it?.data
            if (result!=null){
                handleRefreshLayoutWhenResponseSuccess(mAdapter,mData,result)
            }else{
                // Keeps mPageNum on the last page that loaded, so the next load-more requests the
                // failed page again; at page 0 nothing changes.
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
            }
        })
    }
}
