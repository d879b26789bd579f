/*
 * Shows the user's collected game accounts as a paged, pull-to-refresh two-column grid, with an
 * edit mode for cancelling several collections at once. `loadData` asks `UserCenterViewModel` for
 * one page using the current filters, and the `accountCollectList` observer wraps each account as
 * a full-width `CollectList` item and merges it into `mMainList`. The inner `Adapter` uses
 * `mMainList` as its backing list, so both always see the same items. The `isCollect` flag on each
 * `GameAccountBean` is the edit-mode selection that the bottom toolbar counts. Deleting shows a
 * loading dialog, calls the view model, and then the `mDeleteUserCollectLD` observer reloads from
 * page 0.
 */
package com.calmevel.zubajie.page.home

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ActivityUserCollectBinding
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseSuccess
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.viewHolder.CollectItemViewHolder
import com.calmevel.zubajie.page.home.widget.AccountInfoView
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.vallario.expand.dp
import org.greenrobot.eventbus.EventBus

class UserCollectFragmentImpl : CollectChildFragmentSealed() {

    private var viewBinding: ActivityUserCollectBinding? = null
    /**
     * When another screen sets this, `onResume` reloads the list once and then clears the flag.
     */
    var isRequestRefresh = false
    /**
     * Mirrors the toolbar's select-all checkbox, so the select-all button can act as a toggle.
     */
    private var isSelectAll = false
    private var mTraceHelper: TraceHelper? = null
    /**
     * Backing list handed to the adapter's constructor; the trace lookup and toolbar counting also
     * read it by position.
     */
    private val mMainList: ArrayList<MultiItemEntityBean<Any>> = arrayListOf()
    override var beginEditHandler: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Ordinals serve as the adapter's item-type ints, so reordering these entries changes the
         * view types and the layouts registered for them.
         */
        enum class AdapterItemType() {
            CollectList,
            CollectEmptyView,
            RecommendSpace,
            RecommendList;
        }
    }

    private val mViewModel: UserCenterViewModel by activityViewModels()
    private val listAdapter by lazy { Adapter() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = ActivityUserCollectBinding.inflate(inflater, container, false)
        return viewBinding
    }

    /**
     * `initUI` attaches the adapter before `refreshData` starts a request, so the first response
     * has a list to land in.
     */
    override fun initialize() {
        initUI()
        initVM()
        refreshData()
        initListener()
    }

    private fun initListener() {
        // 刷新，重新获取列表数据
        mRefreshLayout?.setOnRefreshListener {
            refreshData()
        }

        // 加载更多列表
        mRefreshLayout?.setOnLoadMoreListener {
            // The page is advanced before the request; the observer steps it back if the response
            // is null.
            mPageNum++
            loadData()
        }
        // `isCollect` marks accounts selected in edit mode, not the collected state; the dialog
        // states the count, e.g. 3 selected gives "确认将这 3 个账号取消收藏？".
        viewBinding?.bottomToolbar?.onDeleteHandler = {
            val data = listAdapter.getCollectItemData().filter { it.isCollect }
            if (data.isNotEmpty()) {
                AppCenterDialog(
                    context = requireContext(),
                    desc = "确认将这 ${data.size} 个账号取消收藏？",
                    okBtnStr = "确定",
                    cancelBtnStr = "我再想想",
                    okBtnClick = {
                        deleteCollect(data.map { bean -> bean.id.toString() })
                    }
                ).showDialog()
            } else {
                ToastUtils.showShort("请选择需取消收藏的账号")
            }
        }
        // Inverts the current state, so pressing it on a fully selected list clears every
        // selection.
        viewBinding?.bottomToolbar?.onSelectAllHandler = {
            selectAll(!isSelectAll)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isRequestRefresh) {
            refreshData()
            isRequestRefresh = false
        }
    }

    override val recycleView: RecyclerView
        get() = viewBinding!!.recycleView

    /**
     * Restarting at page 0 and clearing the no-more-data state lets load-more work again after an
     * earlier last page.
     */
    override fun refreshData() {
        mPageNum = 0
        mRefreshLayout?.setNoMoreData(false)
        loadData()
    }

    private fun initUI() {
        viewBinding?.recycleView?.let {
            // Two spans, but `CollectList` items get span size 2, so each collected account takes
            // a whole row.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = listAdapter
            val padding8 = 8.dp
            val padding4 = 4.dp
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // A 4dp margin on each side gives 8dp between neighbouring cells, matching the
                    // 8dp bottom gap.
                    outRect.left = padding4
                    outRect.right = padding4
                    outRect.bottom = padding8
                }
            })
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Checked only when scrolling stops; the offset is in pixels, so it is
                            // compared against 600dp converted to pixels.
                            val offset =
                                viewBinding?.recycleView?.computeVerticalScrollOffset() ?: 0
                            if (offset > 600.dp) {
                                showGoTop(true)
                            } else {
                                showGoTop(false)
                            }
                        }
                    }
                }
            })
            // Only `RecommendList` positions report an account to tracing; every other row maps to
            // null.
            mTraceHelper = TraceManager.addRecycleViewListener(it) { pos ->
                val bean = mMainList.safeGet(pos)
                if (bean?.itemType == AdapterItemType.RecommendList.ordinal) {
                    bean.t as GameAccountBean
                } else {
                    null
                }
            }
        }
        viewBinding?.imgToTop?.setOnClickListener {
            viewBinding?.recycleView?.scrollToPosition(0)
            showGoTop(false)
        }
    }

    private fun initVM() {
        // A null value is a failed request; a non-null empty list is a successful response with no
        // collections.
        mViewModel.accountCollectList.observe(this@UserCollectFragmentImpl) {
            if (it != null) {
                val list = arrayListOf<MultiItemEntityBean<Any>>()
                if (it.isNotEmpty()) {
                    list.addAll(it.map { bean ->
                        MultiItemEntityBean(
                            AdapterItemType.CollectList.ordinal,
                            2,
                            bean
                        )
                    })
                }
                // The wrapped page goes through the shared refresh helper together with
                // `mMainList`, and the full redraw runs in its callback.
                mRefreshLayout.handleRefreshLayoutWhenResponseSuccess(
                    listAdapter,
                    mMainList,
                    list
                ) {
                    listAdapter.notifyDataSetChanged()
                }
                // With an empty list, edit mode is ended through `beginEditHandler`. Otherwise the
                // toolbar is updated 100ms later. `result` is null only when the list is empty and
                // no handler is set, and then the code falls through to the error handling below.
                val result = if (it.isEmpty()) {
                    beginEditHandler?.invoke(false)
                } else {
                    mHandler.postDelayed({
                        this@UserCollectFragmentImpl.updateToolBarState()
                    }, 100)
                }
                if (result != null) {
                    return@observe
                }
            }
            // Undoes the increment from load-more so the same page is requested again.
            if (it == null && mPageNum > 0) {
                mPageNum--
            }
            mRefreshLayout.handleRefreshLayoutWhenResponseError()
        }
        // Any delete response closes the loading dialog and reloads from the first page.
        mViewModel.mDeleteUserCollectLD.observe(this@UserCollectFragmentImpl) {
            mLoadingPopDialog.dismiss()
            refreshData()
        }
    }


    @SuppressLint("SetTextI18n")
    fun updateToolBarState() {
        // Counts selected accounts; with 5 items and 2 selected the button reads "取消收藏(2)". With
        // no items, 0 equals 0, so `isSelectAll` becomes true.
        val size = mMainList.count { it.itemType == AdapterItemType.CollectList.ordinal && (it.t as GameAccountBean).isCollect }
        isSelectAll = size == listAdapter.getCollectItemData().size
        viewBinding?.bottomToolbar?.updateSelectAll(isSelectAll)
        viewBinding?.bottomToolbar?.setDeleteBtnTx(if (size > 0) "取消收藏($size)" else "取消收藏")
    }

    /**
     * Slides the back-to-top button: translation 0 shows it, and 100dp pushes it right; clearing
     * first drops any running animation.
     */
    private fun showGoTop(isShow: Boolean) {
        val interpolator = DecelerateInterpolator()
        viewBinding?.imgToTop?.clearAnimation()
        viewBinding?.imgToTop?.animate()?.apply {
            this.duration = 300
            if (isShow)
                this.translationX(0f).interpolator = interpolator
            else
                this.translationX(100f.dp).interpolator = interpolator
            start()
        }
    }

    inner class Adapter() :
        BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(mMainList) {

        /**
         * A single flag for the whole list, so folding any item's header expands or collapses all
         * of them.
         */
        var isExpand: Boolean = false

        init {
            addItemType(AdapterItemType.CollectList.ordinal, R.layout.itemview_user_collect_account)
            addItemType(AdapterItemType.CollectEmptyView.ordinal, R.layout.itemview_user_collect_empty_list)
            addItemType(AdapterItemType.RecommendSpace.ordinal, R.layout.itemview_user_collect_selected_header)
            addItemType(AdapterItemType.RecommendList.ordinal, R.layout.itemview_user_collect_selected)
            // Tapping `tv_title` opens `MainActivity` and posts an event that selects the home
            // tab.
            addChildClickViewIds(R.id.tv_title)
            setOnItemChildClickListener { _, view, _ ->
                when (view.id) {
                    R.id.tv_title -> {
                        ActivityUtils.startActivity(MainActivity::class.java)
                        EventBus.getDefault().post(
                            BottomTabSelectEvent(navigationId = NavigationUtils.getId(R.string.navigation_id_home))
                        )
                    }
                }
            }
            // Each row's span comes from its bean, e.g. 2 makes it fill both grid columns.
            setGridSpanSizeLookup { _, _, position ->
                mMainList[position].spanSize
            }
        }

        /**
         * Collected accounts only, in list order, skipping empty and recommendation rows.
         */
        fun getCollectItemData(): List<GameAccountBean> {
            return mMainList.filter { it.itemType == AdapterItemType.CollectList.ordinal }
                .map { it.t as GameAccountBean }
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any>) {
            // `first` throws `NoSuchElementException` if an item type matches no enum ordinal.
            when (AdapterItemType.values().first { it.ordinal == item.itemType }) {
                AdapterItemType.CollectList -> {
                    // `onCreateViewHolder` builds `CollectItemViewHolder` for this type, so the
                    // cast succeeds for these rows.
                    val viewHolder = holder as? CollectItemViewHolder
                    if (viewHolder != null) {
                        holder.setGone(R.id.right, false)
                        val bean = item.t as? GameAccountBean
                        viewHolder.configUI(bean)
                        viewHolder.onSelectHandler = {
                            updateToolBarState()
                        }
                        viewHolder.onDeleteHandler = {
                            (item.t as? GameAccountBean)?.let { deleteBean ->
                                deleteCollect(listOf(deleteBean.id.toString()))
                            }
                        }
                        // Looks the item up by its index in `mMainList` so only that row is
                        // rebound.
                        viewHolder.onRemarkHandler = {
                            listAdapter.notifyItemChanged(mMainList.indexOf(item))
                        }
                        viewHolder.onHeaderFoldHandler = {
                            isExpand = !isExpand
                            changeExpandStatus(isExpand)
                        }
                        // Read again on every bind, so a full `notifyDataSetChanged` carries the
                        // edit-mode change to visible rows.
                        viewHolder.isEditable = this@UserCollectFragmentImpl.isBeginEdit
                    }
                }
                AdapterItemType.RecommendSpace -> {
                    val imgSelectedHeader = holder.getView<ImageView>(R.id.img_selected_header)
                    // Uses the header image URL from system config when it is present, otherwise
                    // the bundled drawable.
                    val url = SystemConfigUtils.getSysConfigBean()?.collectAccountHeaderUrl
                    if (url != null) {
                        GlideManager.loadImage(
                            url,
                            imgSelectedHeader
                        )
                    } else {
                        imgSelectedHeader.setImageResource(R.drawable.img_selected_accounts)
                    }
                }
                AdapterItemType.RecommendList -> {
                    val gameAccountBean = item.t as? GameAccountBean
                    if (gameAccountBean != null) {
                        val accountInfo = holder.getView<AccountInfoView>(R.id.accountInfo)
                        accountInfo.setData(gameAccountBean, 1) {
                            // Rebinds this row at its current layout position when the account
                            // view reports a change.
                            notifyItemChanged(holder.layoutPosition)
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * Only `CollectList` rows get the custom holder; the other types fall back to the layouts
         * registered in `init`.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (viewType == AdapterItemType.CollectList.ordinal) {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.itemview_user_collect_account, parent, false)
                CollectItemViewHolder(inflate)
            } else super.onCreateViewHolder(parent, viewType)

        }
    }

    /**
     * Sets the flag on every collected account and redraws all rows, since every visible card may
     * change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun changeExpandStatus(isExpand: Boolean) {
        listAdapter.getCollectItemData().forEach {
            it.isExpand = isExpand
        }
        listAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectAll(isSelect: Boolean) {
        isSelectAll = isSelect
        for (it in mMainList) {
            if (it.itemType == AdapterItemType.CollectList.ordinal) {
                (it.t as? GameAccountBean)?.isCollect = isSelect
            }
        }
        listAdapter.notifyDataSetChanged()
        updateToolBarState()
    }

    /**
     * Selections are cleared first, so both entering and leaving edit mode start with nothing
     * selected.
     */
    override fun beginEdit(isEdit: Boolean) {
        selectAll(false)
        viewBinding?.bottomToolbar?.clearAnimation()
        if (isEdit) {
            viewBinding?.bottomToolbar?.animate()?.apply {
                // Lifts the toolbar by its own height; if it has not been laid out yet, the height
                // is 0 and it only fades in.
                this.translationY(-(viewBinding?.bottomToolbar?.height?.toFloat() ?: 0f)).alpha(1f)
                    .duration = 200
                start()
            }
            // The bottom padding equals the toolbar height so the last card is not hidden behind
            // it.
            viewBinding?.recycleView?.setPadding(
                0,
                16.dp,
                0,
                viewBinding?.bottomToolbar?.height ?: 0
            )
        } else {
            viewBinding?.bottomToolbar?.animate()?.apply {
                this.translationY(0f).alpha(0f).duration = 200
                start()
            }
            viewBinding?.recycleView?.setPadding(0, 16.dp, 0, 84.dp)
        }
        // Returns the list to the top after the padding change.
        viewBinding?.recycleView?.scrollTo(0, 0)
        // The host callback runs 100ms later, after the toolbar animation has started.
        mHandler.postDelayed({
            beginEditHandler?.invoke(isEdit)
        }, 100)
    }

    /**
     * The loading dialog stays up until the `mDeleteUserCollectLD` observer dismisses it.
     */
    fun deleteCollect(id: List<String>) {
        mLoadingPopDialog.showDialog()
        mViewModel.setAccountCollect(id)
    }

    private fun loadData() {
        // The request combines the page number and page size with the currently chosen game, state
        // and sort filters; the game id is passed as a string.
        mViewModel.accountCollectList(
            mPageNum,
            pageSize = mPagerSize,
            gameId = currentCollectFilterGame.id.toString(),
            state = currentCollectFilterState.id,
            sort = currentCollectFilterSort.id
        )
    }
}
