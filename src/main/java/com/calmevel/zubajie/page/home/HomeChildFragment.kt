/*
 * Shows one game's account grid, paged, under a shared home screen, together with quick filters,
 * quick links, a collect entry at the top and a rolling user-behaviour strip. lazyInit builds the
 * views, asks the filter model for its selector and then refreshes. A refresh resets pageNumber to
 * 0, so the next accountData result replaces the list, while load-more raises it so results are
 * appended. Filter, sort and quick-filter changes, and a parent refresh event for the same gameId,
 * all lead to onRefreshPageData. The parent HomeFragment is looked up at call time and told to
 * finish refreshing, enable refresh or expand its app bar.
 */
package com.calmevel.zubajie.page.home

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.databinding.FragmentHomeChildBinding
import com.calmevel.zubajie.extension.homeSize
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.home.adapter.GameAccountsAdapter1
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.decoration.HomeAccountItemDecoration
import com.calmevel.zubajie.page.home.widget.AppBarStateChangeListener
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.google.android.material.appbar.AppBarLayout
import com.vallario.base.fragment.BaseFragment
import com.vallario.expand.getDp
import com.calmevel.qugame.extension.removeAllItemDecoration
import com.vallario.expand.safeGet
import com.vallario.expand.safetyExecute

class HomeChildFragment : BaseFragment<HomeChildFragmentViewModel, FragmentHomeChildBinding>() ,
    OnLoadMoreListener {

    companion object {
        /**
         * Puts gameId in the arguments Bundle so it survives fragment recreation; it later keys
         * the filter ViewModel and filters parent refresh events.
         */
        fun newInstance(gameId: String): HomeChildFragment {
            val fragment = HomeChildFragment()
            val bundle = Bundle()
            bundle.putString("gameId", gameId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /*** 在 arguments 中传递了```gameId```作为页面标识符。*/
    private val gameId by lazy { arguments?.getString("gameId") ?: "" }

    /*** 按 gameId 在 Activity 范围内复用的过滤配置ViewModel*/
    private val filterViewModel by lazy {
        // Uses gameId as the key in the activity's ViewModelStore, so each game gets its own
        // FilterDataViewModel instance that outlives this fragment's view.
        ViewModelProvider(requireActivity())[
            gameId, FilterDataViewModel::class.java
        ]
    }

    /*** 埋点工具帮助类*/
    private var traceHelper: TraceHelper? = null

    /*** 列表适配器*/
    private val accountAdapter by lazy { GameAccountsAdapter1(arrayListOf()) }


    /**
     * Zero-based page index: 0 makes the next accountData result replace the list, and any higher
     * value makes it append.
     */
    var pageNumber = 0

    override fun createdObserve() {
        filterViewModel.filterSelectorData.observe(this) {
            // Only the selector whose propName is "recHot" feeds the quick filter; if there is
            // none, the view is left as it was.
            it?.selector?.find { item -> item.propName.equals("recHot") }?.let { data ->
                //  快捷过滤项不足3个时隐藏(高度0)，否则自适应高度
                val paramItemDecoration =
                    if ((data.items ?: emptyList()).size < 3) 0 else -2
                // For example, 2 items give height 0, while 3 or more give -2, the WRAP_CONTENT
                // value; width -1 is MATCH_PARENT.
                viewBinding.quickFilterView.homeSize(
                    width = -1,
                    height = paramItemDecoration,
                    top = getDp(12)
                )
                viewBinding.quickFilterView.setData(data)
            }
        }

        viewModel.quickLinksData.observe(this) { it ->
            //    有快捷链接时自适应高度，否则隐藏
            val paramItemDecoration = if (it.isNotEmpty()) -2 else 0
            viewBinding.quickLinkView.homeSize(
                width = -1,
                height = paramItemDecoration,
                top = getDp(4)
            )
            viewBinding.quickLinkView.setData(gameId, it.toMutableList())


        }

        // Every result, whether from a refresh or a load-more, switches the page to success and
        // stops the parent's refresh indicator.
        viewModel.accountData.observe(this) {
            switchPageSucceedStatus()
            getHomeFragment()?.finishRefresh()
            if (pageNumber == 0) {
                accountAdapter.setNewInstance(it.toMutableList())
            } else {
                // With a pageSize of 20, a page of 12 calls loadMoreEnd and no further loads are
                // offered; a full page of 20 calls loadMoreComplete so loading can continue.
                if (it.size < viewModel.pageSize) {
                    accountAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    accountAdapter.loadMoreModule.loadMoreComplete()
                }
                accountAdapter.addData(it)
            }
        }

        GlobalLiveData.collectStatusChange.observe(this) {
            // Reacts only to the value 1, and only when the collect entry is already shown at the
            // top of the list.
            if (it == null || it != 1 || !viewModel.isExistCollectEntrance(accountAdapter)) return@observe
            viewModel.refreshHomeCollect(gameId)
        }


        // The collect entry is the item of type 1 at index 0. A null value removes it. A non-null
        // value replaces it in place with the "collectPic" payload, so only a partial rebind runs,
        // or inserts it at index 0 if it is missing.
        viewModel.homeCollectData.observe(this) {
            val isExistCollect = viewModel.isExistCollectEntrance(accountAdapter)

            when (it) {
                null -> {
                    if (isExistCollect) {
                        accountAdapter.removeAt(0)
                    }
                }

                else -> {
                    if (isExistCollect) {
                        accountAdapter.data[0] = MultiItemEntityBean(
                            1, it
                        )
                        accountAdapter.notifyItemChanged(
                            0,
                            "collectPic"
                        )
                    } else {
                        accountAdapter.addData(
                            0,
                            MultiItemEntityBean(
                                1, it
                            )
                        )
                    }
                }
            }


        }


        filterViewModel.filterChange.observe(this@HomeChildFragment) {
            onRefreshPageData()
            viewBinding.filterOperateView.updateFilterNumber(filterViewModel.getFilterAccountInfo())

        }

        accountAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNumber++
        }

        viewBinding.filterOperateView.setSortValueChange {
            // A null sort falls back to HomeFilterSort.default before the list reloads.
            filterViewModel.filterSort = it ?: HomeFilterSort.default
            onRefreshPageData()
        }

        viewBinding.quickFilterView.setQuickFilterChange {
            onRefreshPageData()
        }

        // 仅仅绑定到当前游戏
        getHomeFragment()?.viewModel?.refreshData?.observe(this) { gameRefreshData ->
            if (gameRefreshData != null && gameRefreshData.gameId == this.gameId) {
                onRefreshPageData()
            }
        }


    }


    override fun initData() = Unit

    /**
     * Takes the first HomeFragment among the activity's top-level fragments. It returns null if
     * there is none, so every caller's ?. call then does nothing.
     */
    private fun getHomeFragment(): HomeFragment? {
        return requireActivity().supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
            .firstOrNull()
    }


    private fun initView() {
        // 账号列表设置

        viewBinding.accountData.run {
            accountAdapter.run {
                animationEnable = true
                adapterAnimation = AlphaInAnimation()
                loadMoreModule.run {
                    isEnableLoadMore = true
                    setOnLoadMoreListener(this@HomeChildFragment)

                }

                setEmptyView(EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.Home))
            }
            // Two columns; HomeAccountItemDecoration supplies the spacing.
            layoutManager = GridLayoutManager(context, 2)
            // Clears existing decorations first, so the spacing is not added twice if this runs
            // again on the same RecyclerView.
            removeAllItemDecoration()
            addItemDecoration(HomeAccountItemDecoration())
            adapter = accountAdapter
            // Maps a visible position to a GameAccountBean only for items of type 0. The collect
            // entry, and any position safeGet does not resolve, give null.
            traceHelper = TraceManager.addRecycleViewListener(this) {
                val item = accountAdapter.data.safeGet(it)
                if (item?.itemType == 0) {
                    item.t as GameAccountBean
                } else {
                    null
                }
            }
        }

        viewBinding.backToTop.setRecyclerView(viewBinding.accountData)
        viewBinding.backToTop.setAppBarLayout(viewBinding.appBarLayout)
        viewBinding.filterOperateView.setData(gameId)
        viewBinding.backToTop.onBackTopCallback = {
            getHomeFragment()?.expandAppBarLayout()
        }
        //记录初始化
        viewBinding.userBehaviorInfo.initData("", 1)
        // A collapsed app bar turns off the parent's pull-to-refresh, so scrolling back up in the
        // grid does not trigger a refresh. Full expansion expands the parent's bar and turns
        // refresh back on.
        viewBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    getHomeFragment()?.setEnableRefresh(false)

                } else if (state == AppBarStateChangeListener.State.EXPANDED) {
                    getHomeFragment()?.expandAppBarLayout()
                    getHomeFragment()?.setEnableRefresh(true)
                }
            }
        })
        safetyExecute {
            getHomeFragment()?.expandAppBarLayout()
        }

    }

    /**
     * Views and the adapter are set up before any request, because the observers registered in
     * createdObserve write into them when data arrives.
     */
    override fun lazyInit() {
        initView()
        filterViewModel.getFilterSelector(gameId)
        onRefreshPageData()
    }


    /*** 加载更多*/
    override fun onLoadMore() {
        // Raises the page index before the request, so the observer treats the result as an
        // appended page.
        pageNumber++
        viewModel.getAccountData(gameId, pageNumber, filterViewModel)
    }

    /*** 刷新*/
    override fun onRefreshPageData() {
        // Resetting to 0 makes the accountData observer call setNewInstance instead of appending.
        // Quick links and the behaviour strip reload at the same time.
        pageNumber = 0
        viewModel.getQuickLinks(gameId)
        viewModel.getAccountData(gameId, pageNumber, filterViewModel)
        viewBinding.userBehaviorInfo.refreshData()
    }


    override fun onResume() {
        super.onResume()
        //恢复用户动态轮播
        safetyExecute {
            viewBinding.userBehaviorInfo.continueLooper()
        }
        //AppBar 完全展开时才允许下拉刷新
        safetyExecute {
            getHomeFragment()?.setEnableRefresh((viewBinding.appBarLayout.top) == 0)
        }
    }


    override fun onPause() {
        super.onPause()
        safetyExecute {
            viewBinding.userBehaviorInfo.pauseLooper()
        }
    }


    /**
     * Releases the behaviour strip along with the view; onPause and onResume only pause and resume
     * its looping.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        safetyExecute {
            viewBinding.userBehaviorInfo.release()
        }
    }

    /**
     * The page stays in the loading state until the first accountData result calls
     * switchPageSucceedStatus.
     */
    override fun defaultPageStatus(): Int {
        return PageStatus.STATUS_LOADING
    }

    override fun onRetry() {
        // The loading status matches defaultPageStatus.
        switchPageStatus(PageStatus.STATUS_LOADING, "正在重试，请稍后")
        onRefreshPageData()
    }


}
