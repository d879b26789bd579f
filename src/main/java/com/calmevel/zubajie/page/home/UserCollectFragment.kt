/*
 * Shows a paged list of the user's collected game accounts, with bulk and single removal through
 * an edit mode. lazyInit builds the views and requests page 0, and onLoadMore asks for later
 * pages. The viewModel's accountCollectList observer then replaces or appends rows, each wrapped
 * as a type-0 CommonAdapterBean. One type-1 row with null data is inserted before the first
 * account whose rentStatus is -1. Edit mode follows the HomeCollectFragment's isEditModel, and
 * GlobalLiveData events re-request page 0.
 */
package com.calmevel.zubajie.page.home

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.vallario.expand.safetyExecute
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.FragmentUserCollectBinding
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.bean.CommonAdapterBean
import com.calmevel.zubajie.page.common.fragment.BaseEditManageFragment
import com.calmevel.zubajie.page.common.widget.EditManageBottomView
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.adapter.UserCollectAdapter
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.getDp

@Suppress("SameParameterValue")
class UserCollectFragment : BaseEditManageFragment<UserCollectFragmentViewModel, FragmentUserCollectBinding>(), OnLoadMoreListener, OnRefreshListener {

    companion object {

        /**
         * Compared with values posted to GlobalLiveData.refreshEvent; only this value makes the
         * fragment reload.
         */
        const val REFRESH_CODE = 101

        fun newInstance() = UserCollectFragment()
    }

    /**
     * Zero-based page index shared by the load, refresh and failure paths. Page 0 replaces the
     * list, higher pages append, and a failed load steps it back.
     */
    private var pageNumber = 0

    private val adapter by lazy { UserCollectAdapter() }

