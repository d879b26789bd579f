/*
 * Loads user base detail and recommended game accounts through MainApiService and publishes each
 * result into its own LiveData for the fragment to observe. Only the base-detail request registers
 * a failure handler, which switches the page to the retry error status.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.user.bean.UserHomeDetailBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

/**
 * Description: HomeMineFragment VM
 */
class HomeMineFragmentViewModel: BaseViewModel() {

    /**
     * Obtained once per ViewModel and reused by both requests.
     */
    private val apiService = getDefaultApiService(MainApiService::class.java)

    val userBaseInfo = MutableLiveData<UserHomeDetailBean>()

    val recommendAccount = MutableLiveData<List<GameAccountBean>>()

    fun getUserBase() {
        safeApiRequest {
            setApi { apiService.getUserBase("") }
            onSuccess {
                userBaseInfo.value = it
            }
            onFailed { msg, _ ->
                // 2: data error page status
                changePageStatus(PageStatus.STATUS_ERROR_RETRY, msg)
            }
        }
    }

    fun getRecommendAccount() {
        safeApiRequest {
            setApi { apiService.getRecommendAccounts("", "HR") }
            onSuccessEmptyData {
                // Null data on success becomes an empty list, so observers never receive null from
                // this request.
                recommendAccount.value = it ?: mutableListOf()
            }
        }
    }

}
