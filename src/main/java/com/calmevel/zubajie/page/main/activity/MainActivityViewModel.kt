package com.calmevel.zubajie.page.main.activity

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.common.bean.HomeCommonImageDialogBean
import com.calmevel.common.dialog.HomeImageDialog
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.calmevel.zubajie.page.message.bean.MessageTypeBean
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest

/** MainActivity's requests: one-key login, the unread badge, the new-user coupon, the home pop-up. */
class MainActivityViewModel : BaseViewModel() {

    private val apiService = getDefaultApiService(MainApiService::class.java)

    val integratedLogin = MutableLiveData<LoginBean>()

    /** The one-key login token becomes the user's login. */
    fun postIntegratedLogin(phoneToken: String?, type: Int) {
        safeApiRequest<LoginBean> {
            setApi { apiService.postIntegratedLogin(phoneToken, type) }
            onSuccess { integratedLogin.value = it }
        }
    }

    /** The unread messages of all categories, for the message tab's badge. */
    fun getUnReaderMsgNumber() {
        safeApiRequest<MutableList<MessageTypeBean>> {
            setShowToast(false)
            setApi { apiService.getMessageType() }
            onSuccess { list -> GlobalLiveData.unReaderNumberData.value = list.sumOf { it.unReadNum ?: 0 } }
        }
    }

    fun newUserReceive(type: Int) {
        safeApiRequest<String> {
            setApi { apiService.newUserReceive(type) }
        }
    }

    /** Shows the home pop-up picture, if the server has one for the user. */
    fun checkHomeCommonImageDialog() {
        safeApiRequest<HomeCommonImageDialogBean> {
            setShowToast(false)
            setApi { apiService.homeCommonImageDialog() }
            onSuccess { bean -> ActivityUtils.getTopActivity()?.let { HomeImageDialog(it, bean).showDialog() } }
        }
    }
}
