/*
 * Runs a game-account search screen with three views: a preview of history, hot keywords and
 * recommended accounts; a keyword-suggestion list; and a paged two-column result grid. Typing goes
 * through a debounced subject to fetch suggestions, while committing a keyword (search key, IME
 * search, or tapping a history, hot or suggestion entry) calls refreshResultData, which resets
 * paging and asks HomeViewModel for page 0. The preview is filled by a chain of LiveData
 * observers, each triggering the next request. mCurrentGameId and mCurrentKeyWord are shared state
 * read by every request, so they must be set before the request methods run.
 */
package com.calmevel.zubajie.page.search.activity

import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.onFastClick
import io.reactivex.observers.DisposableObserver
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityGameSearchBinding
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.extension.nullOr
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.common.manager.GameManage
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.AccountFilterDialogFragment
import com.calmevel.zubajie.page.home.FilterDataViewModel
import com.calmevel.zubajie.page.home.HomeFilterSort
import com.calmevel.zubajie.page.home.HomeViewModel
import com.calmevel.zubajie.page.home.adapter.HomeCardType
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.home.widget.SelectDropDownPopupView
import com.calmevel.zubajie.page.search.adapter.GameSearchResultAdapter
import com.calmevel.zubajie.page.search.adapter.PreviewSearchAdapter
import com.calmevel.zubajie.page.search.adapter.ProbablyGamesListAdapter
import com.calmevel.zubajie.page.search.bean.KeywordAssociationBean
import com.calmevel.zubajie.page.search.dialog.SearchAllGameDialog
import com.calmevel.zubajie.page.search.viewmodel.SearchViewModel
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.vallario.expand.getDp
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Activity whose initialize wires UI, lists, refresh and observers before the first data requests,
 * since the observers must exist when the responses arrive.
 */
class GameSearchActivity: BaseActivity() {

    private val binding by lazy {
        ActivityGameSearchBinding.inflate(layoutInflater)
    }

    /**
     * Filled by getGameList; the game picker dialog reads it, so getGameList must run before that
     * dialog is first opened.
     */
    lateinit var mGames:List<GameBean>

    @JvmField
    var mTraceHelper:TraceHelper? = null

    var mPreviewTraceHelper:TraceHelper? = null

    @JvmField
    var mPlanFilterPop: SelectDropDownPopupView?=null

    lateinit var mEditPublishSubject:PublishSubject<String>

    /**
     * Set by refreshResultData just before it writes the keyword into the search box, so the text
     * change that write causes does not trigger one suggestion request.
     */
    var mForbidOnce = false

    @JvmField
    var mCurrentKeyWord = ""

    @JvmField
    var mCurrentGameId = ""

    @JvmField
    var currentFilterSort = HomeFilterSort.default

    companion object {
        fun startActivity(context: Context, gameId:String?) {
            val intent = Intent(context, GameSearchActivity::class.java)
            intent.putExtra("gameId", gameId)
            context.startActivity(intent)
        }
    }

    /**
     * Clears every game's selection flag, then marks one game and shows its name as the title.
     * With id "0" the first game is chosen and its id is written back into mCurrentGameId;
     * otherwise the game with a matching id is chosen, and if none matches nothing is marked and
     * the title becomes null.
     */
    private fun getGameList() {
        mGames = GameManage.getGames()
        mGames.forEach { it.isSelect = false }
        val selectBean = if (mCurrentGameId != "0"){
            mGames.find { it.gameId == mCurrentGameId }
        }else{
            mCurrentGameId = mGames[0].gameId ?: ""
            mGames[0]
        }?.apply { isSelect = true }
        binding.tvTitle.text = selectBean?.name
    }


