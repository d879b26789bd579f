/*
 * Holds the state and calls for an account detail screen. getAccountDetail fills mAccountDetail,
 * and the two install checks (NetEase multi-box and Tencent) read that value, so the detail should
 * be loaded before either check runs. Each suspend check wraps callback-style work in
 * suspendCancellableCoroutine and resumes with true to let the caller go on or false to stop it,
 * showing a toast or dialog on the way. The other loaders subscribe to AccountDetailRepo streams,
 * post the result (or null on error) to their LiveData, and bind each subscription to this view
 * model through autoDispose.
 */
package com.calmevel.zubajie.page.detail.viewModel

import com.blankj.utilcode.util.GsonUtils
import app.security.aes.AesCipher
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.ChannelUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.safety.check.bean.CheckGameBean
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.safety.check.dialog.GameLauncherDownloadDialog
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.calmevel.zubajie.base.RxViewModel
import com.calmevel.zubajie.base.autoDispose
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.bean.CommonPropDetailBean
import com.calmevel.zubajie.page.detail.bean.MOBAPropDetailBean
import com.calmevel.zubajie.page.detail.repo.AccountDetailRepo
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.google.gson.reflect.TypeToken
import com.vallario.expand.safeResume
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountDetailViewModel : RxViewModel() {

    // 账号详情数据仓库
    private val repo: AccountDetailRepo = AccountDetailRepo()

    // 网络请求
    private val apiService = getDefaultApiService(MainApiService::class.java)

    /**
     * This is a second instance of the same service interface, bound to the "ZHW_HOST" host key.
     * Only checkTencentGameInstallAndSign uses it, to fetch order params.
     */
    private val zhwApiService = ApiRequest.getApiService("ZHW_HOST", MainApiService::class.java)

    // 账号详情数据
    val mAccountDetail = MutableLiveData<AccountDetailBean>()

    // 同账号推荐
    val mRecommendSameAccountsLD = MutableLiveData<ResponseBean<MutableList<GameAccountBean>>>()

    // 收藏与取消收藏
    val mSetCollectLD = MutableLiveData<Boolean>()

    // 预加载启动器
    val mPreLoadLauncherLD = MutableLiveData<Boolean>()

    // 王者道具详情
    val wzPropDetailLD = MutableLiveData<ResponseBean<MOBAPropDetailBean>>()

    // 通用道具详情
    val commonPropDetailLD = MutableLiveData<ResponseBean<CommonPropDetailBean>>()

    /**
     * 账号详情检测
     */
    suspend fun checkAccountDetail(accountId: String): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        safeApiRequest {
            setShowToast(true)
            setApi {
                apiService.checkAccountDetail(accountId)
            }
            // A successful response with no body resumes true, and any failure resumes false, so
            // the caller only receives a yes or no.
            onSuccessEmpty {
                cancellableContinuation.safeResume(true)
            }
            onFailed { _, _ ->
                cancellableContinuation.safeResume(false)
            }
        }
    }

    /**
     * 网易多开游戏启动器安装校验
     */
    suspend fun checkNetEaseMultiBoxGameInstall(context: Context): Boolean =
        suspendCancellableCoroutine { cancellableContinuation ->
            if (mAccountDetail.value?.isMultiGame == false) {
                // No launcher is needed for a game that is not multi-box. If mAccountDetail is
                // still null, null == false evaluates to false, so the code falls through to the
                // null check below and resumes false with the configuration toast.
                cancellableContinuation.safeResume(true)
                return@suspendCancellableCoroutine
            }

            val remoteLauncher = mAccountDetail.value?.launcherInfoVo
            val current = mAccountDetail.value?.launcherGameInfo
            if (remoteLauncher == null || current == null) {
                cancellableContinuation.safeResume(false)
                ToastUtils.showShort("数据配置异常 请联系客服")
                return@suspendCancellableCoroutine
            }

            // The launcher and the game are checked the same way, by package name, version and
            // signature. Missing fields are passed as empty strings rather than skipping the
            // check.
            val launcherState = SafetyCheckUtils.checkIsInstallCorrect(
                remoteLauncher.packageName.orEmpty(),
                remoteLauncher.version.orEmpty(),
                remoteLauncher.appSign.orEmpty(),
                remoteLauncher.isLauncher
            )

            val gameState = SafetyCheckUtils.checkIsInstallCorrect(
                current.packageName.orEmpty(),
                current.version.orEmpty(),
                current.appSign.orEmpty(),
                current.isLauncher
            )

            // Only when both the launcher and the game pass does the caller continue.
            if (gameState && launcherState) {
                cancellableContinuation.safeResume(true)
                return@suspendCancellableCoroutine
            }

            // 游戏未安装且下载页关闭时只提示安装，否则弹出下载弹窗
            if (!gameState && mAccountDetail.value?.downPageOpen == 0) {
                ToastUtils.showShort("请安装最新版的 ${current.name}")
                cancellableContinuation.safeResume(false)
            } else {
                // This branch runs when the launcher check fails, or when the game check fails and
                // downPageOpen is anything but 0. It still resumes false after showing the dialog,
                // so the user has to install and then retry the action.
                GameLauncherDownloadDialog(
                    context,
                    remoteLauncher,
                    current,
                    false
                ).showDialog()
                cancellableContinuation.safeResume(false)
            }
        }

    /**
     * 腾讯游戏安装与签名校验
     */
    suspend fun checkTencentGameInstallAndSign(context: Context): Boolean =
        suspendCancellableCoroutine {
            // Cloud games skip the local install and signature checks entirely.
            if (mAccountDetail.value?.isCloudGame == true) {
                it.safeResume(true)
                return@suspendCancellableCoroutine
            }
            safeApiRequest {
                setApi {
                    // gameType is null if the detail has not loaded yet, and it is sent as-is. The
                    // literal 1 is passed through unchanged.
                    zhwApiService.getOrderParams(mAccountDetail.value?.gameType, 1)
                }
                onSuccess { orderParamsBean: OrderParamsBean ->
                    try {
                        // checkGame carries an encrypted list of apps to verify. An empty or null
                        // value stops the check with code 10013.
                        if (TextUtils.isEmpty(orderParamsBean.checkGame)) {
                            ToastUtils.showShort("环境检测异常，请稍后再试（10013）")
                            it.safeResume(false)
                            return@onSuccess
                        }
                        // The value is decrypted, then parsed into a list of CheckGameBean. Any
                        // exception from decryption or parsing is caught below and reported with
                        // code 10011.
                        val list = GsonUtils.fromJson<List<CheckGameBean>>(
                            AesCipher.decrypt(orderParamsBean.checkGame ?: ""),
                            object : TypeToken<List<CheckGameBean>>() {}.type
                        )
                        if (list == null || list.isEmpty()) {
                            ToastUtils.showShort("环境检测异常，请稍后再试（10012）")
                            it.safeResume(false)
                            return@onSuccess
                        }
                        // If the install check fails, publisher == 1 still lets the caller
                        // proceed. Any other value shows the server's popMsg instead. The string
                        // template turns a null popMsg into the text "null".
                        if (!SafetyCheckUtils.checkMultipleIsInstallApp(list)) {
                            if (orderParamsBean.publisher == 1) {
                                it.safeResume(true)
                            } else {
                                ToastUtils.showShort(
                                    "${orderParamsBean.popMsg}"
                                )
                                it.safeResume(false)
                            }
                            return@onSuccess
                        }
                        // The signature check follows the same publisher rule. Its message comes
                        // from the system config, with a built-in fallback when the config or
                        // field is null.
                        if (!SafetyCheckUtils.checkMultipleSign(
                                context,
                                list
                            )
                        ) {
                            if (orderParamsBean.publisher == 1) {
                                it.safeResume(true)
                            } else {
                                ToastUtils.showShort(
                                    SystemConfigUtils.getSysConfigBean()?.safeCheckSignErrorShow
                                        ?: "「检测到您安装的游戏非官方版本，请先前往商店下载官方最新版本」"
                                )
                                it.safeResume(false)
                            }
                            return@onSuccess
                        }
                        // Only reached when the list is non-empty and both the install and
                        // signature checks pass.
                        it.safeResume(true)
                    } catch (e: Exception) {
                        ToastUtils.showShort("环境检测异常，请稍后再试（10011）")
                        it.safeResume(false)
                    }

                }
                // A failed order-params request blocks the caller, with no toast of its own here.
                onFailed { _, _ ->
                    it.safeResume(false)
                }
            }
        }

    /**
     * 通用道具详情
     */
    fun commonPropDetail(accountId: String) {
        // On error, null is posted, so observers of commonPropDetailLD must handle a null value.
        val disposable = repo.commonPropDetail(accountId)
            .subscribe({
                commonPropDetailLD.value = it
            }, {
                commonPropDetailLD.value = null
            })
        disposable.autoDispose(this)
    }

    /**
     * 账号详情
     */
    fun getAccountDetail(accountId: String, isInit: Boolean = false) {
        safeApiRequest<AccountDetailBean> {
            setApi {
                // The channel from ChannelUtils and the literal 3 are passed through unchanged.
                apiService.getAccountDetail(accountId, ChannelUtils.getChannel(), 3)
            }
            onSuccess {
                mAccountDetail.value = it
                // Only the initial load with startType 10 signals a launcher preload. Later
                // refreshes update mAccountDetail without firing it again.
                if (isInit && it.startType == 10) {
                    mPreLoadLauncherLD.value = true
                }
            }
        }
    }

    /**
     * 推荐同款账号
     */
    fun recommendSameAccounts(accountId: String) {
        val disposable = repo.recommendSameAccounts(accountId)
            .subscribe({
                mRecommendSameAccountsLD.value = it
            }, {
                mRecommendSameAccountsLD.value = null
            })
        disposable.autoDispose(this)
    }

    /**
     * 收藏与取消收藏
     */
    fun setAccountCollect(accountId: String, isCollect: Boolean) {
        val disposable = repo.setAccountCollect(accountId, isCollect)
            .subscribe({
                // On success, the requested state is posted and collectStatusChange is set to 1,
                // so other screens observing it can react.
                mSetCollectLD.value = isCollect
                // 通知收藏状态变化
                GlobalLiveData.collectStatusChange.value = 1
            }, {
                // On error, false is posted whatever isCollect was, so observers see the same
                // value as after a successful uncollect.
                mSetCollectLD.value = false
            })
        disposable.autoDispose(this)
    }

    /**
     * 王者荣耀，英雄详情
     */
    fun wzHeroDetail(accountId: String) {
        val disposable = repo.wzHeroDetail(accountId)
            .subscribe({
                // Heroes and props both write to wzPropDetailLD, so when both requests run,
                // whichever completes last decides what observers see.
                wzPropDetailLD.value = it
            }, {
                wzPropDetailLD.value = null
            })
        disposable.autoDispose(this)
    }

    /**
     * 王者荣耀，道具详情
     */
    fun wzPropDetail(accountId: String) {
        val disposable = repo.wzPropDetail(accountId)
            .subscribe({
                // Shares wzPropDetailLD with wzHeroDetail. An error clears the value to null no
                // matter which of the two set it.
                wzPropDetailLD.value = it
            }, {
                wzPropDetailLD.value = null
            })
        disposable.autoDispose(this)
    }
}
