/*
 * Shows a two-column grid of game accounts for one game, narrowed by a quick link, an optional
 * sub-link, a sort order and a filter set chosen in a dialog. initialize reads the intent extras,
 * wires the views, the paging callbacks and the observers, then asks for the filter selector and
 * the first page. Tapping a sub-link, choosing a sort, changing the filters and pulling to refresh
 * all go through refreshAccountList, which restarts at page 0; loading more increments mPageNum
 * and reuses the same query values. Results arrive through mGameAccountLD and are merged into
 * mGameAccounts, which the adapter and the trace helper both read.
 */
package com.calmevel.zubajie.page.home

import app.ui.popup.helper.onFastClick
import app.ui.popup.helper.DisplayUtils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityQuickLinkBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.home.adapter.GameAccountsAdapter
import com.calmevel.zubajie.page.home.adapter.HomeCardType
import com.calmevel.zubajie.page.home.adapter.QuickLinkAdapter
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.home.widget.SelectDropDownPopupView
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.google.android.material.appbar.AppBarLayout
import com.vallario.expand.getDp
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * The suppression covers the full notifyDataSetChanged call in the sub-link click handler.
 */
@SuppressLint("NotifyDataSetChanged")
class QuickLinkActivity : BaseActivity() {
    private val binding: ActivityQuickLinkBinding by lazy { ActivityQuickLinkBinding.inflate(layoutInflater) }
    /**
     * Empty when the "id" extra is missing; passed to every filterAccount call, the sort list and
     * the filter dialog.
     */
    var mCurrentGameId = ""
    /**
     * The id of the quick link the screen was opened with; the query falls back to it whenever no
     * sub-link is selected.
     */
    private var mParentQuickLinkId = ""
    /**
     * The id actually sent to filterAccount: either the parent id or the selected sub-link's id,
     * or empty if that sub-link has no id.
     */
    private var mCurrentQuickLinkId = ""
    /**
     * Any value other than default highlights the sort label.
     */
    private var currentFilterSort = HomeFilterSort.default

