/*
 * Implements the launch callbacks. Scan launches and scan parameters are forwarded to LaunchGame.
 * The last multi-open and cloud order ids are saved to shared preferences through SPStaticUtils.
 * The launch-mode callback passes the QR link pattern on to LaunchGame.
 */
package com.calmevel.zhwmodule.launch

import android.app.Activity
import com.blankj.utilcode.util.SPStaticUtils
import com.calmevel.zhwmodule.bean.GameLaunchModelBean
import com.calmevel.zhwmodule.bean.ScanLaunchParamsBean
import com.calmevel.zhwmodule.game.LaunchGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StartGameEventCallback : StartGameEvent() {

    var scope: CoroutineScope = MainScope()

    override fun onScanGameLaunch(context: Activity) {
        // Runs in this object's own main scope, which is separate from the scope in StartGame.
        scope.launch {
            LaunchGame.launchGame(context)
        }
    }

    override fun onMultiGameLaunch(orderId: String, zhbOrderId: String) {
        // Each call overwrites the stored value, so only the most recent multi-open order id
        // survives.
        SPStaticUtils.put("LastMultiZHBOrderId", zhbOrderId)
    }

    override fun onCloudGameLaunch(orderId: String, zhbOrderId: String) {
        SPStaticUtils.put("LastCloudZHBOrderId", zhbOrderId)
        SPStaticUtils.put("LastCloudOrderId", orderId)
    }

    override fun onGetLaunchModel(orderId: String?, data: GameLaunchModelBean) {
        LaunchGame.setScanRegular(data.qrLinkPattern)
    }

    override fun onGetScanParams(orderId: String?, zhbOrderId: String?, data: ScanLaunchParamsBean) {
        LaunchGame.apply {
            saveLastLaunchGame(data.packageName)
            // Null openid, packageName and zhbOrderId become empty strings here, while userCourse
            // and serverName pass through unchanged.
            setParams(
                orderId,
                openId = data.openid ?: "",
                packageName = data.packageName ?: "",
                userCourse = data.userCourse,
                zhbOrderId = zhbOrderId ?: "",
                narutoServiceName = data.serverName
            )
        }
    }

}
