/*
 * Checks that both a launcher app and the game it serves are installed as configured. Each is
 * matched on package name, version, signature and launcher flag through
 * SafetyCheckUtils.checkIsInstallCorrect. onHandler sets noPassTips and showDialog, which the
 * other two overrides read, so it must run before them. On failure, noPassOperation opens a
 * download dialog on the UI thread unless missing configuration turned the dialog off.
 */
package com.calmevel.safety.check.steps

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.common.bean.LauncherGameInfo
import com.calmevel.safety.check.base.BaseSafetyCheckSteps
import com.calmevel.safety.check.dialog.GameLauncherDownloadDialog
import com.calmevel.safety.check.utils.SafetyCheckUtils

class GameLauncherInstallStatusCheckStep(
    var launcherInfo: LauncherGameInfo?,
    var launcherGameInfo: LauncherGameInfo?,
    var goLauncher: Boolean
) : BaseSafetyCheckSteps {
    /**
     * Within this class it is only set in the missing-configuration branch; a plain install
     * failure leaves it as the empty string.
     */
    var noPassTips = ""
    /**
     * Cleared when either info object is null, because the download dialog would have no data to
     * work from.
     */
    var showDialog = true
    override fun stepName(): String {
        return "检测游戏运行环境"
    }

    override fun noPassOperation(context: Context) {
        if (showDialog) {
            // The steps run off the UI thread; the dialog is shown there.
            ThreadUtils.runOnUiThread {
                val goGameLauncherDownLoad =
                    GameLauncherDownloadDialog(context, launcherInfo, launcherGameInfo, goLauncher)
                goGameLauncherDownLoad.showDialog()
            }
        }
    }

    override fun noPassTips(): String {
        return noPassTips
    }

    override suspend fun onHandler(context: Context, params: HashMap<String, Any>): Boolean {
        // Either null info fails the step at once, without looking at installed packages.
        return if (launcherInfo == null || launcherGameInfo == null) {
            noPassTips = "数据配置异常 请联系客服"
            showDialog = false
            false
        } else {
            // Both checks always run, and missing fields are passed as an empty string or false.
            // For example, a correct launcher with an outdated game gives true && false, so the
            // step fails.
            val isGameLauncherCorrect = SafetyCheckUtils.checkIsInstallCorrect(
                launcherInfo?.packageName ?: "",
                launcherInfo?.version ?: "",
                launcherInfo?.appSign ?: "",
                launcherInfo?.isLauncher ?: false
            )

            val checkGameStatus = SafetyCheckUtils.checkIsInstallCorrect(
                launcherGameInfo?.packageName ?: "",
                launcherGameInfo?.version ?: "",
                launcherGameInfo?.appSign ?: "",
                launcherGameInfo?.isLauncher ?: false
            )
            isGameLauncherCorrect && checkGameStatus
        }
    }
}
