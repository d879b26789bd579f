/*
 * Shows the home screen: a pager with one page per game, a game tab view kept in step with it, and
 * a vertical carousel of order cards. The game list and order cards come from the view model
 * through observers. gameData is shared with the pager adapter, so it is changed in place and the
 * adapter is notified after each change. A pull-to-refresh, a login change or a new order reloads
 * the cards and republishes the current game.
 */
package com.calmevel.zubajie.page.home

import com.blankj.utilcode.util.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.databinding.FragmentHomeBinding
import com.calmevel.zubajie.extension.homeSize
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.adapter.HomeOrderInfoAdapter
import com.calmevel.zubajie.page.home.adapter.HomeViewPagerAdapter
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.home.widget.GameTypeView
import com.vallario.base.fragment.BaseFragment
import com.vallario.expand.getDp
import com.vallario.expand.safeGet
import com.vallario.expand.safetyExecute

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeFragmentViewModel, FragmentHomeBinding>(),
    OnRefreshListener, GameTypeView.OnGameSwitchChangeListener {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

    }

    /**
     * Created in initData and holding the same gameData list; while it is null, the notify calls
     * are skipped.
     */
    private var adapter: HomeViewPagerAdapter? = null


    /**
     * 游戏 tab 数据
     */
    private var gameData = ArrayList<GameBean>()

    /**
     * The game whose page is shown. Page selection, the initial load and game switching set it,
     * and refreshChildFragment publishes it.
     */
    private var currentGameData: GameBean? = null


    override fun defaultPageStatus() = PageStatus.STATUS_LOADING


    /**
     * Cap on pages when a game is added by switching. For example, with 10 games a new one
     * overwrites index 9.
     */
    private var homeMaxSize = 10

    private val orderCardAdapter: HomeOrderInfoAdapter by lazy {
        HomeOrderInfoAdapter().apply {
            // When the carousel reports reaching its end, order cards are requested again through
            // the separate HomeViewModel.
            setEndCallback {
                mHomeViewModel.getOrderCard()
            }
        }
    }

    /**
     * A HomeViewModel scoped to this fragment, distinct from the base class's viewModel.
     */
    private val mHomeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }


    override fun createdObserve() {

        // Each game list leaves the loading status, feeds the tab view and rebuilds the pager.
        viewModel.gameListData.observe(this) {
            switchPageSucceedStatus()
            viewBinding.gameTypeHomeView.init(it)
            initChildFragment(it)
        }

        viewModel.orderCarData.observe(this) {
            if (it.isNotEmpty()) {
                // With orders the card is 68dp tall with margins; an empty list gives it zero
                // height.
                viewBinding.orderCard.homeSize(344.getDp(), 68.getDp(), 4.getDp(), 10.getDp())
            } else {
                viewBinding.orderCard.homeSize(344.getDp(), 0)
            }
            orderCardAdapter.setNewInstance(it.map {
                // orderStatus 1 becomes item type 1 and every other status becomes type 0.
                when (it.orderStatus) {
                    1 -> {
                        MultiItemEntityBean(1, it)
                    }
                    else -> {
                        MultiItemEntityBean(0, it)
                    }
                }

            }.toMutableList())
        }

        // Login changes and order creation both trigger the same refresh.
        GlobalLiveData.loginStatusChange.observe(this) {
            onRefreshPageData()
        }

        GlobalLiveData.createOrderEvent.observe(this){
            onRefreshPageData()
        }
    }

    override fun initData() {
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.gameTypeHomeView.setOnGameSwitchChangeListener(this)
        adapter = HomeViewPagerAdapter(requireActivity(), gameData)
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs for swipes and for setCurrentItem alike, keeping the current game, tab
            // highlight, saved selection and header in step with the page.
            override fun onPageSelected(position: Int) {
                currentGameData = gameData[position]
                viewBinding.gameTypeHomeView.saveCurrentSelectGame(gameData.safeGet(position))
                viewBinding.gameTypeHomeView.selectGame(position)
                viewBinding.homeHeaderView.gameId = currentGameData?.gameId ?: ""
            }
        })


        viewBinding.orderCard.apply {
            setIndicator(null)
            setAdapter(orderCardAdapter)
            setAutoPlay(true)
            setAutoTurningTime(3000)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            // Disabling input means the carousel only moves by autoplay, vertically, every 3000
            // ms.
            viewPager2?.isUserInputEnabled = false
        }
    }

    /**
     * The first load fetches games and cards; later refreshes fetch only cards.
     */
    override fun lazyInit() {
        viewModel.getGames()
        viewModel.getOrderCar()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefreshPageData()
    }

    override fun onRetry() {
        // A retry re-requests only the game list.
        switchPageStatus(PageStatus.STATUS_LOADING)
        viewModel.getGames()
    }

    fun setEnableRefresh(enable: Boolean) {
        safetyExecute {
            viewBinding.refreshLayout.setEnableRefresh(enable)
        }
    }

    fun finishRefresh() {
        viewBinding.refreshLayout.finishRefresh()
    }

    fun expandAppBarLayout() {
        viewBinding.appBarLayout.setExpanded(true, true)
    }
    //region 内部方法

    @SuppressLint("NotifyDataSetChanged")
    private fun initChildFragment(list: List<GameBean>) {

        // The list is filled in place because the adapter holds this same reference.
        gameData.clear()
        gameData.addAll(list)
        adapter?.notifyDataSetChanged()
        // Restores the saved game id; a missing or unknown id gives page 0. Passing false skips
        // the scroll animation.
        val lastSelectGame = SPUtils.getInstance().getString("lastSelectGameId")
        viewBinding.viewPager.setCurrentItem(gameId2Index(lastSelectGame), false)
        currentGameData = gameData.getOrNull(gameId2Index(lastSelectGame))
        viewBinding.homeHeaderView.gameId = currentGameData?.gameId ?: ""

    }

    /**
     * 游戏在列表中的位置，找不到时为 0
     */
    private fun gameId2Index(gameId: String): Int {
        // indexOfFirst gives -1 on no match, and coerceAtLeast turns that into 0.
        return gameData.indexOfFirst {
            it.gameId == gameId
        }.coerceAtLeast(0)
    }

    private fun refreshChildFragment() {
        // Publishes the current game through refreshData; the value is null when there are no
        // games.
        viewModel.refreshData.value = currentGameData
    }

    /**
     * 切换游戏：已在列表中则直接跳转，否则追加到末尾，列表已满时替换最后一个
     */
    override fun onGameSwitchChange(data: GameBean?) {
        data?.run {
            // contains and indexOf rely on GameBean equality.
            if(gameData.contains(data)){
                val index = gameData.indexOf(data)
                viewBinding.viewPager.setCurrentItem(index)
                currentGameData = gameData.safeGet(index)
            }else{
                if (gameData.size >= homeMaxSize) {
                    gameData[homeMaxSize - 1] = data
                    // These are set directly because the pager may already be on the last page,
                    // and then no page-change callback runs.
                    currentGameData = data
                    adapter?.notifyItemChanged(homeMaxSize - 1)
                    viewBinding.viewPager.setCurrentItem(homeMaxSize - 1)
                    viewBinding.gameTypeHomeView.saveCurrentSelectGame(data)
                    viewBinding.homeHeaderView.gameId = currentGameData?.gameId ?: ""
                }else{
                    gameData.add(data)
                    currentGameData = data
                    adapter?.notifyItemInserted(gameData.size-1)
                    viewBinding.viewPager.setCurrentItem(gameData.size-1)
                }
            }
            // The tab view gets the updated list after every switch.
            viewBinding.gameTypeHomeView.selectDataChange(gameData)
        }
    }

    override fun onRefreshPageData() {
        // Re-fetches order cards and republishes the current game without reloading the game list.
        viewModel.getOrderCar()
        refreshChildFragment()
    }

}
