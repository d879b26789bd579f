/*
 * A check step that detects root with RootBeer, reports a rooted device to the server, and fails
 * only when the caller asked for root to block the flow. onHandler reads its options from params,
 * waits for the upload and then decides. noPassTips returns the tips given at construction.
 */
package com.calmevel.safety.check.steps

import android.content.Context
import app.security.aes.AesCipher
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.scottyab.rootbeer.RootBeer
import com.vallario.network.request.ApiRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DeviceRootCheckStep(val tips: String) : BaseSafetyCheckSteps {

    /**
     * No follow-up action is taken when this step fails.
     */
    override fun noPassOperation(context: Context) {

    }

    private suspend fun uploadRoot(orderId: String, type: Int) {
        // Runs on IO and swallows every exception, so a failed upload never changes the step's
        // result.
        withContext(Dispatchers.IO) {
            try {
                val apiService = ApiRequest.getDefaultApiService(SafetyCheckModelApiService::class.java)
                val putData = JSONObject()
                putData.put("orderId", orderId)
                putData.put("type", type)
                val encrypt = AesCipher.encrypt(putData.toString())
                ApiRequest.safeApiRequestAwait {
                    apiService.uploadRoot(encrypt)
                }
            } catch (er: Exception) {
                er.printStackTrace()
            }
        }
    }

    override fun noPassTips(): String {
        return tips
    }

    override fun stepName(): String {
        return "检测运行环境"
    }

    override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean {
        return try {
            // Missing keys fall back to false, an empty order id and type 0; a value of the wrong
            // type throws, and the step fails.
            val rootIsIntercept = if (params.containsKey("rootIsIntercept")) {
                params["rootIsIntercept"] as Boolean
            } else {
                false
            }
            val orderId: String = if (params.containsKey("orderId")) {
                params["orderId"] as String
            } else {
                ""
            }
            val sourceType: Int = if (params.containsKey("sourceType")) {
                params["sourceType"] as Int
            } else {
                0
            }
            val isRoot = RootBeer(context).isRooted
            if (isRoot) {
                uploadRoot(orderId, sourceType)
            }
            // For example, a rooted device with rootIsIntercept false is still uploaded but
            // passes.
            return !(rootIsIntercept && isRoot)
        } catch (er: Exception) {
            er.printStackTrace()
            er.message
            return false
        }
    }

}
