/*
 * Loads an account's detail, adds a property list fetched from a second URL, and publishes the
 * result through LiveData; the other methods are suspend checks the screen awaits before
 * continuing. Each check wraps a callback-based safeApiRequest or a local install test in
 * suspendCancellableCoroutine and resumes with true to go on or false to stop, often after a
 * toast. The install and signature checks read accountDetailData, so getAccountDetail has to have
 * delivered a value first. Collect results go out through collectStatusChange, and the launcher
 * download dialog reports back through nextEvent.
 */
package com.calmevel.zubajie.page.detail.activity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.security.aes.AesCipher
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.ChannelUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.download.DownloadManager
import com.calmevel.safety.check.bean.CheckGameBean
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.safety.check.dialog.GameLauncherDownloadDialog
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.calmevel.safety.check.utils.SandBoxUtils
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.common.bean.ServerPropsInfoBean
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.utils.HttpUtils
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.safeResume
import com.vallario.network.expand.getDefaultApiService
import com.vallario.network.expand.safeApiRequest
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class AccountDetailActivityViewModel :
    BaseViewModel() {
    private val apiService = getDefaultApiService(MainApiService::class.java)
    /**
     * Resolved by the "ZHW_HOST" key rather than the default host, and used only for
     * getOrderParams.
     */
    private val zhwApiService = ApiRequest.getApiService("ZHW_HOST", MainApiService::class.java)
    /**
     * Set only in getAccountDetail's onSuccess; every check below reads its current value.
     */
    val accountDetailData = MutableLiveData<AccountDetailBean>()
    val collectStatusChange = MutableLiveData<Boolean>()
    /**
     * Receives 1 when the download dialog's callback fires, after the check itself has already
     * resumed with false.
     */
    val nextEvent = MutableLiveData<Int>()


    /**
     * Called only on first load when startType equals 10. If the launcher passes the package,
     * version and signature check, its cached download file is deleted; otherwise a download
     * starts unless one for the same URL is already running. Nothing happens when the detail or
     * launcherInfoVo is null.
     */
    private fun preLoadLauncher() {
        accountDetailData.value?.launcherInfoVo?.let { launcherInfoVo ->
            if (SafetyCheckUtils.checkIsInstallCorrect(
                    launcherInfoVo.packageName,
                    launcherInfoVo.version,
                    launcherInfoVo.appSign,
                    launcherInfoVo.isLauncher
                )
            ) {
                val downloadStr = DownloadManager.getDownloadOutputPath(launcherInfoVo.downloadUrl)
                FileUtils.delete(downloadStr)
            } else {
                if (!DownloadManager.isDownloading(launcherInfoVo.downloadUrl)) {
                    DownloadManager.startTask(launcherInfoVo.downloadUrl, null, false)
                }
            }
        }
    }

    /**
     * 预检查
     */
    suspend fun checkAccountDetail(
        accountId: String
    ): Boolean {
        // Turns the callback request into a Boolean: a success with an empty body resumes true,
        // any failure resumes false.
        return suspendCancellableCoroutine { continuation ->
            safeApiRequest<Any> {
                setApi {
                    apiService.checkAccountDetail(accountId)
                }
                // Toast display is switched on for this request.
                setShowToast(true)
                onSuccessEmpty {
                    continuation.safeResume(true)
                }
                onFailed { msg, code ->
                    continuation.safeResume(false)
                }
            }
        }
    }

    suspend fun checkNetEaseMultiBoxGameInstall(context: Context):Boolean {
        // Only an explicit isMultiGame == false skips the check. A null value, as when no detail
        // is loaded, falls through, and missing launcher or game info then resumes false with a
        // configuration error toast.
        return suspendCancellableCoroutine { continuation ->
            if (accountDetailData.value?.isMultiGame == false) {
                continuation.safeResume(true)
            } else {
                val launcherInfoVo = accountDetailData.value?.launcherInfoVo
                val launcherGameInfo = accountDetailData.value?.launcherGameInfo
                if (launcherInfoVo != null && launcherGameInfo != null) {
                    val isInstallLauncher = SandBoxUtils.isInstallApplication(launcherInfoVo)
                    val isInstallGame = SandBoxUtils.isInstallApplication(launcherGameInfo)
                    if (isInstallGame && isInstallLauncher) {
                        continuation.safeResume(true)
                    } else {
                        // 下载页关闭时只提示，不弹下载框
                        if (isInstallGame == false && accountDetailData.value?.downPageOpen == 0) {
                            // Example: the launcher is installed, the game is not, and
                            // downPageOpen is 0, so only this toast appears and the result is
                            // false. With any other downPageOpen value the download dialog opens
                            // instead.
                            ToastUtils.showShort("请安装最新版的 ${launcherGameInfo.name}")
                            continuation.safeResume(false)
                            // Leaving here keeps the dialog from opening and the continuation from
                            // being resumed a second time.
                            return@suspendCancellableCoroutine
                        }
                        GameLauncherDownloadDialog(
                            context,
                            launcherInfoVo, launcherGameInfo, false
                        ) {
                            nextEvent.value = 1
                        }.showDialog()
                        // The dialog is shown and false is returned at once, so continuing later
                        // depends on the dialog's callback.
                        continuation.safeResume(false)
                    }
                } else {
                    continuation.safeResume(false)
                    ToastUtils.showShort("数据配置异常 请联系客服")
                }
            }
        }
    }

    suspend fun checkTencentGameInstallAndSign(context: Context):Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (accountDetailData.value?.isCloudGame == true) {
                // Cloud games need no local install or signature check.
                continuation.safeResume(true)
            } else {
                safeApiRequest<OrderParamsBean> {
                    setApi {
                        // For other games, the order parameters for the detail's gameType are
                        // requested with 1 as the second argument.
                        zhwApiService.getOrderParams(accountDetailData.value?.gameType, 1)
                    }
                    onSuccess {
                        try {
                            if (TextUtils.isEmpty(it.checkGame)) {
                                ToastUtils.showShort("环境检测异常，请稍后再试（10013）")
                                continuation.safeResume(false)
                                return@onSuccess
                            }
                            // checkGame arrives encrypted; it is decrypted and parsed as a JSON
                            // list of CheckGameBean, and any decrypt or parse error lands in the
                            // catch below.
                            val decryptStr = AesCipher.decrypt(it.checkGame ?: "")
                            val jsonType = object : TypeToken<MutableList<CheckGameBean>>() {}.type
                            val checkGameBeans: MutableList<CheckGameBean>? =
                                GsonUtils.fromJson(decryptStr, jsonType)
                            // A null or empty list is rejected even when the decrypt succeeded.
                            if (checkGameBeans.isNullOrEmpty()) {
                                ToastUtils.showShort("环境检测异常，请稍后再试（10012）")
                                continuation.safeResume(false)
                                return@onSuccess
                            }

                            // step1:检测是否安装包 2已安装包签名
                            if (SafetyCheckUtils.checkMultipleIsInstallApp(checkGameBeans)) {
                                if (!SafetyCheckUtils.checkMultipleSign(context, checkGameBeans)) {
                                    if (it.publisher == 1) {
                                        continuation.safeResume(true)
                                    } else {
                                        ToastUtils.showShort(SystemConfigUtils.getSysConfigBean()?.safeCheckSignErrorShow
                                            ?: "「检测到您安装的游戏非官方版本，请先前往商店下载官方最新版本」")
                                        continuation.safeResume(false)
                                    }
                                } else {
                                    //通过
                                    continuation.safeResume(true)
                                }
                            } else {
                                // step1: 未安装包 提示
                                if (it.publisher == 1) {
                                    continuation.safeResume(true)
                                } else {
                                    ToastUtils.showShort(it.popMsg.toString())
                                    continuation.safeResume(false)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception during decryption, parsing or the checks ends the
                            // check with false.
                            ToastUtils.showShort("环境检测异常，请稍后再试（10011）")
                            continuation.safeResume(false)
                        }
                    }
                    // A network or server failure resumes false without a toast of its own here.
                    onFailed { msg, code ->
                        continuation.safeResume(false)
                    }
                }
            }
        }
    }


    /**
     * isInit decides whether the launcher preload may run after this load.
     */
    fun getAccountDetail(accountId: String, isInit: Boolean = false) {
        safeApiRequest<AccountDetailBean> {
            setApi {
                // Sends the account id, the app channel and the fixed value 3.
                apiService.getAccountDetail(accountId, ChannelUtils.getChannel(), 3)
            }
            // Runs on the received bean before onSuccess. It fetches propUrl, takes the JSON
            // "data" object and parses it as ServerPropsInfoBean; the final `it` hands the bean
            // on, changed or not.
            onBeforeHandler {
                try {
                    val result =
                        HttpUtils.requestGet(it?.propUrl)
                    val data = JSONObject(result as String).optJSONObject("data")
                    val dataStr = data?.toString() ?: ""
                    val propsInfoResult =
                        GsonUtils.fromJson(dataStr, ServerPropsInfoBean::class.java)
                    //自己取一层
                    propsInfoResult.propList?.forEach { propsListBean ->
                        val picWidth = propsListBean.picWidth
                        val picHeight = propsListBean.picHeight
                        val titleWidth = propsListBean.titleWidth
                        //遍历取出需要保留的字段
                        propsListBean.items?.forEach { propsItemsDTO ->
                            propsItemsDTO.picWidth = picWidth
                            propsItemsDTO.picHeight = picHeight
                            propsItemsDTO.titleWidth = titleWidth
                        }
                    }
                    // Replaces the list only when one was parsed, so an empty props response keeps
                    // the bean's original propList.
                    if (propsInfoResult.propList != null) {
                        it?.propList = propsInfoResult.propList
                    }
                } catch (e: Exception) {
                    // A null propUrl, a non-string response or bad JSON is only logged; the detail
                    // is still delivered, without the merged props.
                    e.printStackTrace()
                }
                it
            }
            onSuccess {
                accountDetailData.value = it
                // The preload runs only on the initial load, not on later refreshes.
                if (isInit && it.startType == 10) {
                    preLoadLauncher()
                }
            }
        }
    }

    fun recommendSameAccounts(accountId: String?) {
        safeApiRequest<List<GameAccountBean>> {
            setApi {
                // A null id is sent as an empty string.
                apiService.recommendSameAccounts(accountId ?: "")
            }
        }
    }

    fun setAccountCollect(accountId: String, isCollect: Boolean) {
        safeApiRequest<Any> {
            setApi {
                // Collecting posts the id. Removing sends a JSON array holding the id converted to
                // a Long.
                if (isCollect) {
                    apiService.setAccountCollect(accountId)
                } else {
                    val idsArrayList = JsonArray()
                    idsArrayList.add(accountId.toLong())
                    apiService.deleteUserCollect(idsArrayList)
                }
            }
            onSuccessEmptyData {
                // The new state is published only after the server reports success with empty
                // data.
                collectStatusChange.value = isCollect
            }
        }
    }

}
