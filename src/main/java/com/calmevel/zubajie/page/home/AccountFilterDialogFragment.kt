/*
 * Shows a filter dialog backed by a FilterDataViewModel owned by the host activity, listing the
 * game's selector groups and opening a detailed props panel on demand. initialize runs in a fixed
 * order: arguments first, because the lazy view model key depends on mCurrentGameId and
 * isHomeChild; then the list; then a JSON snapshot of the current filter data; then an observer
 * that rebuilds the rows whenever filterSelectorData changes. Commit keeps the edits and raises
 * filterChange, close restores the snapshot, and reset clears selection flags in place.
 */
package com.calmevel.zubajie.page.home

import com.blankj.utilcode.util.GsonUtils

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.calmevel.zubajie.base.BaseDialogFragment
import com.calmevel.zubajie.databinding.DialogFragmentAccountFilterBinding
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.home.adapter.AccountFilterAdapter
import com.calmevel.zubajie.page.home.bean.GameSelectorBean
import com.calmevel.zubajie.page.home.bean.GameSelectorItemBean
import com.calmevel.zubajie.page.home.widget.GamePropsFilterView
import com.calmevel.zubajie.page.login.UserManager

@SuppressLint("NotifyDataSetChanged")
class AccountFilterDialogFragment : BaseDialogFragment(), AccountFilterAdapter.SkinSelectClickListener {

    companion object {
        /**
         * With isHomeChild set, the view model is keyed by gameId inside the activity, so each
         * home child keeps its own filter state; otherwise every dialog shares the default unkeyed
         * instance.
         */
        fun getInstance(gameId: String, isHomeChild: Boolean = false): AccountFilterDialogFragment {
            val dialogFragment = AccountFilterDialogFragment()
            val bundle = Bundle()
            bundle.putString("id", gameId)
            bundle.putBoolean("boolean_type", isHomeChild)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    private var viewBinding: DialogFragmentAccountFilterBinding? = null


    private var mGameAllProps: GameSelectorItemBean? = null
    private var mGameAllSelector: List<GameSelectorItemBean>? = null

    //备份员的筛选条件
    private var backUpSelectorJson: String = ""
    private var mCurrentGameId: String = ""

    //首页筛选，包含了头部筛选数据
    private var isHomeChild = false

    var isLogin = true


    /**
     * The first access fixes which instance is used, so this must not be touched before initArg;
     * an earlier read would bind to the empty id or the unkeyed instance.
     */
    private val mHomeViewModel by lazy {
        if (isHomeChild) {
            ViewModelProvider(requireActivity()).get(mCurrentGameId, FilterDataViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity()).get(FilterDataViewModel::class.java)
        }
    }

    private val commonRepo by lazy { CommonRepo() }


    /**
     * Adapter rows: view type 0 for plain selector groups and 1 for groups whose type is 2.
     * resetGameSelector rebuilds the whole list.
     */
    private val mData = arrayListOf<MultiItemEntityBean<Any>>()

    private val mAccountFilterAdapter by lazy { AccountFilterAdapter(mData, mHomeViewModel, this) }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        viewBinding = DialogFragmentAccountFilterBinding.inflate(inflater, container, false)
        return viewBinding as DialogFragmentAccountFilterBinding
    }


    override fun initialize() {
        initArg()
        initUi()
        initListener()
        initRv()
        backUpSelector()
        initObserver()
        commonRepo.userBehaviorV2(UserBehaviorEnum.拉起筛选弹框用户数)
    }

    //备份筛选条件
    private fun backUpSelector() {
        // Stores a serialised copy rather than a reference, because selection edits mutate the
        // same bean objects in place; a null value becomes the JSON null, which closeFilter would
        // later post back as null.
        backUpSelectorJson = GsonUtils.toJson(mHomeViewModel.filterSelectorData.value)
        isLogin = UserManager.isLogin()
    }


    private fun initObserver() {
        // LiveData delivers the current value once the owner is started, so the first build of the
        // rows happens here rather than in initRv.
        mHomeViewModel.filterSelectorData.observe(this) {
            resetGameSelector()
        }
    }


    private fun initArg() {
        mCurrentGameId = arguments?.getString("id").orEmpty()
        isHomeChild = arguments?.getBoolean("boolean_type") ?: false
    }

    private fun initUi() {
        dialog?.window?.setWindowAnimations(0)
        // 拦截返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }
    }

    private fun initRv() {
        viewBinding?.rvFilter?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = mAccountFilterAdapter
        }
    }


    private fun initListener() {
        viewBinding?.tvReset?.setOnClickListener {
            clearFilter()
        }
        viewBinding?.tvCommit?.setOnClickListener {
            justFilter()
        }

        viewBinding?.imgCloseFilter?.setOnClickListener {
            //点击收回，需要退回弹框打开前的筛选条件
            closeFilter()
        }
        viewBinding?.viewDismiss?.setOnClickListener {
            //点击收回，需要退回弹框打开前的筛选条件
            closeFilter()
        }
    }

