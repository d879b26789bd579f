/*
 * Loads pages of game-account footprints into listData and deletes entries one at a time or in
 * bulk. A failed load sets an error-retry page status and fires the one-shot loadFailed event.
 * Both delete paths send the ids as a JSON array and show a loading dialog while the request runs.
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

class UserFootPointFragmentViewModel : BaseViewModel() {

    val apiService = getDefaultApiService(MainApiService::class.java)

    val listData = MutableLiveData<List<GameAccountBean>>()
    /** Set when a page fails to load, so the list ends its spinner and asks for that page again. */
    val loadFailed = SingleLiveEvent<Boolean>()


    fun getUserFootPointList(pageNumber: Int) {
        safeApiRequest {

            setApi {
                apiService.footPointList(
                    pageNumber,
                    getPageSize(),
                    "0",
                    "-1",
                    -100,
                )
            }
            onSuccess {
                // Each successful page replaces the previous value of listData rather than adding
                // to it.
                listData.value = it
            }
            onFailed { msg, _ ->
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
                loadFailed.value = true
            }

        }
    }

    fun deleteUserFootPoint(position: Int, data: GameAccountBean): MutableLiveData<Int> {
        // A new LiveData is created for each call, so every delete has its own observer. It emits
        // only on success; a failed delete leaves it unset.
        val res = MutableLiveData<Int>()
        val idsJsonArray = JsonArray()
        // A null id is sent as 0.
        idsJsonArray.add(data.id?.toInt() ?: 0)

        safeApiRequest {
            setApi { apiService.deleteUserFootPoint(idsJsonArray) }

            onLoading {
                showLoading("正在删除")
            }

            onSuccessEmptyData {
                res.value = position
                ToastUtils.showShort("删除成功")
            }

            onHideLoading {
                dismissLoading()
            }
        }
        return res
    }

    fun deleteUserFootPoint(data: List<GameAccountBean>) {
        val idsJsonArray = JsonArray()

        data.forEach {
            if (it != null) {
                // A null id is sent as 0 here too, so two such items add two zeros.
                idsJsonArray.add(it.id?.toInt() ?: 0)
            }
        }

        safeApiRequest {
            setApi { apiService.deleteUserFootPoint(idsJsonArray) }

            onLoading {
                showLoading("正在删除")
            }

            onSuccessEmptyData {
                // After a bulk delete the page data is refreshed instead of removing rows one by
                // one.
                refreshPageData()
                ToastUtils.showShort("删除成功")
            }

            onHideLoading {
                dismissLoading()
            }

        }
    }


}
