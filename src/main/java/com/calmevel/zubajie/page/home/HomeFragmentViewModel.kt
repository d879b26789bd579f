/*
 * Loads the home game list and the order-card list through the default API service and publishes
 * each response into its own LiveData for the fragments observing it. A failed game-list load
 * switches the page to the error-retry status and shows the failure message. A failed order-card
 * load sets no page status here.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData

import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.home.bean.GameBean
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

class HomeFragmentViewModel : BaseViewModel() {

    private val apiService = getDefaultApiService(MainApiService::class.java)

    val gameListData = MutableLiveData<List<GameBean>>()

    val orderCarData = MutableLiveData<List<OrderDetailBean>>()

    val refreshData = MutableLiveData<GameBean>()

    fun getGames() {
        safeApiRequest<List<GameBean>> {
            setApi { apiService.gameList() }
            // LiveData's value setter may only be called on the main thread, so this relies on
            // onSuccess being delivered there.
            onSuccess { gameListData.value = it }
            // The second callback argument is ignored; only the message reaches the retry page.
            onFailed { msg, _ ->
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
            }
        }
    }

    fun getOrderCar() {
        safeApiRequest<List<OrderDetailBean>> {
            setApi { apiService.getOrderCard() }
            // A new mutable list copied from the response is posted, not the response list itself.
            onSuccess { orderCarData.value = it.toMutableList() }
        }
    }

}
