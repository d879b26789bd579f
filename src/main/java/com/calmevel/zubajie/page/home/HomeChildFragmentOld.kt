/*
 * Shows one game's home tab: a quick-link grid, a horizontal hot-word strip, sort and filter
 * controls, and a paged two-column account list under a collapsing app bar. Setup waits until
 * lazyInit, which reads the game id from the arguments first, because both activity-scoped view
 * models and the sort popup are keyed by or built from that id. Hot-word clicks, filter changes
 * and the global refresh bus all lead to refreshAccountList, which resets paging and asks
 * HomeViewModel for page 0. Results come back through LiveData observers that fill the adapters.
 * App bar offset and resume state are reported to the parent HomeFragment to turn its
 * pull-to-refresh on or off, and HomeToTopEvent scrolls the list and expands both app bars.
 */
package com.calmevel.zubajie.page.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentHomeChildOldBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.event.HomeToTopEvent
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.home.adapter.GameAccountsAdapter
import com.calmevel.zubajie.page.home.adapter.GameHotWordsAdapter
import com.calmevel.zubajie.page.home.adapter.HomeCardType
import com.calmevel.zubajie.page.home.adapter.QuickLinkAdapter
import com.calmevel.zubajie.page.home.bean.CardSelectorBean
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.GameSelectorItemBean
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.home.widget.AppBarStateChangeListener
import com.calmevel.zubajie.page.home.widget.SelectDropDownPopupView
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.android.material.appbar.AppBarLayout
import com.vallario.expand.dp
import com.vallario.expand.safetyExecute
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

@Deprecated("废弃，使用HomeChildFragment代替")
@SuppressLint("NotifyDataSetChanged")
class HomeChildFragmentOld : BaseFragment() {
    var viewBinding: FragmentHomeChildOldBinding? = null

