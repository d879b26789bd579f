/*
 * Runs the account screens' login, verification-code and phone-binding requests. Each Rx-based
 * method calls one AccountRepo method, subscribes to its stream, and publishes the outcome to a
 * MutableLiveData that the UI observes. On success a LiveData receives either the whole
 * ResponseBean or only its data. On failure it receives null, and a toast shows the ApiException
 * message. jump2RealName is the exception: it calls the api service directly and routes the user
 * without touching any LiveData.
 */
package com.calmevel.zubajie.page.home

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.httpmodule.ApiException
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.login.bean.LoginBean
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import com.blankj.utilcode.util.ActivityUtils

class AccountViewModel : RxViewModel() {

    private val apiService: MainApiService = getDefaultApiService(MainApiService::class.java)

    /**
     * Every Rx-based method goes through this repository; only jump2RealName bypasses it and uses
     * apiService.
     */
    var mAccountRepo: AccountRepo = AccountRepo()

    /**
     * Stores the whole ResponseBean because its payload type is Void?, so there is nothing to
     * unwrap; observers tell success from failure by non-null versus null.
     */
    var mLoginVCodeLD: MutableLiveData<ResponseBean<Void?>?> = MutableLiveData()
    var mIntegratedLoginLD: MutableLiveData<LoginBean?> = MutableLiveData()
    var mPhoneLoginLD: MutableLiveData<LoginBean?> = MutableLiveData()
    var mQQLoginLD: MutableLiveData<LoginBean?> = MutableLiveData()
    var mWxLoginLD: MutableLiveData<LoginBean?> = MutableLiveData()

    var mCheckChangeOldVCodeLD: MutableLiveData<ResponseBean<Void?>?> = MutableLiveData()
    /**
     * bindNewPhone and bindPhone both write here, so an observer cannot tell which of the two
     * produced a value.
     */
    var mBindPhoneLD: MutableLiveData<ResponseBean<LoginBean?>?> = MutableLiveData()
    /**
     * phoneQQLogin and phoneWxLogin both write here, so a result does not say whether it came from
     * the QQ or the WeChat binding.
     */
    var mWxQQPhoneLoginLD: MutableLiveData<LoginBean?> = MutableLiveData()


    /**
     * 校验旧手机号验证码
     */
    fun checkChangeOldVCode(vCode: String) {
        // LiveData.setValue must run on the main thread, so the repository stream has to emit
        // there for these callbacks to work.
        mAccountRepo.checkChangeOldVCode(vCode)
            .subscribe({ data ->
                mCheckChangeOldVCodeLD.value = data
            }, { exception ->
                mCheckChangeOldVCodeLD.value = null
                // Null is posted before the toast, so observers get a value on failure as well as
                // on success.
                ToastUtils.showShort((exception as ApiException).msg)
            }).autoDispose(this)
    }

    /**
     * 绑定新手机号
     */
    fun bindNewPhone(phone: String, vCode: String) {
        // The subscription is registered with this RxViewModel through autoDispose, like every
        // other Rx call in this class.
        mAccountRepo
            .bindNewPhone(phone, vCode)
            .subscribe({ data ->
                mBindPhoneLD.value = data
            }, { exception ->
                mBindPhoneLD.value = null
                ToastUtils.showShort((exception as ApiException).msg)
            }).autoDispose(this)
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, vCode: String) {
        mAccountRepo
            .bindPhone(phone, vCode)
            .subscribe({ data ->
                mBindPhoneLD.value = data
            }, { exception ->
                mBindPhoneLD.value = null
                ToastUtils.showShort((exception as ApiException).msg)
            }).autoDispose(this)
    }

    /**
     * 一键登录
     */
    fun integratedLogin(phoneToken: String, type: Int) {
        // Only data.data reaches the LiveData and the ResponseBean wrapper is dropped. A
        // successful response whose data is null therefore looks the same to observers as a
        // failure.
        mAccountRepo
            .postIntegratedLogin(phoneToken, type)
            .subscribe(
                { data ->
                    mIntegratedLoginLD.value = data.data
                },
                { exception ->
                    mIntegratedLoginLD.value = null
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

    /**
     * 查询实名状态，并按接口返回的路由跳转
     */
    fun jump2RealName() {
        // No LiveData is involved here, and this block supplies no failure handler of its own.
        safeApiRequest<String> {
            setApi { apiService.realNameDetection() }
            onSuccess {
                // The returned String is used as a route and run against whichever activity is on
                // top when the response arrives, which may not be the screen that made the call.
                RouterManage.executeRouter(ActivityUtils.getTopActivity(), it)
            }
        }
    }

    /**
     * 手机号登录
     */
    fun phoneLogin(phone: String, vCode: String) {
        mAccountRepo
            .postPhoneLogin(phone, vCode)
            .subscribe(
                { data ->
                    mPhoneLoginLD.value = data.data
                },
                { exception ->
                    mPhoneLoginLD.value = null
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

    /**
     * QQ 手机号绑定
     */
    fun phoneQQLogin(phone: String, vCode: String, accessToken: String, openid: String) {
        // Both the access token and the openid from QQ are sent with the phone number and code.
        mAccountRepo
            .phoneQQLogin(phone, vCode, accessToken, openid)
            .subscribe(
                { data ->
                    mWxQQPhoneLoginLD.value = data.data
                },
                { exception ->
                    mWxQQPhoneLoginLD.value = null
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

    /**
     * 微信 手机号绑定
     */
    fun phoneWxLogin(phone: String, vCode: String, wxCode: String) {
        // Unlike the QQ variant, only a single WeChat code is sent along with the phone number and
        // code.
        mAccountRepo
            .phoneWxLogin(phone, vCode, wxCode)
            .subscribe(
                { data ->
                    mWxQQPhoneLoginLD.value = data.data
                },
                { exception ->
                    mWxQQPhoneLoginLD.value = null
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

    /**
     * QQ登录
     */
    fun qqLogin(openid: String, accessToken: String, type: Int) {
        mAccountRepo
            .qqLogin(openid, accessToken, type)
            .subscribe(
                { data ->
                    mQQLoginLD.value = data.data
                },
                { exception ->
                    mQQLoginLD.value = null
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

    /**
     * 获取登录验证码
     */
    fun sendLoginVCode(phone: String, type: Int) {
        mAccountRepo
            .sendLoginVCode(phone, type)
            .subscribe(
                { data ->
                    mLoginVCodeLD.value = data
                },
                { exception ->
                    mLoginVCodeLD.value = null
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

    /**
     * 微信登录
     */
    fun wxLogin(code: String, type: Int) {
        mAccountRepo
            .wxLogin(code, type)
            .subscribe(
                { data ->
                    mWxLoginLD.value = data.data
                },
                { exception ->
                    mWxLoginLD.value = null
                    // Follows the same pattern as qqLogin, but writes to its own LiveData so
                    // WeChat results stay separate from QQ ones.
                    ToastUtils.showShort((exception as ApiException).msg)
                }
            ).autoDispose(this)
    }

}
