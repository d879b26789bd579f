/*
 * Wraps the cloud-game HTTP API, filling in order id, data id and token from CloudGameSDK.config
 * when they are not passed in. Most methods launch on CloudGameSDK.scope with Dispatchers.IO,
 * print any exception and carry on. The two license loaders are suspend functions that show a
 * toast and return null on failure. Responses passed through handlerResult can redirect the host
 * app through the router callback. Only queryOrderStatus switches back to Dispatchers.Main before
 * invoking its callback.
 */
package com.calmevel.cloud.game.api

import android.text.TextUtils
import app.res.strings.StringResourceIds
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.bean.NetworkData
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.calmevel.cloud.game.utils.ToastUtils
import com.calmevel.httpmodule.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CloudGameRepo {

    /**
     * Created once per repo instance from the shared Retrofit client, so every call below goes
     * through the same service proxy.
     */
    private val apiService = HttpManager.sZHWRetrofit.create(CloudApiService::class.java)

    /**
     * 1000001 页面跳转
     */
    private val CODE_ROUTER = "1000001"

    /**
     * 处理请求返回
     */
    private fun handlerResult(data: NetworkData<*>?) {
        if (data != null) {
            // Only CODE_ROUTER is acted on; any other code, including success codes, falls through
            // silently.
            when (data.code) {
                CODE_ROUTER -> {
                    // If the server supplies no desc, an empty route string is passed; if no
                    // launch callback is registered, nothing happens.
                    CloudGameSDK.launchGameCallback?.onRouter(data.desc ?: "")
                }
            }
        }
    }

    /**
     * 账号授权检测
     */
    fun checkAuthorizeStatus(callback: (Boolean, String) -> Unit) {
        CloudGameSDK.scope.launch(Dispatchers.IO) {
            try {
                // A missing config does not skip the request: empty strings are sent as dataId and
                // token.
                val dataId = CloudGameSDK.config?.dataId ?: ""
                val token = CloudGameSDK.config?.token ?: ""
                val data = apiService.checkAuthorizeStatus(dataId,token)
                handlerResult(data)
                // Unlike queryOrderStatus, this callback runs on the IO dispatcher. If the request
                // throws, the callback gets false with the exception message.
                if (data.isSucceed()) {
                    callback.invoke(true,"")
                } else {
                    callback.invoke(false,data.desc ?:"")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke(false, e.message ?: "")
            }
        }
    }

    /**
     * 获取授权信息
     */
    suspend fun getAuthLicense(dataId: String, type: Int): CloudGameConfigBean? {
        try {
            val data = apiService.getAuthLicense(dataId, type)
            handlerResult(data)
            // A successful response with null data still counts as a failure and shows the
            // server's desc as a toast.
            if (data.isSucceed() && data.data != null) {
                return data.data
            } else {
                ToastUtils.toast(data.desc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.toast("获取配置信息失败:$e")
        }
        // Null covers both a server-side failure and a thrown exception, so callers cannot tell
        // them apart.
        return null
    }

    /**
     * 获取租号授权信息
     */
    suspend fun getRentLicense(orderId: String): CloudGameConfigBean? {
        try {
            val data = apiService.getRentLicense(orderId)
            handlerResult(data)
            if (data.isSucceed() && data.data != null) {
                return data.data
            } else {
                ToastUtils.toast(data.desc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.toast("获取配置信息失败:$e")
        }
        return null
    }

    /**
     * 跳转到续时
     */
    fun preRenewal() {
        val orderId = CloudGameSDK.config?.orderId ?: ""
        // The route is built locally without a request; an empty orderId still produces the link,
        // with an empty query value.
        CloudGameSDK.launchGameCallback?.onRouter("qugame://game.com/orderRenewal?orderId=$orderId")
    }

    /**
     * 查询订单状态
     */
    fun queryOrderStatus(callback: (Boolean, String) -> Unit) {
        CloudGameSDK.scope.launch(Dispatchers.IO) {
            try {
                val orderId = CloudGameSDK.config?.orderId ?: ""
                val token = CloudGameSDK.config?.token ?: ""
                // An empty order id short-circuits before any network call; return@launch then
                // ends the IO coroutine after the failure callback is queued on Main.
                if (TextUtils.isEmpty(orderId)) {
                    CloudGameSDK.scope.launch(Dispatchers.Main) {
                        callback.invoke(false, CloudGameSDK.getString(StringResourceIds.query_order_status_error))
                    }
                    return@launch
                }
                val data = apiService.queryOrderStatus(orderId, token)
                // Success needs both isSucceed() and a data value of exactly 0; any other value,
                // or null data, reports the same generic error string.
                if (data.isSucceed() && data.data == 0) {
                    CloudGameSDK.scope.launch(Dispatchers.Main) {
                        callback.invoke(true, "")
                    }
                } else {
                    CloudGameSDK.scope.launch(Dispatchers.Main) {
                        callback.invoke(false, CloudGameSDK.getString(StringResourceIds.query_order_status_error))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CloudGameSDK.scope.launch(Dispatchers.Main) {
                    callback.invoke(false, CloudGameSDK.getString(StringResourceIds.query_order_status_error))
                }
            }
        }
    }

    /**
     * 续时
     */
    fun renewal() {
        CloudGameSDK.scope.launch(Dispatchers.IO) {
            try {
                val orderId = CloudGameSDK.config?.orderId ?: ""
                val data = apiService.renewal(orderId)
                // The response is used only for possible routing, and no result reaches the
                // caller, so renewal failures are silent apart from the stack trace.
                handlerResult(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存授权上号信息
     */
    fun saveAccountAuth(id: String? = "", isSucceed: Boolean) {
        CloudGameSDK.scope.launch(Dispatchers.IO) {
            try {
                // A null id is sent as an empty string rather than skipping the upload.
                apiService.saveAccountAuth("2",id ?: "",isSucceed)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 上传授权码
     */
    fun uploadAuthCode(code: String,cid: String) {
        CloudGameSDK.scope.launch(Dispatchers.IO) {
            try {
                apiService.uploadAuthCode(code,cid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 上报游戏上号成功
     */
    fun uploadData(cid: String?) {
        CloudGameSDK.scope.launch(Dispatchers.IO) {
            try {
                val dataId = CloudGameSDK.config?.dataId ?: ""
                val token = CloudGameSDK.config?.token ?: ""
                val type = CloudGameSDK.config?.launchType ?: LaunchTypeEnum.托管
                val orderId = CloudGameSDK.config?.orderId ?: ""
                // With no config the type defaults to 托管, so 1 is sent; any enum value other than
                // the two listed maps to 0.
                val intType = when(type){
                    LaunchTypeEnum.托管 -> {
                        1
                    }
                    LaunchTypeEnum.租号 -> {
                        2
                    }
                    else -> 0
                }
                // An empty orderId is passed as null instead of an empty string, and a null cid
                // becomes an empty string.
                apiService.startReported(cid ?:"",dataId,token,intType,orderId.takeIf { !TextUtils.isEmpty(orderId) })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
