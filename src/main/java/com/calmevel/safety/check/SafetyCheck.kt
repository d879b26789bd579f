/*
 * Runs a configurable environment safety check: callers chain params, steps and callbacks, then
 * call startCheck or checkReport. startCheck shows a loading view and runs the server
 * banned-plugin check, and the step queue is drained on an IO thread only through that check's
 * onPass callback. A failing step reports its tip and triggers another server check. Passing every
 * step ends with either a server recheck or a direct pass, depending on isAgainCheck.
 */
package com.calmevel.safety.check

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.view.LoadingView
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.bean.UserPluginBean
import com.calmevel.safety.check.dialog.PluginBannedDialog
import com.calmevel.safety.check.dialog.PluginWarningDialog
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.vallario.expand.safetyExecute
import com.vallario.network.request.ApiRequest

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SafetyCheck(private val context: Context) {

    private val scope = MainScope()
    /**
     * FIFO queue consumed by poll in handlerSteps, so each step runs once and a later run finds it
     * empty.
     */
    private val steps = LinkedList<BaseSafetyCheckSteps>()
    private val params = hashMapOf<String, Any>()

    val loadingView by lazy { LoadingView(context) }

    var onNotPassCallback: ((String) -> Unit)? = null
    var onPassCallback: (() -> Unit)? = null

    /**
     * When true, a final server banned check follows once all steps pass; checkReport clears it
     * before running the steps.
     */
    private var isAgainCheck = true

    fun addParams(key: String, value: Any?): SafetyCheck {
        // Null becomes "", so addParams("authType", null) later reads as "" and does not skip the
        // check.
        params[key] = value ?: ""
        return this
    }

    fun addSteps(step: BaseSafetyCheckSteps): SafetyCheck {
        steps.add(step)
        return this
    }

    private fun checkBannedStatus(onPass: (() -> Unit)? = null) {
        val apiService =
            ApiRequest.getDefaultApiService(SafetyCheckModelApiService::class.java)
        ApiRequest.safeApiRequest(BannedStatusRequest(apiService, onPass, this))
    }

    /**
     * Skips the initial server check and the final recheck, and shows no loading view itself.
     */
    fun checkReport() {
        isAgainCheck = false
        scope.launch {
            handlerSteps()
        }
    }

    fun onNoPass(onNoPass: (String) -> Unit): SafetyCheck {
        this.onNotPassCallback = onNoPass
        return this
    }

    fun onPass(onPass: () -> Unit): SafetyCheck {
        this.onPassCallback = onPass
        return this
    }

    fun startCheck() {
        // Values are compared via toString, so both addParams("authType", "2") and
        // addParams("authType", 2) give "2" and bypass every check.
        val authType = if (params.containsKey("authType")) params["authType"].toString() else ""
        if (authType == "2") {
            onPassCallback?.invoke()
            return
        }
        loadingView.setMsg("检查环境安全...")
        loadingView.show()
        checkBannedStatus {
            scope.launch {
                handlerSteps()
            }
        }
    }

    /**
     * Runs the queued steps one after another; the loading view is dismissed after every pass.
     */
    suspend fun handlerSteps() {
        withContext(Dispatchers.IO) {
            try {
                val step = steps.poll()
                if (step == null) {
                    if (isAgainCheck) {
                        checkBannedStatus {
                            onPassCallback?.invoke()
                            LogUtils.i(TAG, "安全检测通过")
                        }
                    } else {
                        // Here onPassCallback runs on the IO thread, so any UI work inside it must
                        // switch to the main thread.
                        onPassCallback?.invoke()
                        LogUtils.i(TAG, "安全检测通过")
                    }
                    return@withContext
                }
                ThreadUtils.runOnUiThread {
                    loadingView.setMsg("${step.stepName()}...")
                }
                val result = step.onHandler(context, params)
                if (result) {
                    // Recurses for the next step; each nested call has its own finally, so
                    // dismissLoadingView runs once per level.
                    handlerSteps()
                    return@withContext
                }
                step.noPassOperation(context)
                onNotPassCallback?.invoke(step.noPassTips())
                LogUtils.i(TAG, "安全检测不通过:${step.noPassTips()}")
                // A no-op onPass, so a passing recheck here does nothing and the remaining queued
                // steps stay unrun.
                checkBannedStatus(
                    onPass = {}
                )
            } catch (e: Exception) {
                // If a step throws, onNoPass is called with the exception message.
                e.printStackTrace()
                onNotPassCallback?.invoke(e.message ?: e.toString())
            } finally {
               ThreadUtils.runOnUiThread {
                   dismissLoadingView()
               }
            }
        }
    }

    /**
     * Dismisses directly only for a live Activity; other contexts, or a finishing or destroyed
     * Activity, go through safetyExecute.
     */
    private fun dismissLoadingView(){
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            loadingView.dismiss()
            return
        }
        safetyExecute {
            loadingView.dismiss()
        }
    }

    companion object {
        const val PLUGIN_TAG = "PluginTag"
        const val TAG = "SafetyCheck"
    }

    fun loadLatestPluginConfig() {
        scope.launch {
            try {
                val plugBlackList = SafetyCheckUtils.getBlackPlugsList()
                LogUtils.e(PLUGIN_TAG, GsonUtils.toJson(plugBlackList))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun handlerPlugin(data: UserPluginBean) {
        // Levels 1 to 3 show the warning dialog and 4 or above the banned dialog; 0 or a negative
        // level shows nothing, and level 5 gives PluginBannedDialog.
        when (data.plugBannedLevel) {
            1,2,3 -> {
                PluginWarningDialog(context, data).showDialog()
            }

            in 4..Int.MAX_VALUE -> {
                PluginBannedDialog(context, data).showDialog()
            }

        }
    }

}