    var mFromBanner = false
    companion object {
        /**
         * These flags are shared by every instance; they are set only when the screen is opened
         * from a banner, and any instance's onDestroy clears them.
         */
        var USER_CLICK_ACCOUNT_DETAIL = false
        var USER_CLICK_CONFIRM_ORDER = false
        /**
         * The extra keys written here must match the ones read in initIntent.
         */
        fun startActivity(context: Context, gameId:String, quickLink: QuickLinkBean, fromBannner: Boolean = false) {
            Intent(context, QuickLinkActivity::class.java).apply {
                putExtra("bean", quickLink)
                putExtra("id", gameId)
                putExtra("boolean_type", fromBannner)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private val mCommonRepo by lazy {
        CommonRepo()
    }

    private val mHomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private val filterDataViewModel: FilterDataViewModel by lazy {
        ViewModelProvider(this)[FilterDataViewModel::class.java]
    }

    private val mGameAccounts = ArrayList<MultiItemEntityBean<Any>>()
    private val mGameAccountAdapter by lazy {
        GameAccountsAdapter(mGameAccounts, { }).apply {
            // The loading view stays until the first response; initVm replaces it with the empty
            // view if the list is still empty.
            setEmptyView(loadingView)
        }
    }

    private var mQuickLink:QuickLinkBean? = null

    /**
     * Being lazy, the sort list is built from mCurrentGameId when the popup is first shown, after
     * initIntent has run. The first callback stores the chosen sort and reloads; the second only
     * redraws the label without a new query.
     */
    private val mAccountSortPop by lazy {
        SelectDropDownPopupView(
            this, HomeFilterSort.getSortList(mCurrentGameId), currentFilterSort,
            sortPopCallback1@ {
                currentFilterSort = it as HomeFilterSort
                binding.slSortType.update(currentFilterSort.name, currentFilterSort != HomeFilterSort.default)
                refreshAccountList()
            }, sortPopCallback2@ {
                binding.slSortType.update(currentFilterSort.name, currentFilterSort != HomeFilterSort.default)
            })
    }
    private var mPlanFilterPop: SelectDropDownPopupView? = null

    private val mQuickLinkAdapter by lazy {
        // If the quick link has no sub-links the list is empty, but initRv hides this grid in that
        // case.
        QuickLinkAdapter(mQuickLink?.subLinks?.toMutableList() ?: mutableListOf()).apply {
            setOnItemClickListener { _, _, _position ->
                if (!data[_position].isSelected) {
                    //deselect the previously selected link
                    data.find { it.isSelected }.also {
                        it?.isSelected = false
                    }
                    data[_position].isSelected = true
                    mCurrentQuickLinkId = data[_position].id ?: ""
                } else {
                    data[_position].isSelected = false
                    mCurrentQuickLinkId = mParentQuickLinkId
                }
                // Up to two items change state here, so every cell is redrawn before the reload.
                notifyDataSetChanged()
                refreshAccountList()
            }
        }
    }

    private var mTraceHelper: TraceHelper? = null

    /**
     * Must run before the other init steps, since they read mQuickLink and the ids set here.
     */
    private fun initIntent() {
        mQuickLink = intent.getParcelableExtra("bean")
        mCurrentGameId = intent.getStringExtra("id") ?: ""
        mFromBanner = intent.getBooleanExtra("boolean_type", false)
        if(mFromBanner)  {
            USER_CLICK_ACCOUNT_DETAIL = true
            USER_CLICK_CONFIRM_ORDER = true
        }
        mParentQuickLinkId = mQuickLink?.id ?: ""
        mCurrentQuickLinkId = mParentQuickLinkId
    }

    private fun initRefresh() {
        mRefreshLayout?.run {
            setOnRefreshListener {
                refreshAccountList()
            }
            setOnLoadMoreListener {
                // The page is incremented before the request, so page 0 stays the first page and
                // the first load-more asks for page 1.
                ++mPageNum
                mHomeViewModel.filterAccount(
                    mCurrentGameId, mPageNum, mPagerSize,
                    sortType = currentFilterSort.id.toString(),
                    quickLinkId = mCurrentQuickLinkId,
                    filterAccountInfo = filterDataViewModel.getFilterAccountInfo()
                )
            }
        }
    }

    private fun initRv() {
        binding.rvAccount.run {
            layoutManager = GridLayoutManager(this@QuickLinkActivity, 2)
            val space = 8.getDp()
            val halfSpace = 4.getDp()
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // two columns: full space on the outer edge, half space between columns
                    val position = parent.getChildAdapterPosition(view)
                    // Parity picks the column: even positions go in the left column, with 8dp
                    // outside and 4dp inside; odd positions go in the right column, mirrored. The
                    // two 4dp gaps add up to 8dp between columns. A view reporting -1 lands in the
                    // else branch, since -1 % 2 is -1 in Kotlin.
                    if (position % 2 == 0) {
                        outRect.left = space
                        outRect.right = halfSpace
                    } else {
                        outRect.left = halfSpace
                        outRect.right = space
                    }
                    outRect.bottom = space
                }
            })
            mGameAccountAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            this.adapter = mGameAccountAdapter

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The threshold is checked only once scrolling stops, not on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (binding.rvAccount.computeVerticalScrollOffset() > 600.getDp()) {
                            showGoTop(true)
                        } else {
                            showGoTop(false)
                        }
                    }
                }
            })

            mTraceHelper = TraceManager.addRecycleViewListener(this) {
                // Maps an adapter position to its GameAccountBean for tracking; entries of any
                // other item type yield null.
                mGameAccounts.safeGet(it)?.takeIf { it.itemType == HomeCardType.游戏卡片.ordinal }
                    ?.let {
                    it.t as GameAccountBean
                }
            }

        }

        // The five-column sub-link grid appears only when sub-links exist; otherwise it is gone.
        mQuickLink?.subLinks?.takeIf { it.isNotEmpty() }?.let {
            binding.rvQuickLink.visibility = View.VISIBLE
            binding.rvQuickLink.run {
                layoutManager = GridLayoutManager(context, 5)
                adapter = mQuickLinkAdapter
            }
        } ?: run { binding.rvQuickLink.visibility = View.GONE }
    }

    private fun initUi() {
        binding.navComponent.setTitle(mQuickLink?.name ?: "")
        binding.slFilter.onFastClick(500) {
            supportFragmentManager.run {
                // Each tap adds a new dialog fragment. commitAllowingStateLoss keeps the commit
                // from throwing if the activity state has already been saved.
                val accountFilterFragment = AccountFilterDialogFragment.getInstance(mCurrentGameId)
                beginTransaction().run {
                    add(accountFilterFragment, "javaClass")
                    commitAllowingStateLoss()
                }
            }
        }
        binding.slSortType.callHandler = {
            mAccountSortPop.showAsDropDown(binding.llFilterOperation, 0, 0, 1.0f)
        }

        binding.slFilterPlan.callHandler = {
            mPlanFilterPop?.showAsDropDown(binding.llFilterOperation, 0, 0, 1.0f)
        }
        binding.imgToTop.setOnClickListener {
            scrollToTop()
            showGoTop(false)
        }
    }

    private fun initVm() {
        // Applying new filters in the dialog restarts the list at page 0.
        filterDataViewModel.filterChange.observe(this) {
            refreshAccountList()
        }

        mHomeViewModel.run {
            mGameAccountLD.observe(this@QuickLinkActivity) {
                // A non-null result is merged through the base-class handler; a null result goes
                // to the error handler below.
                it?.let {
                    handleRefreshLayoutWhenResponseSuccess(mGameAccountAdapter, mGameAccounts,
                        it, true)
                    // The tracking pass is skipped while a load-more is still in progress.
                    if (mRefreshLayout?.state != RefreshState.Loading) {
                        mTraceHelper?.dealScrollEventDelayed(binding.rvAccount.layoutManager as GridLayoutManager)
                    }
                    // Only a fresh first page jumps back to the top; appended pages keep the
                    // scroll position.
                    if (isFirstPager()) binding.rvAccount.scrollToPosition(0)

                }
                if (it == null) handleRefreshLayoutWhenResponseError()

                // This runs after both success and error, so an empty list always ends up showing
                // the empty view instead of the loading view.
                if (mGameAccounts.isEmpty()) {
                    mGameAccountAdapter.setEmptyView(
                        EmptyCommonView(this@QuickLinkActivity).setUI(EmptyCommonView.Type.Home))
                }
            }
        }
    }

    private fun isFirstPager(): Boolean {
        return mPageNum == 0
    }

    //刷新账号列表
    fun refreshAccountList() {
        // Resets paging and re-enables load-more, which an earlier final page may have switched
        // off.
        mPageNum = 0
        mRefreshLayout?.setNoMoreData(false)
        //刷新账号列表
        val filterSet = filterDataViewModel.getFilterAccountInfo()
        // The returned number is treated as the count of active filters: 0 shows the neutral hint,
        // and for example 3 shows the orange hint with the badge "3".
        val filter = mHomeViewModel.filterAccount(
            mCurrentGameId, mPageNum, mPagerSize,
            sortType = currentFilterSort.id.toString(),
            quickLinkId = mCurrentQuickLinkId,
            filterAccountInfo = filterSet
        )
        if (filter == 0) {
            binding.tvFilterHint.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F))
            binding.imgFilterHint.setColorFilter(DisplayUtils.getColor(R.color.c_fore_171B1F))
            binding.tvFilterSize.visibility = View.GONE
        } else {
            binding.tvFilterHint.setTextColor(DisplayUtils.getColor(R.color.c_ff9446))
            binding.imgFilterHint.setColorFilter(DisplayUtils.getColor(R.color.c_ff9446))
            binding.tvFilterSize.visibility = View.VISIBLE
            binding.tvFilterSize.text = filter.toString()
        }
    }


    private fun scrollToTop() {
        binding.rvAccount.scrollToPosition(0)
        // The app bar is collapsed separately from the list, so it is re-expanded here when its
        // offset is not 0.
        val params = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBayLayoutBehavior = behavior as AppBarLayout.Behavior
            if (appBayLayoutBehavior.topAndBottomOffset != 0) {
                appBayLayoutBehavior.topAndBottomOffset = 0
                binding.appBarLayout.setExpanded(true, true)
            }
        }
    }

    private fun showGoTop(isShowGoTop: Boolean) {
        binding.imgToTop.run {
            // Cancels any slide still running before the button animates in to 0 or out by 100dp
            // to the right.
            clearAnimation()
            animate().let {
                val interpolator = DecelerateInterpolator()
                it.setDuration(300)
                if (isShowGoTop) {
                    it.translationX(0f)
                } else {
                    it.translationX(100f.getDp())
                }
                it.setInterpolator(interpolator)
                it.start()
            }
        }
    }

    /**
     * initVm registers the observers before refreshAccountList sends the first request.
     */
    override fun initialize() {
        initIntent()
        initUi()
        initRv()
        initRefresh()
        initVm()
        filterDataViewModel.getFilterSelector(mCurrentGameId)
        refreshAccountList()
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun onDestroy() {
        // These flags are cleared even if this instance was not the one that set them.
        USER_CLICK_ACCOUNT_DETAIL = false
        USER_CLICK_CONFIRM_ORDER = false
        super.onDestroy()
    }

}