    override fun createdObserve() {

        viewModel.accountCollectList.observe(this) {

            // finishRefresh below runs for every result, not only page 0, so a load-more response
            // also ends any refresh animation.
            switchPageSucceedStatus()

            val result = it.map { bean ->
                val value: CommonAdapterBean<GameAccountBean> = CommonAdapterBean(0, bean)
                value
            }

            viewBinding.refreshLayout.finishRefresh()
            // A fresh first page also collapses the type-1 row, since the rows that header toggles
            // are all new.
            if (pageNumber == 0) {
                adapter.headerExpand = false
                adapter.setNewInstance(result.toMutableList())
            } else {
                // A short page ends paging: with pageSize 20, a response of 12 items calls
                // finishLoadMoreWithNoMoreData, while exactly 20 leaves loading enabled.
                if (it.size < viewModel.pageSize) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.refreshLayout.finishLoadMore()
                }
                adapter.addData(result.toMutableList())
            }

            // At most one type-1 row is inserted, and only while none is present. For rows [A,
            // B(rentStatus -1), C], B is at index 1, so the result is [A, row1, B, C]. Later pages
            // never add a second one.
            val noData = adapter.data.filter { item ->
                item.type == 1
            }
            if (noData.isEmpty()) {
                val firstOrNull = adapter.data.firstOrNull { item ->
                    item.data?.rentStatus == -1
                }
                firstOrNull?.apply {
                    val indexOf = adapter.data.indexOf(this)
                    if (indexOf >= 0) {
                        val value = CommonAdapterBean<GameAccountBean>(1, null)
                        safetyExecute {
                            adapter.addData(indexOf, value)
                        }
                    }
                }
            }
            // The bottom bar's count and select-all state are recomputed after every list change,
            // because replaced or appended rows may differ in checked state.
            updateCheckedNumber()
            updateAllCheckedStatus()
        }
        // On failure the page counter is rolled back, so the next load-more requests the same page
        // again instead of skipping it.
        viewModel.loadFailed.observe(this) {
            viewBinding.refreshLayout.handleRefreshLayoutWhenResponseError()
            if (pageNumber > 0) {
                pageNumber--
            }
        }
        // Edit mode is driven from outside. If no HomeCollectFragment is found, this observer is
        // never registered and edit mode never changes.
        getMyParentFragment()?.viewModel?.isEditModel?.observe(this) { isEditModel ->
            switchEdit(isEditModel)
        }
        // The reload happens only when the code matches and isLazyInit is false.
        GlobalLiveData.refreshEvent.observe(this) {
            if (it == REFRESH_CODE && !isLazyInit) {
                onRefreshPageData()
            }
        }
        // The batch delete in onDelete also posts here, so a confirmed bulk removal re-requests
        // page 0.
        GlobalLiveData.collectStatusChange.observe(this) {
            if (isLazyInit) {
                return@observe
            }
            onRefreshPageData()
        }
    }

    /**
     * Searches the activity's fragment manager, not this fragment's parent, and returns the first
     * HomeCollectFragment there, or null.
     */
    private fun getMyParentFragment(): HomeCollectFragment? {
        val firstOrNull = requireActivity().supportFragmentManager.fragments.filter { it is HomeCollectFragment }
            .firstOrNull()
        return if (firstOrNull is HomeCollectFragment) {
            firstOrNull
        } else {
            null
        }
    }

    private fun initRecycleView() = viewBinding.run {
        recycleView.run {

            this@UserCollectFragment.adapter.setEmptyView(EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.List))

            // Child clicks only reach setOnItemChildClickListener for ids registered here.
            this@UserCollectFragment.adapter.addChildClickViewIds(R.id.tv_remark, R.id.tv_delete)
            this@UserCollectFragment.adapter.adapterAnimation = AlphaInAnimation()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserCollectFragment.adapter
            bottomView.setAllSelect(false)
            bottomView.updateDeleteBtn(0)

            // Adds 8dp of spacing before the first item, between items, after the last one and on
            // both sides.
            requireContext().dividerBuilder()
                .asSpace()
                .size(8.getDp())
                .showLastDivider()
                .showSideDividers()
                .showFirstDivider()
                .build()
                .addTo(this)
            this@UserCollectFragment.adapter.setOnItemClickListener { _, _, position ->
                val item = this@UserCollectFragment.adapter.data[position]
                // Type 0 is an account row. Any other type is the inserted type-1 row, whose data
                // is null.
                when (item.type) {
                    0 -> {
                        // In edit mode a tap toggles the check. The string payload asks the
                        // adapter to rebind only that part of the row, and the bottom bar is
                        // recounted.
                        if (this@UserCollectFragment.adapter.isEditModel) {
                            this@UserCollectFragment.adapter.data[position].data?.apply {
                                isChecked = !(item.data?.isChecked ?: false)
                            }
                            this@UserCollectFragment.adapter.notifyItemChanged(
                                position,
                                "updateCheckStatus"
                            )
                            updateCheckedNumber()
                            updateAllCheckedStatus()
                        } else {
                            // A null account id is passed as an empty string.
                            AccountDetailActivity.show(requireContext(), item.data?.id ?: "")
                        }
                    }

                    else -> {
                        // Tapping the type-1 row flips headerExpand and copies the new value into
                        // every account's isExpand. Each row is then rebound with both the expand
                        // and check-display payloads.
                        val isShow = this@UserCollectFragment.adapter.headerExpand
                        this@UserCollectFragment.adapter.headerExpand = isShow.not()
                        this@UserCollectFragment.adapter.data.forEachIndexed { index, gameAccountBeanCommonAdapterBean ->
                            gameAccountBeanCommonAdapterBean.data?.apply {
                                isExpand = this@UserCollectFragment.adapter.headerExpand
                            }
                            this@UserCollectFragment.adapter.notifyItemChanged(
                                index,
                                "updateExpandStatus"
                            )
                            this@UserCollectFragment.adapter.notifyItemChanged(
                                index,
                                "updateCheckDisplay"
                            )
                        }
                    }
                }
            }
            this@UserCollectFragment.adapter.setOnItemChildClickListener { _, view, position ->
                val bean = this@UserCollectFragment.adapter.data[position].data
                when (view.id) {
                    R.id.tv_remark -> {
                        AccountRemarkActivity.jump(requireContext(), bean?.id ?: "", bean?.remarkTitle)
                    }

                    R.id.tv_delete -> {
                        AppCenterDialog(
                            requireContext(),
                            desc = "确认将这个账号取消收藏？",
                            okBtnStr = "确定",
                            cancelBtnStr = "我再想想",
                            okBtnClick = {
                                bean?.apply {
                                    // The LiveData emits a position, and removeAt uses that
                                    // emitted value, not the position captured when the row was
                                    // clicked.
                                    viewModel.deleteUserCollectSingle(position, bean).observe(this@UserCollectFragment) {
                                        this@UserCollectFragment.adapter.removeAt(it)
                                    }
                                }
                            }
                        ).showDialog()
                    }
                }
            }
        }
    }

    private fun initView() = viewBinding.run {
        refreshLayout.setOnRefreshListener(this@UserCollectFragment)
        refreshLayout.setOnLoadMoreListener(this@UserCollectFragment)
        refreshLayout.setEnableLoadMore(true)
        backToTop.setRecyclerView(recycleView)
        bottomView.setOnEventListener(object : EditManageBottomView.OnEventListener {
            override fun onDelete() {
                // 获取选中的数据
                val checkList = this@UserCollectFragment.adapter.data.filter { account ->
                    account.data?.isChecked == true
                }
                // filterNotNull drops rows with null data, so the type-1 row can never reach the
                // delete call.
                val deleteList = checkList.map { account ->
                    account.data
                }.filterNotNull()
                // The dialog shows the number of accounts being removed; with none checked, only a
                // toast is shown.
                if (deleteList.isNotEmpty()) {
                    AppCenterDialog(
                        requireContext(),
                        desc = "确认将这 ${deleteList.size} 个账号取消收藏？",
                        okBtnStr = "确定",
                        cancelBtnStr = "我再想想",
                        okBtnClick = {
                            viewModel.deleteUserCollect(deleteList)
                            GlobalLiveData.collectStatusChange.value = 1
                        }
                    ).showDialog()
                } else {
                    ToastUtils.showShort("请选择需取消收藏的账号")
                }
            }

            override fun onSelectAll(isAll: Boolean) {
                // Sets isChecked on every row; the type-1 row has null data, so the safe call
                // skips it. Only the count is refreshed, because the select-all state came from
                // the bottom view itself.
                this@UserCollectFragment.adapter.data.forEachIndexed { index, account ->
                    account.data?.isChecked = isAll
                    this@UserCollectFragment.adapter.notifyItemChanged(index, "updateCheckStatus")
                }
                updateCheckedNumber()
            }

        })
        initRecycleView()
    }

    /**
     * Counts only type-0 rows. With no account rows both sizes are 0, so select-all shows as
     * checked.
     */
    private fun updateAllCheckedStatus() {
        val dataSize = adapter.data.filter {
            it.type == 0
        }.size
        val checkedSize = adapter.data.filter {
            it.type == 0
        }.filter { account ->
            account.data?.isChecked == true
        }.size
        viewBinding.bottomView.setAllSelect(dataSize == checkedSize)
    }

    /**
     * Only type-0 rows are counted, so the type-1 row never inflates the delete button's number.
     */
    private fun updateCheckedNumber() {
        // 获取选中的数据
        val checkList = adapter.data.filter {
            it.type == 0
        }.filter { account ->
            account.data?.isChecked == true
        }
        viewBinding.bottomView.updateDeleteBtn(checkList.size)
    }

    override fun initData() {

    }

    /**
     * Views are set up here rather than in initData, so list wiring and the first request both
     * wait for lazy initialisation.
     */
    override fun lazyInit() {
        initView()
        onRefreshPageData()
    }

    /**
     * The counter is advanced before the request; loadFailed undoes this step if the request
     * fails.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageNumber++
        viewModel.getListData(pageNumber)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        onRefreshPageData()
    }

    /**
     * Resets paging to the first page, whose result replaces the whole list in the observer.
     */
    override fun onRefreshPageData() {
        pageNumber = 0
        viewModel.getListData(pageNumber)
    }

    /**
     * Shows the loading status with a message before reloading page 0.
     */
    override fun onRetry() {
        switchPageStatus(PageStatus.STATUS_LOADING, "正在尝试重新请求数据")
        onRefreshPageData()
    }

    /**
     * While editing, load-more is disabled and the delete bar is shown. Every check is cleared on
     * both entering and leaving edit mode, and each row is rebound for check visibility and state.
     */
    override fun switchEdit(isEdit: Boolean) {
        viewBinding.bottomView.visibility = if (isEdit) View.VISIBLE else View.GONE
        viewBinding.refreshLayout.setEnableLoadMore(isEdit.not())
        adapter.data.forEachIndexed { index, account ->
            adapter.isEditModel = isEdit
            account.data?.isChecked = false
            adapter.notifyItemChanged(index, "updateCheckDisplay")
            adapter.notifyItemChanged(index, "updateCheckStatus")
        }
    }

    /**
     * The page starts in the loading status until the first result arrives.
     */
    override fun defaultPageStatus(): Int {
        return PageStatus.STATUS_LOADING
    }

}
