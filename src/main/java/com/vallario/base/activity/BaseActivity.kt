package com.vallario.base.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.vallario.base.R
import com.vallario.base.imp.LoadingDialog
import com.vallario.base.status.PageStatusContainer
import com.vallario.base.utils.ActivityAnimUtils
import com.vallario.base.utils.findTypeArgument
import com.vallario.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * Activity base: inflates the binding VB and creates the view model VM named by the subclass's
 * type arguments, puts the content in a PageStatusContainer, and serves the view model's events.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {

    private var binding: VB? = null

    val viewBinding: VB
        @JvmName("viewBindingValue") get() = binding!!

    fun getViewBinding(): VB = viewBinding

    lateinit var viewModel: VM

    lateinit var pageStatusContainer: PageStatusContainer

    private var loadingDialog: LoadingDialog? = null

    abstract fun initData()

    abstract fun createdObserve()

    /** Page status shown when the page opens; one no status is registered for shows the content. */
    open fun defaultPageStatus(): Int = 0

    /** Whether onCreate applies the default status bar (configBar with its defaults). */
    open fun isSetDefaultStatusConfig(): Boolean = true

    /** Whether the activity is registered on the EventBus while it exists. */
    open fun isEnableEventBus(): Boolean = false

    open fun onRetryClick() {}

    open fun onRefreshPageData() {}

    open fun onViewClick(view: View) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass = findTypeArgument(javaClass, ViewBinding::class.java)!!
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        val viewModelClass = findTypeArgument(javaClass, BaseViewModel::class.java)!!
        viewModel = ViewModelProvider(this)[viewModelClass] as VM
        pageStatusContainer = PageStatusContainer(this).apply {
            setContentView(viewBinding.root)
            setRetryClickListener { onRetryClick() }
        }
        setContentView(pageStatusContainer)
        if (isSetDefaultStatusConfig()) configBar()
        if (isEnableEventBus()) EventBus.getDefault().register(this)
        observeViewModel()
        switchPageStatus(defaultPageStatus())
        createdObserve()
        initData()
    }

    private fun observeViewModel() {
        viewModel.loadingEvent.observe(this) { if (it == null) dismissLoading() else showLoading(it) }
        viewModel.toastEvent.observe(this) { showToast(it) }
        viewModel.pageStatusEvent.observe(this) { switchPageStatus(it.first, it.second) }
        viewModel.refreshEvent.observe(this) { onRefreshPageData() }
        viewModel.finishEvent.observe(this) { finish() }
    }

    /**
     * Status bar: dark or light text, its colour, and whether the content starts below it.
     * topDisplay lays the content under a transparent bar; lightModeToolBar is a white bar with
     * dark text; visibleStatusPlaceholder keeps the content below the bar.
     */
    fun configBar(
        statusTxtDark: Boolean = true,
        @ColorRes statusBarBgColor: Int = R.color.white,
        topDisplay: Boolean = false,
        isNormalBar: Boolean = true,
        lightModeToolBar: Boolean = false,
        visibleStatusPlaceholder: Boolean = false,
        useBlackNavTxtColor: Boolean = false
    ) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(statusTxtDark || lightModeToolBar)
            navigationBarDarkIcon(useBlackNavTxtColor)
            if (topDisplay || !isNormalBar) transparentStatusBar()
            else statusBarColor(if (lightModeToolBar) R.color.white else statusBarBgColor)
            fitsSystemWindows(visibleStatusPlaceholder || (isNormalBar && !topDisplay))
        }.init()
    }

    fun switchPageStatus(status: Int, tips: String? = "") {
        pageStatusContainer.switchStatus(status, tips)
    }

    fun switchPageSucceedStatus() {
        pageStatusContainer.switchSucceedStatus()
    }

    fun showLoading(msg: String = "") {
        if (isFinishing || isDestroyed) return
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(msg)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /** Clicks on these views of the content go to onViewClick. */
    fun addViewClicks(vararg ids: Int) {
        ids.forEach { id -> viewBinding.root.findViewById<View>(id)?.setOnClickListener { onViewClick(it) } }
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        ActivityAnimUtils.onOpen(this)
    }

    override fun finish() {
        super.finish()
        ActivityAnimUtils.onBack(this)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        if (isEnableEventBus()) EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }
}
