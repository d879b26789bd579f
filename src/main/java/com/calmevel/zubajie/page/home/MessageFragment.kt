/*
 * Shows message categories from MsgViewModel in a pull-to-refresh list and opens the matching
 * screen when one is tapped. initData sets up the refresh layout, the list and the nav bar's right
 * button, then asks the view model for the categories. createdObserve fills the adapter from each
 * messageType emission. Tapping a row opens either a web service page or MessageListActivity. The
 * categories reload when the fragment is shown again, after returning from a list screen and on
 * retry.
 */
package com.calmevel.zubajie.page.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.base.WebViewActivity
import com.calmevel.zubajie.databinding.FragmentMessageBinding
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseSuccess
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.message.MsgViewModel
import com.calmevel.zubajie.page.message.activity.MessageListActivity
import com.calmevel.zubajie.page.message.adapter.MessageTypeAdapter
import com.calmevel.zubajie.page.message.bean.MessageTypeBean
import com.vallario.base.fragment.BaseFragment
import com.blankj.utilcode.util.ActivityUtils

/**
 * @title 消息
 */
class MessageFragment : BaseFragment<MsgViewModel, FragmentMessageBinding>() {
    companion object {
        /**
         * A switchType equal to this value opens the web service page instead of
         * MessageListActivity.
         */
        var CUSTOM_MESSAGE_TYPE = -1

        @JvmStatic
        fun newInstance() = MessageFragment()
    }

    /**
     * Set just before MessageListActivity is launched; onResume clears it after one reload, so the
     * categories refresh once on return.
     */
    var isRefreshRefresh = false

    /**
     * Built on first access in initRv, so requireContext is only called while the fragment is
     * attached.
     */
    private val mMessageTypeAdapter by lazy {
        MessageTypeAdapter().apply {
            setEmptyView(EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.Message))
            setOnItemClickListener { _, _, position ->
                val bean = data[position] as MessageTypeBean
                when (bean.switchType) {
                    CUSTOM_MESSAGE_TYPE -> {
                        WebViewActivity.openQiYuService(requireContext(), "消息")

                    }

                    else -> {
                        isRefreshRefresh = true
                        val bundle = Bundle()
                        bundle.putString("title", bean.switchTypeName)
                        // A null switchType or sender is passed as 0; for example, a bean with no
                        // sender sends 0L under "sender".
                        bundle.putInt("type", bean.switchType ?: 0)
                        bundle.putLong("sender", bean.sender ?: 0)
                        ActivityUtils.startActivity(bundle, MessageListActivity::class.java)
                    }
                }
            }
        }
    }

    override fun createdObserve() {
        viewModel.messageType.observe(this) {
            // The page always switches to the success state, even on a null emission, so a failed
            // load shows only through the refresh layout.
            switchPageSucceedStatus()
            if (it != null) {
                getViewBinding().refreshLayout.handleRefreshLayoutWhenResponseSuccess(
                    mMessageTypeAdapter,
                    it.toMutableList()
                )
            } else {
                getViewBinding().refreshLayout.handleRefreshLayoutWhenResponseError()
            }
        }
    }

    private fun initListener() {
        getViewBinding().navComponent.setRightClickListener {
            // The nav bar's right button marks every message as read through the view model.
            viewModel.readAllMsg()
        }
    }

    private fun initRefresh() {
        // Categories come in a single request, so only pull-to-refresh is enabled.
        getViewBinding().refreshLayout.setEnableLoadMore(false)
        getViewBinding().refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun initRv() {
        getViewBinding().recyclerView.layoutManager =
            LinearLayoutManager(getViewBinding().recyclerView.context)

        getViewBinding().recyclerView.adapter = mMessageTypeAdapter
    }


    private fun refreshData() {
        viewModel.loadMessageType()
    }


    override fun initData() {
        initRefresh()
        initRv()
        initListener()
        refreshData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads every time the fragment becomes visible, not only on first display.
        if (!hidden) refreshData()
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshRefresh){
            refreshData()
            isRefreshRefresh = false
        }
    }

    override fun defaultPageStatus(): Int {
        // The loading state stays until the first messageType emission switches the page to
        // success.
        return PageStatus.STATUS_LOADING
    }

    override fun onRetry() {
        super.onRetry()
        // Shows loading again before the request so the retry is visible.
        switchPageStatus(PageStatus.STATUS_LOADING)
        refreshData()
    }

    override fun lazyInit() {
    }


}
