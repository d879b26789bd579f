/*
 * Shows the user's browsing footprint as a paged list of game accounts, grouped under date
 * headers, with an edit mode for selecting and deleting entries. Each page from the view model's
 * footprint LiveData is appended to mAccountList, and updateMultiItem flattens that list into
 * header, account or empty-view rows in mMainList, which the adapter renders. Selection is kept in
 * each account's isCollect flag, and updateToolBarState derives the bottom toolbar's select-all
 * state, its count and each date header's check state from it. Deleting goes through the view
 * model, and its result LiveData triggers a full reload from page 0.
 */
package com.calmevel.zubajie.page.home

import com.blankj.utilcode.util.ActivityUtils
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ActivityUserFootPointBinding
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.viewHolder.CollectItemViewHolder
import com.calmevel.zubajie.page.home.viewHolder.FootPointDateViewHolder
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.user.bean.FootPointDateBean
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.utils.nullAsFalse

class UserFootPointFragmentImpl : CollectChildFragmentSealed() {
    private var viewBinding: ActivityUserFootPointBinding? = null

    /**
     * Accounts from every page loaded since the last refreshData; updateMultiItem rebuilds the
     * rows from this list.
     */
    private var mAccountList: ArrayList<GameAccountBean> = ArrayList()

    /**
     * Backing list handed to the adapter's constructor, so clearing or refilling it and then
     * notifying the adapter changes what is shown.
     */
    private val mMainList = ArrayList<MultiItemEntityBean<Any>>()

    private var isSelectAll = false

    /**
     * Total accounts per viewDay, rebuilt on each updateMultiItem call and compared with the
     * per-day selected count to decide whether a date header is checked.
     */
    private var mDayCountMap = mutableMapOf<String, Int>()

    private val mViewModel by activityViewModels<UserCenterViewModel>()

    /**
     * Set when the remark page is opened, so that onResume reloads the list once on return.
     */
    private var isRequestRefresh = false

    var hasMoreList = true

    enum class AdapterItemType {
        FootPointDate, FootPointList, FootPointEmptyView
    }

