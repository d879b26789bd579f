package com.calmevel.zubajie.base

import OooO.OooOOo0.OooO00o.Oooo000

import OooOO0.OooO00o.o0OOO0o.OooO00o
import OooOO0.OooO00o.o0OOO0o.OooO0O0

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.calmevel.lszh.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseFragmentActivity : FragmentActivity() {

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
        OooO00o()
    }

    /**
     * 自动释放
     */
    open fun autoDispose(disposable: OooO0O0) {
        mCompositeDisposable.OooO0O0(disposable)
    }

    /**
     * The default page size here is 30, while BaseFragment uses 40.
     */
    var mPageSize = 30

    /**
     * Page
     */
    var mPageNum = 0

    /**
     * SmartRefreshLayout
     */
    var mRefreshLayout: SmartRefreshLayout? = null

    open fun initStatusBar() {
        Oooo000
            .o000OoO(this)
            .apply {
                o0ooOO0(R.color.c_f7f7f7)
                o0Oo0oo(true)
                o0000o(true)
                OooooOO()
            }
    }

    /**
     * doBeforeContentView
     */
    open fun doBeforeContentView() { }

    fun getContext(): Context = this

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

    abstract fun initialize()

    override fun onDestroy() {
        // Released before super.onDestroy so no posted callback runs after destruction.
        mCompositeDisposable.dispose()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
