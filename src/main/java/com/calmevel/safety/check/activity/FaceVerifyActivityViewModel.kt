/*
 * Fetches the user's plugin records and publishes the first one through pluginInfo, which
 * FaceVerifyActivity observes for the attempt count and record id.
 */
package com.calmevel.safety.check.activity

import androidx.lifecycle.MutableLiveData
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.bean.UserPluginBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

/**
 * 人脸识别
 */
class FaceVerifyActivityViewModel : BaseViewModel() {
    private val apiService: SafetyCheckModelApiService = getDefaultApiService(SafetyCheckModelApiService::class.java)
    val pluginInfo = MutableLiveData<UserPluginBean>()
    fun getUserPlugin() {
        safeApiRequest<List<UserPluginBean>> {
            setApi { apiService.getUserPlugin() }
            onLoading { }
            onSuccessEmptyData {
                // A null or empty list leaves pluginInfo unchanged, so the observer is not called
                // and the screen keeps its previous state.
                if (!it.isNullOrEmpty()) {
                    pluginInfo.value = it[0]
                }
            }
            onHideLoading { }
        }
    }
}
