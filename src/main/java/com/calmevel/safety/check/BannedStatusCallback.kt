/*
 * Handles the server's banned-plugin result: a null or empty list counts as a pass and runs
 * onPass; otherwise only the first plugin goes to SafetyCheck.handlerPlugin.
 */
package com.calmevel.safety.check

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.safety.check.bean.UserPluginBean
import com.vallario.expand.safeGet

internal class BannedStatusCallback(
    private val onPass: (() -> Unit)?,
    private val safetyCheck: SafetyCheck
) : (List<UserPluginBean>?) -> Unit {

    override fun invoke(pluginList: List<UserPluginBean>?) {
        if (pluginList.isNullOrEmpty()) {
            onPass?.invoke()
            LogUtils.i(SafetyCheck.TAG, "服务端安全检测通过")
            return
        }
        LogUtils.i(SafetyCheck.TAG, "服务端安全检测不通过")
        val plugin = pluginList.safeGet(0)
        plugin?.let {
            safetyCheck.handlerPlugin(it)
        }
        // The loading view is dismissed only on failure; on a pass it stays up for whatever onPass
        // starts.
        ThreadUtils.runOnUiThread {
            safetyCheck.loadingView.dismiss()
        }
    }
}