    private inner class FootPointAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(mMainList) {
        init {
            addItemType(AdapterItemType.FootPointDate.ordinal, R.layout.itemview_user_footpoint_date)
            addItemType(AdapterItemType.FootPointList.ordinal, R.layout.itemview_user_collect_account)
            addItemType(AdapterItemType.FootPointEmptyView.ordinal, R.layout.itemview_user_collect_empty_list)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any>) {
            // Maps the row's itemType back to the enum by ordinal; first throws if no constant has
            // that ordinal.
            when (enumValues<AdapterItemType>().first { it.ordinal == item.itemType }) {
                AdapterItemType.FootPointDate -> {
                    val footPointDateBean = item.t as? FootPointDateBean
                    footPointDateBean?.let {
                        val viewHolderSelf = holder as? FootPointDateViewHolder
                        viewHolderSelf?.configUI(it)
                        // Holders are refreshed with the current edit flag on every bind, which is
                        // why beginEdit rebuilds the list after toggling.
                        viewHolderSelf?.isEditable = isBeginEdit
                        viewHolderSelf?.onSelectHandler = {
                            selectDate(it.date, it.isSelect)
                        }
                    }
                }
                AdapterItemType.FootPointList -> {
                    val gameAccountBean = item.t as? GameAccountBean
                    gameAccountBean?.let {
                        val viewHolderSelf = holder as? CollectItemViewHolder
                        if (viewHolderSelf != null) {
                            holder.setGone(R.id.right, true)
                            // Marks the bean as a footprint entry before configUI draws it.
                            it.isFootPrint = true
                            viewHolderSelf.configUI(it)
                            viewHolderSelf.onSelectHandler = {
                                updateToolBarState()
                            }
                            // Deleting a single row skips the confirmation dialog and sends a
                            // one-id list to the view model.
                            viewHolderSelf.onDeleteHandler = {
                                val bean = item.t as? GameAccountBean
                                bean?.let {
                                    deleteFootPrint(it.id.orEmpty())
                                }
                            }

                            viewHolderSelf.onRemarkHandler = {
                                val bean = item.t as? GameAccountBean
                                bean?.let {
                                    isRequestRefresh = true
                                    //进入备注页面
                                    AccountRemarkActivity.jump(requireContext(), it.id.orEmpty(), it.remarkTitle)
                                }
                            }

                            viewHolderSelf.isEditable = isBeginEdit
                        }
                    }
                }
                AdapterItemType.FootPointEmptyView -> {

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Date and account rows get their own holder classes so the casts in convert succeed;
            // the empty-view row uses the base adapter's holder.
            return if (viewType == AdapterItemType.FootPointDate.ordinal) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.itemview_user_footpoint_date, parent, false)
                FootPointDateViewHolder(view)
            } else if (viewType == AdapterItemType.FootPointList.ordinal) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.itemview_user_collect_account, parent, false)
                CollectItemViewHolder(view)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    private fun initUI() {
        viewBinding?.recycleView?.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
        }
        with(listAdapter) {
            // The error view retries through refreshData, but it stays hidden until a failed load
            // sets isUseEmpty to true.
            setEmptyView(
                EmptyCommonView(requireContext())
                    .setUI(EmptyCommonView.Type.Error)
                    .setOnClickListener { refreshData() }
            )
            isUseEmpty = false
            addChildClickViewIds(R.id.tv_title)
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    // Opens MainActivity and posts a tab-select event carrying the home navigation
                    // id.
                    R.id.tv_title -> {
                        ActivityUtils.startActivity(MainActivity::class.java)
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(BottomTabSelectEvent(NavigationUtils.getId(R.string.navigation_id_home)))
                    }
                }
            }
        }
    }

    private fun initVM() {
        mViewModel.mFootPointListLD.observe(this) {
            // Casts the response payload straight to a list of accounts; a null payload takes the
            // error branch below.
            val resultWrapList = it?.data as List<GameAccountBean>?
            if (it?.isSuccess.nullAsFalse() && resultWrapList != null) {
                listAdapter.isUseEmpty = false

                // A page shorter than the page size ends paging; for example, with a page size of
                // 20, a reply of 12 items clears hasMoreList.
                if (resultWrapList.size < mPagerSize) {
                    hasMoreList = false
                }
                /**
                 * 列表
                 */
                mAccountList.addAll(resultWrapList)

                mMainList.clear()
                // With an empty page, mMainList first gets the rows from updateMultiItem; if it is
                // empty after the helper runs, those rows are rebuilt and the adapter is notified
                // directly.
                if (resultWrapList.isEmpty()) {
                    mMainList.addAll(updateMultiItem())
                    handleRefreshLayoutWhenResponseSuccess(
                        listAdapter,
                        mMainList,
                        emptyList<MultiItemEntityBean<Any>>()
                    )
                    if (mMainList.isEmpty()) {
                        mMainList.addAll(updateMultiItem())
                        listAdapter.notifyDataSetChanged()
                    }
                } else {
                    // The rows passed here come from every accumulated page, not only the new
                    // reply.
                    handleRefreshLayoutWhenResponseSuccess(
                        listAdapter,
                        mMainList,
                        updateMultiItem()
                    )
                }

                if (mAccountList.isEmpty()) {
                    beginEditHandler?.invoke(false)
                } else {
                    // The toolbar state is recomputed after a 100 ms delay rather than inline.
                    mHandler.postDelayed({
                        updateToolBarState()
                    }, 100)
                }
            } else {
                // Steps the page number back after a failed load so the next load-more asks for
                // the same page again; the guard keeps it at zero or above.
                if (mPageNum > 0) {
                    mPageNum--
                }
                handleRefreshLayoutWhenResponseError()
                listAdapter.isUseEmpty = true
            }
        }

        // Rebuilds rows from local data only when the recommended-accounts value actually changes.
        mViewModel.mRecommendAccountsLD.distinctUntilChanged().observe(this) {
            refreshLocalData()
        }

        // Closes the loading dialog opened by a delete and reloads from page 0.
        mViewModel.mDeleteUserFootPointLD.observe(this) {
            mLoadingPopDialog.dismiss()
            refreshData()
        }
    }

    private fun loadData() {
        mViewModel.footPointList(
            mPageNum,
            mPagerSize,
            currentCollectFilterDate.id,
            currentCollectFilterGame.id.toString(),
            currentCollectFilterState.id
        )
    }

    private fun initListener() {
        mRefreshLayout?.setOnRefreshListener {
            this.refreshData()
        }
        mRefreshLayout?.setOnLoadMoreListener {
            // Load-more advances the page before requesting it, and the error branch of the
            // observer undoes this on failure.
            this.mPageNum++
            this.loadData()
        }

        viewBinding?.bottomToolbar?.onDeleteHandler = {
            val accountListThisPage = mMainList.mapNotNull {
                if (it.itemType == AdapterItemType.FootPointList.ordinal &&
                    it.t is GameAccountBean &&
                    (it.t as GameAccountBean).isCollect
                ) {
                    (it.t as GameAccountBean).id
                } else {
                    null
                }
            }.toList()

            if (accountListThisPage.isEmpty()) {
                ToastUtils.showShort("请选择需删除的账号")
            } else {
                // Deletion runs only after the user confirms; the dialog text shows how many
                // accounts are selected.
                val createCommonBasicDialog = AppCenterDialog(
                    requireContext(),
                    null,
                    "确认将这 ${accountListThisPage.size} 个账号删除？",
                    "确定",
                    "我再想想",
                    okBtnClick = {
                        mLoadingPopDialog.showDialog()
                        mViewModel.deleteUserFootPoint(accountListThisPage)
                    }
                )

                createCommonBasicDialog.showDialog()
            }
        }

        // Toggles between selecting every account and selecting none, then rebuilds the rows so
        // the holders redraw.
        viewBinding?.bottomToolbar?.onSelectAllHandler = {
            selectAll(!isSelectAll)
            refreshLocalData()
        }
    }

    private fun refreshLocalData() {
        mMainList.clear()
        mMainList.addAll(updateMultiItem())
        listAdapter.notifyDataSetChanged()
    }

    private fun selectAll(isTrue: Boolean) {
        isSelectAll = isTrue
        // map is used only for its side effect of setting isCollect on every account row.
        mMainList.map {
            if (it.itemType == AdapterItemType.FootPointList.ordinal &&
                it.t is GameAccountBean
            ) {
                (it.t as GameAccountBean).isCollect = isTrue
            }
        }
        updateToolBarState()
    }

    /**
     * 选中某一日期的账号
     */
    private fun selectDate(date: String, isSelect: Boolean) {
        // Sets the selection of every account row whose viewDay equals the tapped header's date.
        mMainList.map {
            if (it.itemType == AdapterItemType.FootPointList.ordinal &&
                (it.t as? GameAccountBean)?.viewDay == date
            ) {
                (it.t as? GameAccountBean)?.isCollect = isSelect
            }
        }
        updateToolBarState()
    }

    private fun updateMultiItem(): List<MultiItemEntityBean<Any>> {
        val listData = ArrayList<MultiItemEntityBean<Any>>()
        mDayCountMap.clear()

        var groupKey = ""
        // Headers are inserted only when viewDay differs from the previous account, so accounts of
        // one day must be adjacent to share a header; for example, days A, A, B give header A, two
        // accounts, header B, one account, and counts {A:2, B:1}. A null viewDay is grouped under
        // the empty string.
        mAccountList.forEach {
            val viewDay = it.viewDay.orEmpty()
            //group header bean
            if (groupKey != viewDay) {
                listData.add(
                    MultiItemEntityBean(AdapterItemType.FootPointDate.ordinal, FootPointDateBean(viewDay, false))
                )
            }

            //account bean
            listData.add(
                MultiItemEntityBean(AdapterItemType.FootPointList.ordinal, it)
            )
            //计数
            val find = mDayCountMap.get(viewDay)
            if (find != null) {
                mDayCountMap[viewDay] = find + 1
            } else {
                mDayCountMap[viewDay] = 1
            }
            groupKey = viewDay
        }

        // With no accounts, a single empty-view row is returned, so the list is never empty.
        if (listData.isEmpty()) {
            listData.add(
                MultiItemEntityBean(AdapterItemType.FootPointEmptyView.ordinal, null)
            )
        }

        return listData
    }

    @SuppressLint("SetTextI18n")
    private fun updateToolBarState() {
        var selectCountMap = mutableMapOf<String, Int>()
        // Collects the ids of selected account rows and, in the same pass, counts the selected
        // rows per viewDay.
        val selectIdList = mMainList.mapNotNull {
            if (it.itemType == AdapterItemType.FootPointList.ordinal &&
                (it.t as? GameAccountBean)?.isCollect.nullAsFalse()
            ) {
                val gameAccountBean = it.t as GameAccountBean
                val viewDay = gameAccountBean.viewDay.orEmpty()
                if (selectCountMap.get(viewDay) != null) {
                    selectCountMap[viewDay] = selectCountMap[viewDay]!! + 1
                } else {
                    selectCountMap[viewDay] = 1
                }
                gameAccountBean.id
            } else {
                null
            }
        }

        // Select-all shows as checked when the selected count equals the number of loaded
        // accounts, across all pages.
        if (selectIdList.size == mAccountList.size) {
            viewBinding?.bottomToolbar?.updateSelectAll(true)
        } else {
            viewBinding?.bottomToolbar?.updateSelectAll(false)
        }
        viewBinding?.bottomToolbar?.updateDetectCount(selectIdList.size)

        //更新日期选择按钮状态
        mMainList.forEach {
            val footPointDateBean = (it.t as? FootPointDateBean)
            if (it.itemType == AdapterItemType.FootPointDate.ordinal &&
                footPointDateBean != null
            ) {
                // A header is checked only when every account of its day is selected; for example,
                // if day A has 2 accounts and 1 is selected, 1 is not equal to 2 and the header is
                // unchecked. A day with no selection has no entry, and null differs from its
                // total.
                footPointDateBean.isSelect = selectCountMap.get(footPointDateBean.date) == mDayCountMap.get(
                    footPointDateBean.date
                )
            }
        }

        listAdapter.notifyDataSetChanged()
    }

    /**
     * Deletes one footprint by id; the delete LiveData observer closes the dialog and reloads the
     * list.
     */
    fun deleteFootPrint(id: String) {
        mLoadingPopDialog.showDialog()
        mViewModel.deleteUserFootPoint(listOf(id))
    }

    override val recycleView: RecyclerView
        get() = viewBinding?.recycleView!!

    override var beginEditHandler: ((Boolean) -> Unit)? = null


    private val listAdapter by lazy {
        FootPointAdapter()
    }

    /**
     * Keeps the binding in a field so the other methods can reach the list and toolbar views.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = ActivityUserFootPointBinding.inflate(inflater, container, false)
        return viewBinding
    }

    override fun initialize() {
        // The adapter and observers are set up before refreshData asks for the first page.
        initUI()
        initVM()
        refreshData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the reload so later resumes do not reload again.
        if (isRequestRefresh) {
            refreshData()
            isRequestRefresh = false
        }
    }

    override fun refreshData() {
        // Resets paging and clears accumulated accounts so the next reply starts the list over
        // from page 0.
        mPageNum = 0
        hasMoreList = true
        mRefreshLayout?.setNoMoreData(false)

        mAccountList.clear()
        loadData()
    }

    override fun beginEdit(isEdit: Boolean) {
        // Entering or leaving edit mode always starts with nothing selected.
        selectAll(false)
        mHandler.post {
            viewBinding?.bottomToolbar?.clearAnimation()
            if (isEdit) {
                viewBinding?.bottomToolbar?.animate()?.apply {
                    // Moves the toolbar up by its own height while fading it in; leaving edit mode
                    // moves it back to 0 and fades it out.
                    translationY(-(viewBinding?.bottomToolbar?.height?.toFloat() ?: 0f))
                    alpha(1f)
                    duration = 200
                    start()
                }
                viewBinding?.recycleView?.scrollToPosition(0)
            } else {
                viewBinding?.bottomToolbar?.animate()?.apply {
                    translationY(0f)
                    alpha(0f)
                    duration = 200
                    start()
                }
            }
        }

        // After 100 ms, rebuilds the rows so holders pick up the new edit flag, then reports the
        // edit state through beginEditHandler.
        mHandler.postDelayed({
            refreshLocalData()
            beginEditHandler?.invoke(isEdit)
        }, 100)
    }
}
