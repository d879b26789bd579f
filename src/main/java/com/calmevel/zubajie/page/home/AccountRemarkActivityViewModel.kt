/*
 * Sends an account's remark to the server as a JSON body holding accountId and content, through
 * ApiRequest.safeApiRequest. A loading message shows while the request runs. When it succeeds with
 * empty data, the user gets a toast, GlobalLiveData.refreshEvent is set to 101, and the page
 * closes.
 */
package com.calmevel.zubajie.page.home

import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.google.gson.JsonObject
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.request.ApiRequest

class AccountRemarkActivityViewModel : BaseViewModel() {

    private val apiService = getDefaultApiService(this, MainApiService::class.java)

    fun accountRemark(dataId:String, remark: String?) {
        ApiRequest.safeApiRequest {
            api = {
                apiService.collectAccountRemark(JsonObject().apply {
                    addProperty("accountId", dataId)
                    addProperty("content", remark)
                })
            }
            onLoading { showLoading("正在处理中...") }
            onSuccessEmptyData {
                toast("备注成功")
                // The refresh event is set before finishPage, so the shared value is updated by
                // the time this screen closes.
                GlobalLiveData.refreshEvent.value = 101
                finishPage()
            }
            onHideLoading {
                dismissLoading()
            }
        }
    }

}