    /**
     * Requests the current page of results and recolours the filter control from the returned
     * active-filter count: with 0 the hint uses the normal text colour and the badge is hidden,
     * while with, say, 3 the hint is highlighted and the badge shows "3".
     */
    private fun getListDataFromNet() {
        val accountInfo = filterDataViewModel.getFilterAccountInfo()

        val filterCount = mHomeViewModel.filterAccount(
            mCurrentGameId,
            mPageNum,
            mPagerSize,
            currentFilterSort.id.toString(),
            mCurrentKeyWord,
            filterAccountInfo = accountInfo,
        )

        if (filterCount == 0) {
            binding.tvFilterHint.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F))
            binding.imgFilterHint.setColorFilter(DisplayUtils.getColor(R.color.c_fore_171B1F))
            binding.tvFilterSize.visibility = View.GONE
        } else {
            binding.tvFilterHint.setTextColor(DisplayUtils.getColor(R.color.c_ff9446))
            binding.imgFilterHint.setColorFilter(DisplayUtils.getColor(R.color.c_ff9446))
            binding.tvFilterSize.visibility = View.VISIBLE
            binding.tvFilterSize.text = filterCount.toString()
        }
    }

    /**
     * The result arrives in mSearchHistoryListLD, which starts the preview loading chain in
     * initVm.
     */
    fun getPreviewData() {
        mSearchViewModel.getSearchHistoryList(mCurrentGameId)
    }

    fun getSelectorData() {

        // The range map is cleared after the selector request so range values chosen for a
        // previous game do not carry over.
        filterDataViewModel.getFilterSelector(mCurrentGameId)
        filterDataViewModel.rangeMap.clear()
    }

    /**
     * Blank or whitespace-only input stops with a toast, so no empty keyword is saved to history
     * or searched.
     */
    private fun goSearch() {
        mCurrentKeyWord = binding.etSearch.text.toString().trim()

        if (mCurrentKeyWord.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        mSearchViewModel.updateHistoryList(mCurrentKeyWord, mCurrentGameId)
        refreshResultData()
    }

    private fun initRefresh() {
        mRefreshLayout?.setOnRefreshListener {
            refreshResultData()
        }
        // Load-more only bumps the page; the result observer decrements it again if the response
        // is null.
        mRefreshLayout?.setOnLoadMoreListener {
            mPageNum += 1
            getListDataFromNet()
        }
    }

    private fun initRv() {
        // Preview grid has two columns; each entry's spanSize, looked up in mPreviewAdapter,
        // decides whether it fills the whole row.
        binding.mainRecycleView.layoutManager = GridLayoutManager(binding.mainRecycleView.context, 2)
        binding.mainRecycleView.adapter = mPreviewAdapter

        // 列表项间距
        val previewItemSpace = 8.getDp()
        // Each item gets 4dp on both sides, giving an 8dp gap between the two columns and 4dp at
        // the outer edges.
        val previewHalfSpace = 4.getDp()
        binding.mainRecycleView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = previewHalfSpace
                outRect.right = previewHalfSpace
                outRect.bottom = previewItemSpace
            }
        })
        // Scroll tracking reports only entries of type 3, the recommended accounts, cast to
        // GameAccountBean; other rows give null.
        mPreviewTraceHelper = TraceManager.addRecycleViewListener(binding.mainRecycleView) {
            mPreviewAdapter.data.safeGet(it)?.takeIf { it.itemType == 3 }?.let { bean -> bean.t as GameAccountBean }
        }

        binding.rvProbably.layoutManager = LinearLayoutManager(binding.rvProbably.context)
        binding.rvProbably.adapter = mProbablyAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        // 列表项间距
        val resultItemSpace = 8.getDp()
        val resultHalfSpace = 4.getDp()
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = resultHalfSpace
                outRect.right = resultHalfSpace
                outRect.bottom = resultItemSpace
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling stops; beyond 600dp of scroll the go-to-top
                    // button slides in, otherwise it slides out.
                    if (recyclerView.computeVerticalScrollOffset() > 600.getDp()) {
                        showGoTop(true)
                    } else {
                        showGoTop(false)
                    }
                }
            }
        })
        binding.recyclerView.adapter = mResultAdapter
        mTraceHelper = TraceManager.addRecycleViewListener(binding.recyclerView) {
            mResultAdapter.data.safeGet(it)
        }
    }

    private fun initUi() {
        // Without the extra the id is empty, which getGameList matches against no game.
        mCurrentGameId = intent.getStringExtra("gameId") ?: ""
        
        // Posted so focus is requested after the current layout pass rather than during setup.
        mHandler.post {
            binding.etSearch.isFocusable = true
            binding.etSearch.isFocusableInTouchMode = true
            binding.etSearch.requestFocus()
        }
        binding.ivCancel.setOnClickListener {
            finish()
        }
        binding.bSearch.setOnClickListener {
            goSearch()
        }
        // Hides the keyboard first so it does not cover the dialog, and hands over the current
        // mGames list in case it was reloaded.
        binding.llGameContent.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            mSearchAllGameDialog.games = mGames
            mSearchAllGameDialog.showDialog(binding.searchBarLayout)
        }
        mEditPublishSubject = PublishSubject.create()
        val observer: DisposableObserver<String> = object : DisposableObserver<String>() {
            override fun onNext(word: String) {
                if (mForbidOnce) {
                    mForbidOnce = false
                } else {
                    mSearchViewModel.getKeywordAssociation(
                        word,
                        mCurrentGameId
                    )
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }

        // Suggestions are requested only after typing pauses for 250ms, so fast typing sends one
        // request for the last text; results are delivered on the main thread because the observer
        // touches the ViewModel and UI.
        mEditPublishSubject
            .debounce(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

        // Kept in mCompositeDisposable so the subscription is released together with that
        // container.
        mCompositeDisposable.add(observer)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clearing the box returns straight to the preview, while non-blank text is
                // trimmed and fed to the debounced stream.
                if (s.trim().isNotEmpty()){
                    mEditPublishSubject.onNext(s.trim().toString())
                }else{
                    showPreviewContent()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        // Returns true for every IME action, so the keyboard's own default action handling never
        // runs here.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch()
            }
            true
        }

        // Click is throttled to 500ms so a double tap does not add two filter dialogs.
        binding.slFilter.onFastClick(500L) {
            val dialogFragment = AccountFilterDialogFragment.getInstance(mCurrentGameId)
            supportFragmentManager.beginTransaction().add(dialogFragment, "javaClass")
                .commitAllowingStateLoss()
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

    /**
     * Preview data arrives as a chain: history reply clears the list and asks for hot keywords,
     * hot keyword reply asks for recommended accounts, and only that last reply refreshes the
     * adapter. A later history reply restarts the chain from an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initVm() {
        mSearchViewModel.mSearchHistoryListLD.observe(this) {
            mPreviewList.clear()
            if (it.isNotEmpty()) {
                mPreviewList.add(MultiItemEntityBean(1, 2, it.toList()))
            }
            //获取真实数据
            mSearchViewModel.getHotKeywords(mCurrentGameId)
        }
        // Runs even when hot keywords are missing or empty, so the recommended accounts are still
        // requested.
        mSearchViewModel.mHotKeywords.observe(this) {
            val data = it?.data
            if (!data.isNullOrEmpty()) {
                mPreviewList.add(MultiItemEntityBean(2, 2, data))
            }
            //获取真实数据
            mUserCenterViewModel.getRecommendAccounts(mCurrentGameId,"HG")
        }
        // An entry of type 4 is inserted only when there are accounts, placed before one type 3
        // entry per account.
        mUserCenterViewModel.mRecommendAccountsLD.observe(this){
            val data = it?.data ?: emptyList()
            if (data.isNotEmpty()) {
                mPreviewList.add(MultiItemEntityBean(4, 2, ""))
            }
            data.forEach { bean ->
                mPreviewList.add(MultiItemEntityBean(3, 1, bean))
            }
            mPreviewAdapter.notifyDataSetChanged()
            mPreviewTraceHelper?.dealScrollEventDelayed(binding.mainRecycleView.layoutManager as GridLayoutManager)
            // The empty view shows only when history, hot keywords and accounts all came back
            // empty.
            mPreviewAdapter.isUseEmpty = mPreviewList.isEmpty()
        }
        mSearchViewModel.mKeywordAssociations.observe(this) {                  //获取联想词
            val etContent = binding.etSearch.text.toString()
            // Failed or null replies leave the current suggestions and views untouched.
            if (it?.isSuccess.nullAsFalse()) {
                val data = it?.data
                if (data != null) {
                    mProbablyList.clear()
                    // Each suggestion is stamped with the box's current text as searchKey, which
                    // the adapter can use against that keyword.
                    data.forEach { bean ->
                        bean.searchKey = etContent
                        mProbablyList.add(MultiItemEntityBean(1, bean))
                    }
                    mProbablyAdapter.notifyDataSetChanged()
                    if (mProbablyList.isEmpty()) {
                        showPreviewContent()
                    } else {
                        showProbablyContent()
                    }
                }
            }
        }
        // Keeps only game-card items and casts them to GameAccountBean before handing them to the
        // shared refresh handler. A null reply undoes the page increment from load-more (never
        // below 0) and reports an error.
        mHomeViewModel.mGameAccountLD.observe(this) {
            it?.filter { it2 ->
                it2.itemType == HomeCardType.游戏卡片.ordinal
            }?.map { it3 ->
                it3.t as GameAccountBean
            }?.let { list ->
                handleRefreshLayoutWhenResponseSuccess(mResultAdapter, mResultList, list, true)
                // Scroll tracking is rescanned only for a fresh first page, not while a load-more
                // is in progress.
                if (mRefreshLayout?.state != RefreshState.Loading) {
                    mTraceHelper?.dealScrollEventDelayed(binding.recyclerView.layoutManager as GridLayoutManager)
                }
            } ?: let {
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
            }
            mResultAdapter.isUseEmpty = mResultList.isEmpty()
        }
        filterDataViewModel.filterChange.observe(this) {
            refreshResultData()
        }
    }

    /**
     * Shared entry point for every new search: no-op without a keyword, otherwise it writes the
     * keyword into the box without triggering suggestions, hides the keyboard, resets to page 0,
     * clears the no-more-data state and switches to the result view before requesting.
     */
    fun refreshResultData() {
        if (mCurrentKeyWord.isEmpty()) return
        mForbidOnce = true
        binding.etSearch.setText(mCurrentKeyWord)
        // Places the cursor at the end of the written text; with null text the position falls back
        // to 0.
        binding.etSearch.setSelection(binding.etSearch.text?.length.nullOr(0))
        if (mCurrentKeyWord.isNotEmpty()) {
            KeyboardUtils.hideSoftInput(this)
        }
        mPageNum = 0
        mRefreshLayout?.setNoMoreData(false)
        showResultContent()
        getListDataFromNet()
    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Built on first use with the sort list for the game id current at that moment; choosing a
     * sort stores it and reruns the search from page 0.
     */
    val mAccountSortPop:SelectDropDownPopupView by lazy {
        SelectDropDownPopupView(this, HomeFilterSort.getSortList(mCurrentGameId), currentFilterSort, { sort ->
            currentFilterSort = sort as HomeFilterSort
            refreshResultData()
        }, {}).apply {setBackGroundColor(true) }
    }

    /**
     * Any running animation is cancelled first, so rapid scroll stops do not stack animations;
     * shown means no offset, hidden means shifted 100dp to the right over 300ms.
     */
    private fun showGoTop(isShow:Boolean) {
        binding.imgToTop.clearAnimation()
        val viewPropertyAnimator: ViewPropertyAnimator = binding.imgToTop.animate()
        val interpolator: TimeInterpolator = DecelerateInterpolator()
        viewPropertyAnimator.duration = 300
        if (isShow) {
            viewPropertyAnimator.translationX(0f)
        } else {
            viewPropertyAnimator.translationX(100f.getDp())
        }
        viewPropertyAnimator.interpolator = interpolator
        viewPropertyAnimator.start()
    }


    /**
     * The three show methods toggle only the suggestion list and the result container; the preview
     * grid stays visible underneath when both are gone.
     */
    private fun showPreviewContent() {
        binding.rvProbably.visibility = View.GONE
        binding.flThirdContent.visibility = View.GONE
    }

    private fun showProbablyContent() {
        binding.rvProbably.visibility = View.VISIBLE
        binding.flThirdContent.visibility = View.GONE
    }

    private fun showResultContent() {
        binding.rvProbably.visibility = View.GONE
        binding.flThirdContent.visibility = View.VISIBLE
    }

    private val mHomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }
    private val filterDataViewModel by lazy {
        ViewModelProvider(this)[FilterDataViewModel::class.java]
    }

    private val mUserCenterViewModel by lazy {
        ViewModelProvider(this)[UserCenterViewModel::class.java]
    }

    private val mSearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }

    /**
     * Picking a game reloads everything tied to the game id in order: selection and title,
     * preview, filter selectors, then results if a keyword exists.
     */
    private val mSearchAllGameDialog by lazy {
        SearchAllGameDialog(this, mGames, { game ->
            mCurrentGameId = game.gameId ?: ""
            getGameList()
            getPreviewData()
            getSelectorData()
            refreshResultData()
        })
    }

    private val mPreviewList = ArrayList<MultiItemEntityBean<Any>>()

    private val mPreviewAdapter by lazy {
        // Tapping a history or hot keyword searches it first, then saves it to history.
        PreviewSearchAdapter(mPreviewList) { keyword ->
            mCurrentKeyWord = keyword
            refreshResultData()
            mSearchViewModel.updateHistoryList(mCurrentKeyWord, mCurrentGameId)
        }.apply {             //热搜
            setEmptyView(
                EmptyCommonView(this@GameSearchActivity.context)
                    .setUI(EmptyCommonView.Type.List)
            )
            isUseEmpty = false
            addChildClickViewIds(R.id.delete)
            // Only the history entry (type 1) reacts to its delete button, clearing history for
            // the current game.
            setOnItemChildClickListener { _, _, position ->
                if (mPreviewList[position].itemType == 1) {
                    ToastUtils.showShort("清除成功")
                    mSearchViewModel.clearHistoryList(mCurrentGameId)
                }
            }
            // Span size comes from each entry, so entries using 2 fill the two-column row and
            // entries using 1 share it.
            setGridSpanSizeLookup{ _, _, position ->
                mPreviewList[position].spanSize
            }
        }
    }

    private val mProbablyList = ArrayList<MultiItemEntityBean<Any>>()
    private val mProbablyAdapter by lazy {
        ProbablyGamesListAdapter(mProbablyList).apply {                                  //可能你需要这个
            // Only type 1 entries respond; a missing or non-keyword payload yields an empty
            // keyword, and refreshResultData then makes no request.
            setOnItemClickListener { _, _, position ->
                if (mProbablyList[position].itemType == 1) {
                    mCurrentKeyWord = (mProbablyList[position].t as? KeywordAssociationBean)?.keyword ?: ""
                    refreshResultData()
                    mSearchViewModel.updateHistoryList(mCurrentKeyWord, mCurrentGameId)
                }
            }
        }
    }

    private val mResultList = ArrayList<GameAccountBean>()
    private val mResultAdapter by lazy {
        GameSearchResultAdapter(mResultList) {}.apply {                      //搜索结果列表
            setEmptyView(
                EmptyCommonView(this@GameSearchActivity)
                    .setUI(EmptyCommonView.Type.List)
            )
            // Kept off until the first result reply so no empty view shows before a search has
            // run.
            isUseEmpty = false
        }
    }

    /**
     * initUi must come first because it reads the game id that the later requests use, and initVm
     * must come before the requests so their replies are observed.
     */
    override fun initialize() {
        initUi()
        initRv()
        initRefresh()
        initVm()
        getPreviewData()           //获取mPreviewAdapter数据
        getSelectorData()
        getGameList()
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }
}
