/*
 * Paged coupon list that loads either current or historical coupons, chosen by the from argument
 * and filtered by the type argument. newInstance stores both in the arguments bundle, and initData
 * reads them and wires pull-to-refresh and load-more. Requests go through the view model.
 * couponData replaces the list when pageNumber is 0 and appends otherwise, while loadFailed steps
 * pageNumber back so the same page is asked for again. Every onResume reloads from page 0. Tapping
 * an item's getBtn posts an event that selects the home tab.
 */
package com.calmevel.zubajie.page.user.fragment

import org.greenrobot.eventbus.EventBus

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.FragmentUserRedBagBinding
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.user.adapter.CouponListAdapter
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.base.fragment.BaseFragment
import com.vallario.expand.dp

/**
 * 我的红包列表界面
 */

class UserCouponListFragment :
    BaseFragment<UserCouponListFragmentViewModel, FragmentUserRedBagBinding>() {
    /**
     * Bundle keys shared by newInstance and initData.
     */
    private val TYPE = "type"
    private val FROM = "from"

    var orderType = 0
    var orderFrom = 0
    /**
     * Zero-based index of the last requested page. Refresh resets it to 0, and load-more raises it
     * before requesting.
     */
    var pageNumber: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int, from: Int) = UserCouponListFragment().apply {
            arguments = Bundle().apply {
                putInt(TYPE, type)
                putInt(FROM, from)
            }
        }
    }

    /**
     * Built on first use, which is initRecyclerView during initData.
     */
    private val listAdapter: CouponListAdapter by lazy {
        CouponListAdapter(ArrayList()).apply {
            setEmptyView(
                EmptyCommonView(requireContext()).setUI(
                    EmptyCommonView.Type.List
                )
            )
            addChildClickViewIds(R.id.getBtn)
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.getBtn -> {
                        EventBus.getDefault().post(
                            BottomTabSelectEvent(
                                NavigationUtils.getId(
                                    R.string.navigation_id_home
                                )
                            )
                        )
                    }

                }
            }
        }
    }

    private fun initRecyclerView() {
        viewBinding.recycleView.let {
            it.adapter = listAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
            val divider: BaseDividerItemDecoration =
                it.context.dividerBuilder().asSpace().size(8.dp).build()
            divider.addTo(it)
        }
    }

    private fun onLoadMore() {
        // Raised before the request, so a failed load is undone by the loadFailed observer.
        pageNumber++
        if (orderFrom == CouponFrom.我的优惠券.rawValue) {
            viewModel.getCouponList(pageNumber, orderType)
        } else {
            viewModel.getCouponHistory(pageNumber, orderType)
        }
    }


    override fun onRefreshPageData() {
        pageNumber = 0
        // Clears any no-more-data state left by a short last page, so load-more works again after
        // a refresh.
        viewBinding.refreshLayout.setNoMoreData(false)
        if (orderFrom == CouponFrom.我的优惠券.rawValue) {
            viewModel.getCouponList(pageNumber, orderType)
        } else {
            viewModel.getCouponHistory(pageNumber, orderType)
        }

    }

    override fun createdObserve() {
        viewModel.couponData.observe(this) {
            switchPageSucceedStatus()
            // Also runs for load-more responses, where it has no refresh to end.
            viewBinding.refreshLayout.finishRefresh()
            // Replace or append is decided by pageNumber when the data arrives, not by which
            // request produced it.
            if (this@UserCouponListFragment.pageNumber == 0) {
                listAdapter.setNewInstance(it.toMutableList())
            } else {
                // A full page (at least pageSize) takes the first refresh-layout call, and a shorter
                // one takes the second.
                if (it.size >= viewModel.pageSize) {
                    viewBinding.refreshLayout.finishLoadMore()
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                listAdapter.addData(it)
            }
        }
        viewModel.loadFailed.observe(this) {
            viewBinding.refreshLayout.handleRefreshLayoutWhenResponseError()
            // The guard keeps the index from going below 0 when page 0 fails. For example, if page
            // 2 fails, pageNumber returns to 1 and the next load-more asks for 2 again.
            if (pageNumber > 0) {
                pageNumber--
            }
        }
    }

    override fun initData() {
        // Without arguments this falls back to 0, and getInt also gives 0 for a missing key.
        orderType = arguments?.getInt(TYPE) ?: 0
        orderFrom = arguments?.getInt(FROM) ?: 0
        initRecyclerView()

        viewBinding.refreshLayout.setOnRefreshListener {
            onRefreshPageData()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    override fun lazyInit() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 0 on every resume, so pages added by load-more are replaced.
        onRefreshPageData()
    }

    /**
     * The page stays in the loading state until couponData calls switchPageSucceedStatus.
     */
    override fun defaultPageStatus(): Int {
        return PageStatus.STATUS_LOADING
    }
}
