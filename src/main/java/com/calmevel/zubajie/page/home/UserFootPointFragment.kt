/*
 * Shows a paged list of game accounts grouped under day headers, with an edit mode for picking
 * accounts to delete. lazyInit sets up the views and requests page 0. Each result from the view
 * model goes through generateItemData, which adds header and account entries, and then replaces or
 * extends the adapter data depending on pageNumber. The adapter's dayRecord holds the days that
 * already have a header across pages. Checking a header, an account or select-all updates the
 * other check marks, then recomputes the delete count and select-all flag on the bottom view.
 */
package com.calmevel.zubajie.page.home

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.vallario.expand.safetyExecute
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.databinding.FragmentUserFootPointBinding
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.fragment.BaseEditManageFragment
import com.calmevel.zubajie.page.common.widget.EditManageBottomView
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.adapter.UserFootPointAdapter
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.getDp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class UserFootPointFragment :
    BaseEditManageFragment<UserFootPointFragmentViewModel, FragmentUserFootPointBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Zero-based page index. Page 0 replaces the list, and any higher page is appended. It is
     * raised before a load-more request and lowered again by the loadFailed observer, so the next
     * load-more asks for the same page.
     */
    var pageNumber = 0

    private val adapter by lazy { UserFootPointAdapter() }

    companion object {
        /**
         * Value of GlobalLiveData.refreshEvent that makes this list reload; other values are
         * ignored.
         */
        const val REFRESH_CODE = 0x9A
        fun newInstance() = UserFootPointFragment()
    }

    override fun initData() {}
    override fun lazyInit() {
        initView()
        onRefreshPageData()
    }

    override fun createdObserve() {
        viewModel.listData.observe(this) {
            // A result marks the page as succeeded and ends the pull-to-refresh spinner, whichever
            // page it is for.
            switchPageSucceedStatus()
            viewBinding.refreshLayout.finishRefresh()
            val itemsData = generateItemData(it.toMutableList())
            // Every load resets the select-all flag; the delete count keeps the checked items when
            // a page is appended.
            viewBinding.editManageView.setAllSelect(false)
            viewBinding.editManageView.updateDeleteBtn(
                if (pageNumber == 0) 0 else adapter.data.count { item -> item.isChecked && item.t != null }
            )
            if (pageNumber == 0) {
                // The first page drops all earlier entries; dayRecord was cleared in
                // onRefreshPageData, so its headers are created again.
                adapter.setNewInstance(ArrayList<MultiItemEntityBean<*>>(itemsData))
            } else {
                // A short page marks the end, e.g. with a pageSize of 20, a page of 12 stops
                // further load-more. This check runs only for pages after the first.
                if (it.size < viewModel.pageSize) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewBinding.refreshLayout.finishLoadMore()
                }
                adapter.addData(itemsData)
            }

        }
        viewModel.loadFailed.observe(this) {
            // Page 0 is never rolled back below zero, so a failed first load stays at page 0.
            viewBinding.refreshLayout.handleRefreshLayoutWhenResponseError()
            if (pageNumber > 0) {
                pageNumber--
            }
        }

        // The edit-mode observer is registered only if a HomeCollectFragment is found; otherwise
        // edit mode is never switched from here.
        getMyParentFragment()?.viewModel?.isEditModel?.observe(this) {
            switchEdit(it)
        }

        GlobalLiveData.refreshEvent.observe(this) {
            if (it == REFRESH_CODE) {
                // Reloads from page 0 only when isLazyInit() returns false.
                if (!isLazyInit()) {
                    onRefreshPageData()
                }
            }

        }
    }

    /***
     * 描述: 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber += 1
        viewModel.getUserFootPointList(pageNumber)
    }

    /***
     * 描述: 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onRefreshPageData()
    }

    private fun getMyParentFragment(): HomeCollectFragment? {
        val mutableList: MutableList<Fragment> = requireActivity()
            .supportFragmentManager
            .fragments
        // Takes the first HomeCollectFragment held directly by the activity's fragment manager, or
        // null if there is none.
        return mutableList.filter { it is HomeCollectFragment }.firstOrNull() as? HomeCollectFragment
    }

    private fun initView() {
        viewBinding.refreshLayout.setEnableRefresh(true)
        viewBinding.refreshLayout.setOnRefreshListener(this)
        viewBinding.refreshLayout.setOnLoadMoreListener(this)
        viewBinding.editManageView.setOnEventListener(object :
            EditManageBottomView.OnEventListener {
            override fun onDelete() {
                // The t != null test keeps day headers out of the selection, so only account
                // entries are counted and deleted.
                val selectList = adapter.data.filter { it.isChecked && it.t != null }
                if (selectList.isNotEmpty()) {
                    // On confirm, collectStatusChange is set to 1 before deleting. Selected
                    // entries whose t is not a GameAccountBean are dropped by mapNotNull.
                    AppCenterDialog(requireContext(),
                        desc = "确认将这 ${selectList.size} 个账号删除？",
                        okBtnStr = "确定",
                        cancelBtnStr = "我再想想",
                        okBtnClick = {
                            GlobalLiveData.collectStatusChange.value = 1
                            viewModel.deleteUserFootPoint(selectList.mapNotNull { it.t as? GameAccountBean })
                        }).showDialog()
                } else {
                    ToastUtils.showShort("请选择需要删除的账号")
                }
            }

            override fun onSelectAll(isAll: Boolean) {
                // Select-all also sets header entries, so group check marks match their accounts.
                adapter.data.forEachIndexed { index, item ->
                    item.isChecked = isAll
                    adapter.notifyItemChanged(index, "updateCheckStatus")
                }
                val size = adapter.data.filter { it.isChecked && it.t != null }.size
                viewBinding.editManageView.updateDeleteBtn(size)
            }
        })
        initRecyclerView()
    }

    /**
     * Entering or leaving edit mode clears every check mark, and pull-to-refresh is turned off
     * while editing.
     */
    override fun switchEdit(isEdit: Boolean) {
        viewBinding.editManageView.isVisible = isEdit
        viewBinding.refreshLayout.setEnableRefresh(!isEdit)
        adapter.isEditModel = isEdit
        adapter.data.forEachIndexed { index, item ->
            item.isChecked = false
            adapter.notifyItemChanged(index, "updateCheckDisplay")
            adapter.notifyItemChanged(index, "updateCheckStatus")
        }
    }


    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // The empty view is set on the adapter. The divider adds 8dp of space around every entry,
        // including before the first, after the last and at both sides.
        viewBinding.recyclerView.apply {
            this@UserFootPointFragment.adapter.setEmptyView(
                EmptyCommonView(requireContext()).setUI(
                    EmptyCommonView.Type.List
                )
            )
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserFootPointFragment.adapter
            requireContext().dividerBuilder()
                .asSpace()
                .size(getDp(8))
                .showLastDivider()
                .showSideDividers()
                .showFirstDivider()
                .build()
                .addTo(this)
        }

        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            var gameAccountBean: GameAccountBean? = null
            //是否是编辑模式
            if (adapter.isEditModel) {
                val oldCheckStatus = item.isChecked
                val checkStatus = oldCheckStatus.not()
                // A header's extendData holds its day string. Tapping the header applies its new
                // state to every account whose viewDay equals that string, e.g. checking header D
                // checks all of D's accounts.
                if (item.extendData != null) {
                    //extendData是时间，说明点击的是日期标题
                    adapter.data.forEachIndexed { index, entity ->
                        if (item.extendData?.toString() == (entity.t as? GameAccountBean)?.viewDay) {
                            entity.isChecked = checkStatus
                            adapter.notifyItemChanged(index, "updateCheckStatus")
                        }
                    }
                    item.isChecked = checkStatus
                    adapter.notifyItemChanged(position, "updateCheckStatus")
                } else {
                    gameAccountBean = item.t as? GameAccountBean
                    item.isChecked = item.isChecked.not()
                    adapter.notifyItemChanged(position, "updateCheckStatus")
                    // After one account changes, its day header is recomputed; a null viewDay is
                    // matched as "".
                    updateGroupCheckedStatus((gameAccountBean)?.viewDay ?: "")
                }

                // After any tap in edit mode, the delete count and then the select-all flag are
                // recomputed from the current data.
                adapter.data.count {
                    it.isChecked && it.t != null
                }.apply {
                    viewBinding.editManageView.updateDeleteBtn(this)
                }
                updateAllCheckedStatus()
            } else {
                gameAccountBean = item.t as? GameAccountBean
                gameAccountBean?.apply {
                    // An account with a null id opens the detail page with "".
                    AccountDetailActivity.show(requireContext(), this.id ?: "")
                }
            }

        }
    }

    private fun updateAllCheckedStatus() {
        val list = adapter.data.filter {
            it.t != null
        }
        // All accounts are compared with the checked accounts; with no accounts at all, 0 equals 0
        // and select-all is shown as on.
        val isAll = list.size == adapter.data.filter { it.isChecked && it.t != null }.size
        viewBinding.editManageView.setAllSelect(isAll && list.size == list.size)
    }

    /**
     * Checks a day's headers only when every account of that day is checked. If no account matches
     * the date, 0 equals 0 and the headers with that date are checked.
     */
    private fun updateGroupCheckedStatus(date: String) {
        val map = adapter.data.filter {
            (it.t as? GameAccountBean)?.viewDay == date
        }
        //1.找到当前选中的集合
        val selectGroup = map.filter { it.isChecked }
        //2.匹配当前组的大小
        val isAll = selectGroup.size == map.size
        adapter.data.forEachIndexed { index, entity ->
            if (entity.extendData == date) {
                entity.isChecked = isAll
                adapter.notifyItemChanged(index, "updateCheckStatus")
            }
        }
    }


    /***
     * 描述: 格式数据
     */
    private fun generateItemData(netData: MutableList<GameAccountBean>): ArrayList<MultiItemEntityBean<GameAccountBean>> {
        // Returns only the new entries; the caller decides whether to replace or append them.
        val list = arrayListOf<MultiItemEntityBean<GameAccountBean>>()
        // For each account, a type-0 header is added the first time its day appears, followed by a
        // type-1 entry for the account. For example, page 0 with days A, A, B gives header A, a1,
        // a2, header B, b1. A following page with B, C then gives b2, header C, c1, with no second
        // B header because dayRecord still holds B. A null viewDay is recorded as "".
        netData.map {
            val dataNow = arrayListOf<MultiItemEntityBean<GameAccountBean>>()
            @Suppress("UNCHECKED_CAST")
            dataNow.addAll(adapter.data as List<MultiItemEntityBean<GameAccountBean>>)
            if (!(adapter.dayRecord.contains(it.viewDay ?: ""))) {
                val header =
                    MultiItemEntityBean<GameAccountBean>(0).apply {
                        extendData = it.viewDay ?: ""
                    }
                //传递的是日期；这里可以作为判断去刷新分组的选中标记
                list.add(header)
                //记录
                adapter.dayRecord.add(it.viewDay ?: "")
            }
            list.add(
                MultiItemEntityBean(
                    1,
                    it
                )
            )
        }
        return list
    }


    override fun onRefreshPageData() {
        safetyExecute {
            // The page index and dayRecord are reset before the request so that the reload starts
            // with fresh headers.
            pageNumber = 0
            //从头加载到尾，所以我们要去清除这个记录
            adapter.dayRecord.clear()
            viewModel.getUserFootPointList(pageNumber)
        }
    }

    override fun onRetry() {
        //重试按钮点击
        switchPageStatus(PageStatus.STATUS_LOADING, "正在重试中")
        onRefreshPageData()
    }

    override fun defaultPageStatus(): Int {
        // The page starts in the loading status until the first result arrives.
        return PageStatus.STATUS_LOADING
    }
}
