/*
 * Base for content and list fragments: onCreateView inflates the subclass's binding, keeps its
 * root and picks up an optional refreshLayout, then onViewCreated calls initialize. lazyInit runs
 * on the first onResume while visible, and isLoadData, reset in onDestroyView, lets it run again
 * for a recreated view. Subscriptions given to autoDispose and pending handler callbacks are
 * dropped in onDestroyView. When a page of network data arrives, the success handler merges it
 * into the caller's list according to the refresh layout's state and ends the refresh or load-more
 * animation.
 */
package com.calmevel.zubajie.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.LoadingPopDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

abstract class BaseFragment : Fragment() {

    /**
     * mContext
     */
    @JvmField
    var mContext: Context? = null

    /**
     * 根布局
     */
    lateinit var mRootView: View

    /**
     * ViewBinding
     */
    private var _binding: ViewBinding? = null

    /**
     * Handler
     */
    val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * CompositeDisposable
     */
    private val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * 自动释放
     */
    fun autoDispose(disposable: Disposable?) {
        // A null disposable is ignored; the rest are disposed together in onDestroyView.
        disposable?.run {
            mCompositeDisposable.add(this)
        }
    }

    /**
     * 已经加载过数据
     */
    var isLoadData = false

    /**
     * 分页数
     */
    @JvmField
    var mPagerSize = 40

    /**
     * Page
     */
    @JvmField
    var mPageNum = 0

    /**
     * SmartRefreshLayout
     */
    var mRefreshLayout: SmartRefreshLayout? = null

    /**
     * loadingView
     */
    val mLoadingPopDialog by lazy {
        LoadingPopDialog(requireContext())
    }

    /**
     * loadingView
     */
    fun getLoadingView(): View = LayoutInflater.from(context)
        .inflate(R.layout.view_loading2, null, false)

    @SuppressLint("NotifyDataSetChanged")
    open fun <T, V : BaseViewHolder> handleRefreshLayoutWhenResponseSuccess(
        baseQuickAdapter: BaseQuickAdapter<T, V>,
        data: ArrayList<T>,
        netData: List<T>?,
        userNewData: Boolean = false
    ) {
        // Without a refresh layout every response replaces the list, so there is no paging.
        if (mRefreshLayout == null) {
            data.clear()
            netData?.run {
                data.addAll(this)
            }
            // setList hands the adapter the list anew; otherwise only a redraw is requested, which
            // shows the change only if the adapter was built on this same list.
            if (userNewData) {
                baseQuickAdapter.setList(data)
            } else {
                baseQuickAdapter.notifyDataSetChanged()
            }
            return
        }
        // The layout's state tells which gesture this page answers: refresh replaces, load-more
        // appends, None (a plain load) replaces; any other state leaves data and adapter
        // untouched.
        when (mRefreshLayout?.state) {
            RefreshState.Refreshing -> {
                mRefreshLayout?.finishRefresh(true)
                data.clear()
                netData?.run {
                    data.addAll(this)
                }
                if (userNewData) {
                    baseQuickAdapter.setList(data)
                } else {
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
            RefreshState.Loading -> {
                // A null or empty page ends paging: the footer shows no more data and the list
                // stays as is, e.g. 40 items held plus 0 fetched stays 40.
                if (netData.isNullOrEmpty()) {
                    mRefreshLayout?.finishLoadMoreWithNoMoreData()
                    return
                }
                mRefreshLayout?.finishLoadMore(true)
                netData?.run {
                    data.addAll(this)
                }
                if (userNewData) {
                    baseQuickAdapter.setList(data)
                } else {
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
            RefreshState.None -> {
                data.clear()
                netData?.run {
                    data.addAll(this)
                }
                if (userNewData) {
                    baseQuickAdapter.setList(data)
                } else {
                    baseQuickAdapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    /**
     * Stops whichever animation is running and marks it failed; the list keeps its old contents.
     */
    open fun handleRefreshLayoutWhenResponseError() {
        if (mRefreshLayout?.state == RefreshState.Refreshing) {
            mRefreshLayout?.finishRefresh(false)
        } else if (mRefreshLayout?.state == RefreshState.Loading) {
            mRefreshLayout?.finishLoadMore(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)

        // A null binding yields an empty placeholder view, so mRootView is always set.
        mRootView = _binding?.root ?: View(requireContext())
        mContext = context

        // Stays null when the layout has no view with this id, which switches the success handler
        // to plain replacement.
        mRefreshLayout = mRootView.findViewById(R.id.refreshLayout)

        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    open fun lazyInit() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that lazyInit runs again once the recreated view resumes.
        isLoadData = false
        // clear rather than dispose, so the container still accepts subscriptions for the next
        // view of this fragment.
        mCompositeDisposable.clear()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is skipped here; the load waits for a later onResume while it is
        // visible.
        if (!isLoadData && !isHidden) {
            lazyInit()
            isLoadData = true
        }
    }

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding?

    abstract fun initialize()

}
