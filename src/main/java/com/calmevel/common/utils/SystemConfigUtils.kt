/*
 * Caches the system config bean as JSON in shared preferences and refreshes it from the server. A
 * failed refresh falls back to the cached bean or retries every five seconds.
 */
package com.calmevel.common.utils

import androidx.annotation.Keep

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.api.CommonApiService
import com.calmevel.common.bean.SysConfigBean
import com.vallario.network.request.ApiRequest

@Keep
object SystemConfigUtils {
    private val apiService = ApiRequest.getDefaultApiService(CommonApiService::class.java)

    const val SYSTEM_CONFIG_BEAN = "SYSTEM_CONFIG_BEAN"

    fun setSysConfigBean(value: SysConfigBean?) {
        SPStaticUtils.put(SYSTEM_CONFIG_BEAN, GsonUtils.toJson(value))
    }

    /**
     * An empty stored string, as when nothing was saved, gives null without parsing.
     */
    fun getSysConfigBean(): SysConfigBean? =
        SPStaticUtils.getString(SYSTEM_CONFIG_BEAN, "").takeIf { it.isNotEmpty() }?.let {
            GsonUtils.fromJson(SPStaticUtils.getString(SYSTEM_CONFIG_BEAN), SysConfigBean::class.java)
        }

    /**
     * 从网络获取sysConfig bean
     */
    fun updateSysConfigFromServer(callback: (SysConfigBean) -> Unit) {
        ApiRequest.safeApiRequest<SysConfigBean> {
            setApi { apiService.getSysConfig() }
            onSuccess { result ->
                setSysConfigBean(result)
                callback.invoke(result)
            }
            // With a cached bean the callback gets that copy. Otherwise the request is repeated on
            // the UI thread after 5000 ms, so the callback runs only once a request succeeds.
            onFailed { errorMsg, errorCode ->
                getSysConfigBean()?.let { callback.invoke(it) } ?: ThreadUtils.runOnUiThreadDelayed({
                    updateSysConfigFromServer(callback)
                }, 5000)
            }
        }
    }
}
