/*
 * Loads pages of the user's collected game accounts and removes collected accounts through the
 * same main API service. Each successful page is published to accountCollectList; a failed page
 * sets a retry error status and fires loadFailed. Bulk removal calls refreshPageData on success.
 * Single removal returns its own LiveData, which emits the removed row's position.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.google.gson.JsonArray
import com.vallario.base.livedata.SingleLiveEvent
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

class UserCollectFragmentViewModel : BaseViewModel() {

    private val apiService = getDefaultApiService(MainApiService::class.java)

    val accountCollectList = MutableLiveData<List<GameAccountBean>>()
    /** Set when a page fails to load, so the list ends its spinner and asks for that page again. */
    val loadFailed = SingleLiveEvent<Boolean>()

    fun deleteUserCollect(data: List<GameAccountBean?>) {
        val ids = JsonArray()
        for (bean in data) {
            // A null bean or null id is sent as 0, so the array keeps one entry per input element.
            ids.add(bean?.id?.toInt() ?: 0)
        }
        safeApiRequest<Any> {
            setApi { apiService.deleteUserCollect(ids) }
            onLoading { showLoading("正在取消收藏") }
            onSuccessEmptyData {
                // Rows are not removed from accountCollectList here; the base class refreshes the
                // page data.
                refreshPageData()
                ToastUtils.showShort("取消成功")
            }
            onHideLoading {
                dismissLoading()
            }
        }
    }

    fun deleteUserCollectSingle(position: Int, data: GameAccountBean): MutableLiveData<Int> {
        // This is a new LiveData on each call, so the caller must observe the returned object. It
        // gets the position only on success and gets no value on failure.
        val mutableLiveData = MutableLiveData<Int>()
        val ids = JsonArray()
        ids.add(data.id?.toInt() ?: 0)
        safeApiRequest<Any> {
            setApi { apiService.deleteUserCollect(ids) }
            onLoading { showLoading("正在取消收藏") }
            onSuccessEmptyData {
                mutableLiveData.value = position
                ToastUtils.showShort("取消成功")
            }
            onHideLoading {
                dismissLoading()
            }
        }
        return mutableLiveData
    }

    fun getListData(pageNum: Int) {
        val gameId = "-1"
        val gameGroup = -100
        val screenType = 0
        safeApiRequest<List<GameAccountBean>> {
            // Only pageNum changes between calls; the filters are fixed and the page size comes
            // from getPageSize.
            setApi { apiService.accountCollectList(pageNum, getPageSize(), gameId, gameGroup, screenType) }
            onSuccess {
                // Each successful page replaces the previous value rather than appending to it.
                accountCollectList.value = it.toMutableList()
            }
            onFailed { msg, code ->
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
                loadFailed.value = true
            }
        }
    }

}
