/*
 * Sends an unlock code to the API and publishes the returned order detail through LiveData,
 * showing a loading message while the request runs and dismissing it at the request's hide-loading
 * step.
 */
package com.calmevel.zubajie.page.user.activity

import androidx.lifecycle.MutableLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

class UnlockGameActivityViewModel : BaseViewModel() {
    private val apiService = getDefaultApiService(MainApiService::class.java)
    /**
     * Set only in onSuccess, so a failed request leaves any earlier value in place.
     */
    val orderInfo = MutableLiveData<OrderDetailBean>()
    fun unlockGame(code: String) {
        safeApiRequest<OrderDetailBean> {
            setApi {
                apiService.unlockGame(code)
            }
            onLoading {
                showLoading("正在查询订单...")
            }
            onSuccess {
                orderInfo.value = it
            }
            onHideLoading {
                dismissLoading()
            }
        }
    }
}
