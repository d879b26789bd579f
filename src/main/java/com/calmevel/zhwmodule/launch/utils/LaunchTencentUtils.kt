package com.calmevel.zhwmodule.launch.utils

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.expand.gamePackageName2GameName
import com.calmevel.zhwmodule.bean.ScanLaunchParamsBean
import com.calmevel.zhwmodule.launch.StartGame

object LaunchTencentUtils {

    /**
     * Opens the game of the order and hands on to the scan login.
     */
    fun launchTencentGame(activity: Activity, params: ScanLaunchParamsBean) {
        val packageName = params.packageName.orEmpty()
        if (!AppUtils.isAppInstalled(packageName)) {
            ToastUtils.showShort("请先安装${packageName.gamePackageName2GameName()}")
            return
        }
        AppUtils.launchApp(packageName)
        StartGame.startGameEvent?.onScanGameLaunch(activity)
    }
}
