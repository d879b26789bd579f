/*
 * Decides whether the app an order needs is installed. onHandler fetches the order's parameters
 * from the API and then checks the device for an installed app, either by the package name or by
 * the list of signatures in the response. It stores the package name so that noPassTips can name
 * the game. That means noPassTips only gives the specific name after onHandler has run.
 */
package com.calmevel.safety.check.steps

import android.content.Context
import com.calmevel.common.expand.gamePackageName2GameName
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.bean.OrderParamsBean
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.vallario.network.request.ApiRequest

class GameInstallStatusCheckStep : BaseSafetyCheckSteps {
    /**
     * Written by onHandler from the response. Until then it is empty, and the tip falls back to
     * the generic game label.
     */
    private var packageName: String? = ""
    override fun stepName(): String {
        return "检测运行环境"
    }

    override fun noPassOperation(context: Context) {
    }

    override fun noPassTips(): String {
        return "请安装最新版的${packageName?.gamePackageName2GameName() ?: "游戏"}"
    }

    override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean {
        try {
            // Any value type is accepted because it goes through toString; with no key, "0" is
            // sent.
            val orderId = if (params.containsKey("orderId")) {
                params["orderId"].toString()
            } else {
                "0"
            }
            val apiService =
                ApiRequest.getApiService("ZHW_HOST", SafetyCheckModelApiService::class.java)
            val bean: OrderParamsBean? = ApiRequest.safeApiRequestAwait {
                apiService.onHandlerData(orderId)
            }
            // A null response skips this block, so the step passes with true.
            bean?.run {
                this@GameInstallStatusCheckStep.packageName = this.packageName ?: ""
                // A non-empty signature list takes precedence, so only one of the two install
                // checks ever runs.
                if (appSignArray.isNullOrEmpty()) {
                    if (!SafetyCheckUtils.checkIsInstallApp(this.packageName ?: "")) {
                        return false
                    }
                } else {
                    if (!SafetyCheckUtils.checkMultipleIsInstallApp(appSignArray ?: arrayListOf())) {
                        return false
                    }
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
