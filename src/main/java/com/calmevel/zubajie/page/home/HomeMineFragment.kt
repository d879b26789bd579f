/*
 * Shows a personal-center page: a user-info header above a two-column grid of recommended
 * accounts, with pull-to-refresh and a back-to-top button. Every reload path (first init, each
 * resume, pull-down, retry, login change and order creation) calls getUserBase. When user info
 * arrives, the grid is cleared, the header is filled and recommended accounts are requested. Their
 * arrival fills the grid and starts delayed scroll tracing.
 */
package com.calmevel.zubajie.page.home

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import androidx.recyclerview.widget.GridLayoutManager

import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.databinding.FragmentHomeMineBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.home.adapter.HomeMineAdapter
import com.calmevel.zubajie.page.home.widget.HomePersonalCenterView
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.base.fragment.BaseFragment
import com.vallario.expand.getDp

class HomeMineFragment: BaseFragment<HomeMineFragmentViewModel, FragmentHomeMineBinding>(), OnRefreshListener {

    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val headerView by lazy { HomePersonalCenterView(requireContext()) }

    /**
     * The header is attached once, on first access, so later data replacements keep the same
     * header view.
     */
    private val adapter by lazy { HomeMineAdapter().apply { addHeaderView(headerView)} }

    //埋点
    private var mTraceHelper : TraceHelper? = null

    /**
     * Always true, so every user-info load is followed by a recommend-account request.
     */
    val isRequestRecommendAccount :Boolean
        get() = true

    companion object {
        fun newInstance(): HomeMineFragment {
            return HomeMineFragment()
        }
    }

    override fun lazyInit() {

    }

    override fun createdObserve() {
        viewModel.userBaseInfo.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            // Clears the old accounts so stale items are not shown while new recommendations load.
            adapter.setNewInstance(ArrayList())
            switchPageSucceedStatus()
            headerView.initData(it)
            if(isRequestRecommendAccount){
                viewModel.getRecommendAccount()
            }
        }

        viewModel.recommendAccount.observe(this) {
            // For example, an empty list hides the recommend title and leaves only the header.
            headerView.setRecommendTitleVisible(it.isNotEmpty())
            adapter.setNewInstance(it.toMutableList())
            // The cast holds only because initRecyclerView installed a GridLayoutManager before
            // any data arrived.
            mTraceHelper?.dealScrollEventDelayed(viewBinding.content.layoutManager as GridLayoutManager)
        }
        GlobalLiveData.loginStatusChange.observe(this) {
            onRefreshPageData()
        }
        GlobalLiveData.createOrderEvent.observe(this) {
            onRefreshPageData()
        }
    }

    override fun defaultPageStatus(): Int = PageStatus.STATUS_LOADING

    override fun initData() {
        initView()

        initRecyclerView()
        // Runs last, so the listeners and adapter exist before the first response comes back.
        onRefreshPageData()
    }

    private fun initRecyclerView() {

        val rv = viewBinding.content
        adapter.animationEnable = false
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = adapter

        // Adds 8dp spacing between grid items, including after the last item.
        requireContext().dividerBuilder().asSpace().size(8.getDp())
            .showLastDivider()
            .build()
            .addTo(rv)

        // 埋点
        mTraceHelper = TraceManager.addRecycleViewListener(rv) { adapter.data.safeGet(it) }
    }

    private fun initView() {
        viewBinding.refreshLayout.setOnRefreshListener(this)
        // Only pull-down refresh is used; the list has no paging.
        viewBinding.refreshLayout.setEnableLoadMore(false)

        val btn = viewBinding.backToTop
        val rv = viewBinding.content
        btn.setRecyclerView(rv)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        onRefreshPageData()
    }

    /**
     * 刷新页面数据
     */
    override fun onRefreshPageData() {
        viewModel.getUserBase()
    }

    /**
     * Re-requests user info every time the page resumes.
     */
    override fun onResume() {
        super.onResume()
        onRefreshPageData()
    }

    override fun onRetry() {
        // Shows the loading status, the same as defaultPageStatus, with a retry message before
        // reloading.
        switchPageStatus(PageStatus.STATUS_LOADING, "正在重试，请稍后")
        onRefreshPageData()
    }
}
