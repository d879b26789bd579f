package com.calmevel.zubajie.base

import com.gyf.immersionbar.ImmersionBar

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseError
import com.calmevel.zubajie.extension.handleRefreshLayoutWhenResponseSuccess
import com.calmevel.zubajie.page.common.widget.LoadingPopDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The non-generic base activity, under both names its subclasses use. */
typealias BaseActivity = BaseFragmentActivity

abstract class BaseFragmentActivity : AppCompatActivity() {

    /**
     * Handler
     */
    val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * CompositeDisposable
     */
    val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * 自动释放
     */
    open fun autoDispose(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    /**
     * loadingView
     */
    val mLoadingPopDialog by lazy { LoadingPopDialog(this) }

    /** The loading view a list shows until its first data arrives. */
    val loadingView: View get() = LayoutInflater.from(this).inflate(R.layout.view_loading2, null, false)

    /**
     * The default page size here is 30, while BaseFragment uses 40.
     */
    var mPagerSize = 30

    /**
     * Page
     */
    var mPageNum = 0

    /**
     * SmartRefreshLayout
     */
    var mRefreshLayout: SmartRefreshLayout? = null

    open fun initStatusBar() {
        ImmersionBar
            .with(this)
            .apply {
                statusBarColor(R.color.c_f7f7f7)
                statusBarDarkFont(true)
                fitsSystemWindows(true)
                init()
            }
    }

    /**
     * doBeforeContentView
     */
    open fun doBeforeContentView() { }

    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView. The refresh layout lookup, status bar setup and initialize()
        // follow in that order.
        doBeforeContentView()
        setContentView(getViewBinding().root)
        // This is null when the layout has no view with id refreshLayout.
        mRefreshLayout = findViewById(R.id.refreshLayout)
        initStatusBar()
        initialize()
    }

    abstract fun getViewBinding(): ViewBinding

    /**
     * A page of data into the list behind the refresh layout: replaced on refresh, appended on
     * load more (an empty page ends it); with [userNewData] the adapter is given the list anew.
     */
    open fun <T, V : BaseViewHolder> handleRefreshLayoutWhenResponseSuccess(
        adapter: BaseQuickAdapter<T, V>, data: ArrayList<T>, netData: List<T>?, userNewData: Boolean = false
    ) = mRefreshLayout.handleRefreshLayoutWhenResponseSuccess(adapter, data, netData) { if (userNewData) adapter.setList(data) }

    open fun handleRefreshLayoutWhenResponseError() = mRefreshLayout.handleRefreshLayoutWhenResponseError()

    /** Whether the activity takes the QQ login result itself. */
    open fun customQQLoginListener(): Boolean = false

    abstract fun initialize()

    override fun onDestroy() {
        // Released before super.onDestroy so no posted callback runs after destruction.
        mCompositeDisposable.dispose()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
