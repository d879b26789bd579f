package com.vallario.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.vallario.base.imp.LoadingDialog
import com.vallario.base.status.PageStatusContainer
import com.vallario.base.utils.findTypeArgument
import com.vallario.base.viewmodel.BaseViewModel

/**
 * Fragment base: binding VB and view model VM from the subclass's type arguments, content in a
 * PageStatusContainer, and lazyInit once the fragment is first shown.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding?> : Fragment() {

    private var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    val viewBinding: VB
        @JvmName("viewBindingValue") get() = binding as VB

    fun getViewBinding(): VB = viewBinding

    lateinit var viewModel: VM

    private var pageStatusContainer: PageStatusContainer? = null

    private var loadingDialog: LoadingDialog? = null

    /** True until lazyInit has run. */
    var isLazyInit: Boolean = true
        @JvmName("lazyInitPending") get
        private set

    fun isLazyInit(): Boolean = isLazyInit

    abstract fun initData()

    abstract fun createdObserve()

    /** Runs once, the first time the fragment is resumed (shown). */
    abstract fun lazyInit()

    open fun defaultPageStatus(): Int = 0

    open fun onRetry() {}

    open fun onRefreshPageData() {}

    open fun onViewClick(view: View) {}

    open fun onVisible() {
        if (isResumed) runLazyInit()
    }

    open fun onInvisible() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = findTypeArgument(javaClass, ViewBinding::class.java)!!
        binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return PageStatusContainer(requireContext()).apply {
            setContentView(binding!!.root)
            setRetryClickListener { onRetry() }
            pageStatusContainer = this
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelClass = findTypeArgument(javaClass, BaseViewModel::class.java)!!
        viewModel = ViewModelProvider(this)[viewModelClass] as VM
        viewModel.loadingEvent.observe(viewLifecycleOwner) { if (it == null) dismissLoading() else showLoading(it) }
        viewModel.toastEvent.observe(viewLifecycleOwner) { ToastUtils.showShort(it) }
        viewModel.pageStatusEvent.observe(viewLifecycleOwner) { switchPageStatus(it.first, it.second) }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { onRefreshPageData() }
        viewModel.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
        switchPageStatus(defaultPageStatus())
        createdObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) runLazyInit()
    }

    private fun runLazyInit() {
        if (isLazyInit) {
            isLazyInit = false
            lazyInit()
        }
    }

    fun switchPageStatus(status: Int, tips: String? = "") {
        pageStatusContainer?.switchStatus(status, tips)
    }

    fun switchPageSucceedStatus() {
        pageStatusContainer?.switchSucceedStatus()
    }

    fun showLoading(msg: String = "") {
        val context = context ?: return
        (loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }).show(msg)
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    fun addViewClicks(vararg ids: Int) {
        ids.forEach { id -> view?.findViewById<View>(id)?.setOnClickListener { onViewClick(it) } }
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        pageStatusContainer = null
        super.onDestroyView()
    }
}
