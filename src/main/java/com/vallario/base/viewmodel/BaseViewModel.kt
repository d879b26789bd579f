package com.vallario.base.viewmodel

import androidx.lifecycle.ViewModel
import com.vallario.base.livedata.SingleLiveEvent

/**
 * Base of the pages' view models. The requests to its page (loading, toast, page status, refresh,
 * finish) go through these events, which BaseActivity / BaseFragment observe.
 */
open class BaseViewModel : ViewModel() {

    /** Loading message to show; null hides the loading dialog. */
    val loadingEvent = SingleLiveEvent<String?>()

    val toastEvent = SingleLiveEvent<String?>()

    /** Page status and its tips. */
    val pageStatusEvent = SingleLiveEvent<Pair<Int, String?>>()

    val refreshEvent = SingleLiveEvent<Boolean>()

    val finishEvent = SingleLiveEvent<Boolean>()

    /** Items per page of paged lists. */
    val pageSize: Int
        @JvmName("pageSizeValue") get() = PAGE_SIZE

    fun getPageSize(): Int = pageSize

    fun showLoading(msg: String = "") {
        loadingEvent.value = msg
    }

    fun dismissLoading() {
        loadingEvent.value = null
    }

    fun toast(msg: String?) {
        toastEvent.value = msg
    }

    fun changePageStatus(status: Int, tips: String? = "") {
        pageStatusEvent.value = Pair(status, tips)
    }

    /** Asks the page to reload its data (its onRefreshPageData). */
    fun refreshPageData() {
        refreshEvent.value = true
    }

    fun finishPage() {
        finishEvent.value = true
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