    /**
     * Keyed by the game id, so each game tab in the same activity gets its own HomeViewModel. It
     * is lazy, so the first access must come after initArg has set mCurrentGameId; otherwise the
     * instance stored under the empty-string key would be used.
     */
    private val mHomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(mCurrentGameId, HomeViewModel::class.java)
    }

    /**
     * Uses the same per-game keying as mHomeViewModel. It holds the selector data, and its
     * filterAccountInfo is passed with load-more requests.
     */
    private val filterDataViewModel by lazy {
        ViewModelProvider(requireActivity()).get(mCurrentGameId, FilterDataViewModel::class.java)
    }

    var mTraceHelper: TraceHelper? = null
    /**
     * Sort sent with every account request. It starts at HomeFilterSort's default and is also
     * handed to the sort popup when that popup is first built.
     */
    private var currentFilterSort: HomeFilterSort = HomeFilterSort.getDefault()
    /**
     * Set from the "game_id" argument in initArg. "0" hides the filter bar and makes requests use
     * target "HR"; any other id uses "HG".
     */
    private var mCurrentGameId: String = ""
    private var mPlanFilterPop: SelectDropDownPopupView? = null

    /**
     * Backing list for the hot-word strip. The click handler flips isSelected on these same
     * objects before refreshing, so the selection state lives in the beans themselves.
     */
    private val mHotWords = ArrayList<FilterSelectorItemBean>()

    private var mHotWordsSelector: GameSelectorItemBean? = null
    internal val mHotsAdapter: GameHotWordsAdapter by lazy {
        GameHotWordsAdapter().apply {
            // A selector whose multiple is not 1, including a null selector, acts as single
            // choice: the first selected word is cleared and the tapped one is set, so tapping the
            // already selected word keeps it selected. With multiple == 1, each tap toggles only
            // that word. In both cases the strip is redrawn and the account list reloads from page
            // 0.
            setOnItemClickListener { adapter, view, position ->
                if (mHotWordsSelector?.multiple != 1) {
                    mHotWords.firstOrNull { it.isSelected }?.isSelected = false
                    mHotWords[position].isSelected = true
                    adapter.notifyDataSetChanged()
                } else {
                    mHotWords[position].apply {
                        isSelected = !isSelected
                    }
                    adapter.notifyDataSetChanged()
                }
                refreshAccountList()
            }
        }
    }

    /**
     * Mixed card list for the account grid. Index 0 may hold the collect entrance card, which the
     * homeCollectData observer manages.
     */
    private val mGameAccounts = ArrayList<MultiItemEntityBean<Any>>()
    private val mGameAccountAdapter by lazy {
        GameAccountsAdapter(
            mGameAccounts,
            GameAccountsCallback(this)
        ).apply {
            // The loading view remains the empty view until the first account response. If the
            // list is still empty after that response, the observer swaps in the home empty view.
            setEmptyView(loadingView)
        }
    }

    private val mQuickLinks = ArrayList<QuickLinkBean>()
    private val mQuickLinkAdapter by lazy {
        QuickLinkAdapter(mQuickLinks).apply {
            // Type 1 opens QuickLinkActivity with the game id and the tapped bean. Type 2 passes
            // the bean's route to RouterManage. Any other type is ignored.
            setOnItemClickListener { adapter, view, position ->
                val item = mQuickLinks[position]
                when (item.type) {
                    1 -> {
                        QuickLinkActivity.startActivity(
                            requireContext(),
                            mCurrentGameId,
                            mQuickLinks[position]
                        )
                    }

                    2 -> {
                        RouterManage.executeRouter(requireContext(), item.route);
                    }

                }
            }
        }
    }


    /**
     * Built on the first tap of the sort control, so its sort list and initial selection come from
     * mCurrentGameId and currentFilterSort at that moment. SortSelectCallback and
     * SortConfirmCallback receive the user's choice.
     */
    private val mAccountSortPop: SelectDropDownPopupView by lazy {
        SelectDropDownPopupView(
            requireActivity(),
            HomeFilterSort.getSortList(mCurrentGameId),
            currentFilterSort,
            SortSelectCallback(this),
            SortConfirmCallback(this)
        ).setBackGroundColor(true)
    }

    /**
     * Searches only the activity's top-level fragments and returns the first HomeFragment, or null
     * when none is attached. In that case every parent call below is skipped.
     */
    private fun getHomeFragment(): HomeFragment? {
        return requireActivity().supportFragmentManager.fragments.filter {
            it is HomeFragment
        }.firstOrNull() as? HomeFragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = FragmentHomeChildOldBinding.inflate(inflater, container, false)
        return viewBinding
    }

    override fun initialize() {
    }

    /**
     * Order matters: initArg must run before initRv, initVm and the view model calls, because the
     * lazily created view models read mCurrentGameId on first use. The EventBus registration here
     * is paired with the unregister in onDestroy.
     */
    override fun lazyInit() {
        EventBus.getDefault().register(this);
        initArg()
        initUi()
        initRv()
        initListener()
        initVm()
        filterDataViewModel.getFilterSelector(mCurrentGameId)
        mHomeViewModel.quickLinks(mCurrentGameId)
        viewBinding?.userBehaviorInfo?.initData("", 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeToTopEvent(homeToTopEvent: HomeToTopEvent) {
        // Handles both this fragment's go-top button and posts from elsewhere. The list jumps to
        // its first item. If the app bar behavior reports a nonzero offset, that offset is reset
        // and this bar and the parent's bar are animated open.
        viewBinding?.rvAccount?.scrollToPosition(0)
        val layoutParams =
            viewBinding?.appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                viewBinding?.appBarLayout?.setExpanded(true, true)
                getHomeFragment()?.expandAppBarLayout()
            }
        }
    }


    /**
     * Re-syncs the parent's pull-to-refresh when the tab comes back. Refresh is enabled only when
     * the app bar's top is exactly 0. A missing binding gives null, which also leaves refresh
     * disabled.
     */
    override fun onResume() {
        super.onResume()
        safetyExecute {
            val top = viewBinding?.appBarLayout?.top
            val isExpand = top == 0
            getHomeFragment()?.setEnableRefresh(isExpand)
        }
    }

    private fun initArg() {
        mCurrentGameId = arguments?.getString("game_id") ?: ""
    }

    private fun initListener() {
        viewBinding?.appBarLayout?.addOnOffsetChangedListener(object :
            AppBarStateChangeListener() {
            // When the bar reaches EXPANDED while the account list is still flinging, the parent
            // app bar is expanded too, so the fling carries on into the page header.
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State
            ) {
                when (state) {
                    State.EXPANDED -> {
                        if (viewBinding?.rvAccount?.isInertiaSwiping == true) {
                            getHomeFragment()?.expandAppBarLayout()
                        }
                    }

                    else -> {}
                }
            }
        })

        // Acts only while resumed, so a background tab cannot toggle the shared parent. With
        // totalScrollRange 300, offset 0 enables refresh, while -120 or -300 disable it. A bar
        // whose totalScrollRange is 0 matches the first branch at offset 0, so refresh is disabled
        // there too.
        viewBinding?.appBarLayout?.addOnOffsetChangedListener { barLayout, verticalOffset ->
            if (isResumed) {
                val totalScrollRange = abs(verticalOffset)
                if (barLayout != null && totalScrollRange == barLayout.totalScrollRange) {
                    getHomeFragment()?.setEnableRefresh(false)
                } else if (verticalOffset == 0) {
                    getHomeFragment()?.setEnableRefresh(true)
                } else {
                    getHomeFragment()?.setEnableRefresh(false)
                }

            }
        }
        safetyExecute {
            getHomeFragment()?.expandAppBarLayout()
        }

        viewBinding?.rvAccount?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Checked only once scrolling settles. With more than 600dp of content scrolled past,
            // the go-top button slides in; otherwise it slides out.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val computeVerticalScrollOffset =
                        viewBinding?.rvAccount?.computeVerticalScrollOffset() ?: 0
                    if (computeVerticalScrollOffset > 600.dp) {
                        showGoTop(true)
                    } else {
                        showGoTop(false)
                    }
                }
            }
        })
        viewBinding?.slSortType?.setCallHandler {
            mAccountSortPop.showAsDropDown(viewBinding?.llFilterOperation, 0, 0, 1f)
        }
        viewBinding?.slFilterPlan?.setCallHandler {
            mPlanFilterPop?.showAsDropDown(viewBinding?.llFilterOperation, 0, 0, 1f)
        }
        // Posts through EventBus rather than calling onHomeToTopEvent directly. This fragment and
        // any other subscribers receive the event, with styleType 0.
        viewBinding?.imgToTop?.setOnClickListener {
            EventBus.getDefault().post(HomeToTopEvent().apply {
                styleType = 0
            })
            showGoTop(false)
        }
    }

    private fun initRv() {
        viewBinding?.rvQuickLink?.let {
            // Five-column quick-link grid with 6dp space between cells.
            it.layoutManager = GridLayoutManager(it.context, 5)
            it.adapter = mQuickLinkAdapter
            DividerDecoration.builder(it.context)
                .asSpace().size(6.dp).build().addTo(it)
        }
        viewBinding?.rvHots?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = mHotsAdapter
        }
        viewBinding?.rvAccount?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.addItemDecoration(
                AccountItemDecoration(8.dp, 4.dp)
            )
            mGameAccountAdapter.apply {
                animationEnable = true// 设置动画效果  默认为关闭
                adapterAnimation = AlphaInAnimation()

                // Load-more increments mPageNum before requesting, so after a refresh at page 0
                // the first load-more asks for page 1. The results arrive through the
                // mGameAccountLD observer.
                loadMoreModule.setOnLoadMoreListener {
                    mPageNum++
                    mHomeViewModel.filterAccount(
                        mCurrentGameId,
                        mPageNum,
                        mPagerSize,
                        sortId = currentFilterSort.id.toString(),
                        filterInfo = filterDataViewModel.filterAccountInfo,
                        target = if (mCurrentGameId == "0") {
                            "HR"
                        } else {
                            "HG"
                        }
                    )
                }
            }

            it.adapter = mGameAccountAdapter
            // For each visible position, the trace listener returns a GameAccountBean only for
            // 游戏卡片 items. Other card types and a null from safeGet give null.
            mTraceHelper =
                TraceManager.addRecycleViewListener(it) { position ->
                    val multiItemEntityBean = mGameAccounts.safeGet(position)
                    if (multiItemEntityBean != null && multiItemEntityBean.itemType == HomeCardType.游戏卡片.ordinal) {
                        multiItemEntityBean.t as GameAccountBean
                    } else {
                        null
                    }
                }
        }
    }

    private fun initUi() {
        viewBinding?.appBarLayout?.setExpanded(true, true)
        val isHomeRent: Boolean = mCurrentGameId == "0"
        viewBinding?.llFilterOperation?.visibility = if (isHomeRent) View.GONE else View.VISIBLE
    }

    private fun initVm() {

        //初始化自定义筛选项
        filterDataViewModel.filterSelectorData.observe(this) { response ->
            response?.selector?.apply {
                // Only the selector whose propName is "recHot" feeds the strip. With fewer than 3
                // items, for example 2, the strip is hidden and the previous hot words stay in
                // mHotWords. With 3 or more, the strip is shown and both mHotWords and the adapter
                // data are replaced. If there is no recHot selector, the strip is also hidden.
                firstOrNull { it.propName == "recHot" }?.let { recHot ->
                    val items = recHot.items ?: emptyList()
                    if (items.size < 3) {
                        viewBinding?.rvHots?.visibility = View.GONE
                        return@let
                    } else {
                        viewBinding?.rvHots?.visibility = View.VISIBLE

                    }
                    mHotWordsSelector = recHot
                    mHotWords.clear()
                    mHotWords.addAll(items)
                    mHotsAdapter.replaceData(recHot.items ?: emptyList())
                } ?: run {
                    viewBinding?.rvHots?.visibility = View.GONE
                }
            }
        }
        //账号列表
        mHomeViewModel.mGameAccountLD.observe(this) { response ->
            response?.let { bean ->
                handlerRefreshSuccess(response)
                // A null response goes to the error handler. Right after a refresh mPageNum is 0,
                // so the list scrolls back to the top; later pages keep the scroll position.
                if (isFirstPager()) {
                    viewBinding?.rvAccount?.scrollToPosition(0)
                }
            } ?: run {
                handlerRefreshError()

            }
            //显示空界面
            if (mGameAccounts.isEmpty()) {
                mGameAccountAdapter.setEmptyView(
                    EmptyCommonView(requireContext()).setUI(
                        EmptyCommonView.Type.Home
                    )
                )
            }
        }
        //快捷入口
        mHomeViewModel.mQuickLinksLD.observe(this) { response ->
            if ((response?.data ?: emptyList()).isEmpty()) {
                // An empty or null quick-link list hides the grid instead of leaving a blank area.
                viewBinding?.rvQuickLink?.visibility = View.GONE
            } else {
                viewBinding?.rvQuickLink?.visibility = View.VISIBLE
                mQuickLinkAdapter.replaceData(response?.data ?: emptyList())
            }
        }

        //筛选数据变化监听
        filterDataViewModel.filterChange.observe(this) {
            refreshAccountList()
        }

        //全局刷新
        autoDispose(AppBus.refreshHomeChildFragment.subscribe {
            if (it == mCurrentGameId) {
                viewBinding?.userBehaviorInfo?.refreshData()
                refreshAccountList()
                mHomeViewModel.quickLinks(mCurrentGameId)
            }

        })
        //收藏页面变化
        mHomeViewModel.homeCollectData.observe(this) {
            // A non-null value either updates the collect card at index 0 with the "collectPic"
            // payload or inserts a new 收藏卡片 card at index 0. A null value removes that card if it
            // is present. Index 0 is the only position checked.
            if (it != null) {
                //新增
                if (isExistCollectEntrance()) {
                    mGameAccounts[0].t = it
                    mGameAccountAdapter.notifyItemChanged(0, "collectPic")
                } else {
                    mGameAccounts.add(0, MultiItemEntityBean(HomeCardType.收藏卡片.ordinal, it))
                    mGameAccountAdapter.notifyDataSetChanged()
                }
            } else {
                //移除
                if (isExistCollectEntrance()) {
                    mGameAccounts.removeAt(0)
                    mGameAccountAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The collect entrance counts as present only when index 0 holds a GameAccountBean whose
     * itemType is 1. An empty list or any other payload type gives false.
     */
    private fun isExistCollectEntrance(): Boolean {
        val multiItemEntityBean = mGameAccounts.safeGet(0)
        val target = multiItemEntityBean?.t as? GameAccountBean
        return target?.itemType == 1
    }


    /**
     * True from refreshAccountList until the first load-more increments the page.
     */
    private fun isFirstPager(): Boolean = mPageNum == 0

    private fun handlerRefreshSuccess(newData: List<MultiItemEntityBean<Any>>) {

    }

    private fun handlerRefreshError() {

    }

    /**
     * Resets paging to page 0 and clears the no-more-data flag, so load-more works again after the
     * list previously reached its end. The number returned by filterAccount drives the filter
     * hint. With 0, the hint uses c_fore_171B1F and the count badge is hidden. Any other value,
     * for example 3, tints the hint with c_ff9446 and shows "3" in tvFilterSize.
     */
    internal fun refreshAccountList() {
        mPageNum = 0
        mRefreshLayout?.setNoMoreData(false)
        val filterAccount = mHomeViewModel.filterAccount(
            mCurrentGameId,
            mPageNum,
            mPagerSize,
            sortId = currentFilterSort.id.toString(),
            target = if (mCurrentGameId == "0") {
                "HR"
            } else {
                "HG"
            }
        )
        if (filterAccount == 0) {
            viewBinding?.tvFilterHint?.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F))
            viewBinding?.imgFilterHint?.setColorFilter(DisplayUtils.getColor(R.color.c_fore_171B1F))
            viewBinding?.tvFilterSize?.visibility = View.GONE
        } else {
            viewBinding?.tvFilterHint?.setTextColor(DisplayUtils.getColor(R.color.c_ff9446))
            viewBinding?.imgFilterHint?.setColorFilter(DisplayUtils.getColor(R.color.c_ff9446))
            viewBinding?.tvFilterSize?.visibility = View.VISIBLE
            viewBinding?.tvFilterSize?.text = filterAccount.toString()
        }
    }


    private fun showGoTop(isShow: Boolean) {
        // Showing the button means translationX 0 and hiding it means moving it 100dp along X.
        // Both are animated over 300ms with a decelerating interpolator.
        viewBinding?.imgToTop?.clearAnimation()
        viewBinding?.imgToTop?.animate()?.apply {
            val decelerateInterpolator = DecelerateInterpolator()
            duration = 300L
            if (isShow) {
                translationX(0f)
            } else {
                translationX(100f.dp)
            }
            interpolator = decelerateInterpolator
        }?.start()
    }


    companion object {
        /**
         * Stores the id under "game_id", the key initArg reads back. If the argument is missing,
         * the id falls back to an empty string.
         */
        fun newInstance(gameId: String) = HomeChildFragmentOld().apply {
            arguments = Bundle().apply {
                putString("game_id", gameId)
            }
        }
    }

    /**
     * Copies selection state from a card's selector into the matching selector of the current
     * filterSelectorData value. It edits that value in place and never sets a new LiveData value.
     * Only the selector with the same propName is touched. Items with an empty propId are matched
     * by min and max (for example 100–200 to 100–200), and all other items by propId. Every pair
     * is compared, so duplicate matches all take the card's state.
     */
    internal fun syncSelectorDataByCard(it: CardSelectorBean) {
        //根据选中的卡片数据同步到选项数据中 保持高亮状态一致
        val defaultData = filterDataViewModel.filterSelectorData.value

        defaultData?.selector?.forEach { selectorItem ->

            //只循环匹配一个唯一分类下的数据
            if (selectorItem.propName == it.selector?.propName) {
                selectorItem.items?.forEachIndexed { index, item ->
                    it.selector?.items?.forEachIndexed { index2, item2 ->
                        //单独处理筛选价格
                        if (item.propId.isNullOrEmpty()) {
                            if (item.min == item2.min && item.max == item2.max) {
                                item.isSelected = item2.isSelected
                            }
                        } else {
                            if (item.propId == item2.propId) {
                                item.isSelected = item2.isSelected
                            }
                        }

                    }
                }
            }
        }
    }


}
