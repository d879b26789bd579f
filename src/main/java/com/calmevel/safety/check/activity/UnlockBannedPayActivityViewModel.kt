/*
 * Loads the user's plugin record for the fine payment screen and submits the fine payment. Both
 * requests feed the single balanceInfo LiveData: payFine publishes nothing itself but reloads the
 * record on success, so the screen's labels update through the same observer.
 */
package com.calmevel.safety.check.activity

import androidx.lifecycle.MutableLiveData
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.bean.UserPluginBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

/**
 * 解除封禁 支付罚款
 */
class UnlockBannedPayActivityViewModel : BaseViewModel(){
    private val apiService: SafetyCheckModelApiService = getDefaultApiService(SafetyCheckModelApiService::class.java)
    val balanceInfo = MutableLiveData<UserPluginBean>()

    fun getUserPlugin(){
        safeApiRequest<List<UserPluginBean>> {
            setApi { apiService.getUserPlugin() }
            onLoading { }
            onSuccessEmptyData {
                // Only the first list element is published; an empty or null list leaves the last
                // value in place.
                if (!it.isNullOrEmpty()) {
                    balanceInfo.value = it[0]
                }
            }
            onHideLoading { }
        }
    }

    fun payFine(id: Long?) {
        safeApiRequest<Any> {
            setApi { apiService.payFine(id) }
            onLoading { }
            onSuccessEmptyData {
                getUserPlugin()
            }
            onHideLoading { }
        }
    }
}