    //数据清空
    private fun clearFilter() {
        // Clears flags on the same bean objects the view model holds, so the change is visible
        // there without posting; rangeMap is emptied as well.
        mGameAllSelector?.let {
            it.forEach { item ->
                item.items?.forEach { filter ->
                    filter.isSelected = false
                }
            }
        }
        mGameAllProps?.items?.let {
            //如果是王者模式
            if (mGameAllProps?.isGloryKing == 1) {
                it.forEach { childWangZheBean ->
                    childWangZheBean.heroSkins?.forEach { skinSelector ->
                        skinSelector.items?.forEach { gameFilter ->
                            gameFilter.isSelected = false
                        }
                    }
                }
            } else {
                it.forEach { filter ->
                    filter.items?.forEach { filterBean ->
                        filterBean.isSelected = false
                    }
                }
            }
        }
        mHomeViewModel.rangeMap.clear()
        mAccountFilterAdapter.notifyDataSetChanged()
    }

    //退回弹框打开前的筛选条件，并关闭弹框
    private fun closeFilter() {
        // Posting the parsed snapshot replaces the edited objects in the view model; if parsing
        // throws, dismiss is skipped and the dialog stays open.
        try {
            mHomeViewModel.filterSelectorData.postValue(
                GsonUtils.fromJson(
                    backUpSelectorJson,
                    GameSelectorBean::class.java
                )
            )
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //筛选条件确认，该方法用于更新筛选弹框的数据
    private fun justFilter() {
        // Reposts the same, already edited object so that observers run again; filterChange uses
        // setValue, so this must run on the main thread.
        mHomeViewModel.filterSelectorData.postValue(mHomeViewModel.filterSelectorData.value)
        //通知Fragment页面更新数据
        mHomeViewModel.filterChange.value = true
        dismissAllowingStateLoss()
    }

    /**
     * Copies detail flags into the simple groups before building rows, so type-2 rows show
     * selections made in the props panel. Example: a simple item with propId 7 takes isSelected
     * from each props item with propId 7 in turn, so the last match wins.
     */
    private fun resetGameSelector() {
        mHomeViewModel.filterSelectorData.value?.apply {
            mGameAllProps = props
            mGameAllSelector = selector
            synchronizeDetailSelectedToSimple()
            mData.clear()
            mGameAllSelector?.forEach {
                //不是条件筛选
                if (it.type != 2) {
                    mData.add(MultiItemEntityBean(0, it))
                } else {
                    mData.add(MultiItemEntityBean(1, it))
                }
            }
            mAccountFilterAdapter.setAllGameProps(mGameAllProps)
            mAccountFilterAdapter.notifyDataSetChanged()
        }
    }


    //游戏详情页折叠抽屉弹框返回数据同步细节到简单界面
    private fun synchronizeDetailSelectedToSimple() {
        mGameAllSelector?.forEach {
            if (it.type == 2) {
                if (it.isGloryKing == 1) {
                    mGameAllProps?.items?.forEach { complexSelector ->
                        it.items?.forEach { simpleSelector ->
                            complexSelector.heroSkins?.forEach { wangzheSkinSelector ->
                                wangzheSkinSelector.items?.forEach { wangzheSkinFilterItemSimple ->
                                    if (simpleSelector.propId == wangzheSkinFilterItemSimple.propId) {
                                        simpleSelector.isSelected =
                                            wangzheSkinFilterItemSimple.isSelected
                                    }
                                }
                            }
                        }
                    }
                } else {
                    mGameAllProps?.items?.forEach { complexSelector ->
                        it.items?.forEach { simpleSelector ->
                            complexSelector.items?.forEach { complexFilterItem ->
                                if (simpleSelector.propId == complexFilterItem.propId) {
                                    simpleSelector.isSelected = complexFilterItem.isSelected
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Opens the props panel over the list for the tapped name; on back it copies the panel's
     * selections into the simple groups and redraws, without posting to the view model.
     */
    override fun onCallBack(name: String) {
        viewBinding?.gameFilter?.run {
            visibility = View.VISIBLE
            setData(
                mCurrentGameId,
                mGameAllProps,
                name,
                object : GamePropsFilterView.OnFilterOperationListener {
                    override fun onBack() {
                        synchronizeDetailSelectedToSimple()
                        visibility = View.GONE
                        mAccountFilterAdapter.notifyDataSetChanged()
                    }
                })
        }
    }

    override fun onFilterSelected() {
        // Changes the commit button text once any filter is picked; nothing here sets it back.
        viewBinding?.tvCommit?.text = "确认"
    }
}
