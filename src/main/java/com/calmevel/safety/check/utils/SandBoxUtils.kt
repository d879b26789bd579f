/*
 * Null-safe wrapper that checks a LauncherGameInfo with SafetyCheckUtils.checkIsInstallCorrect. It
 * maps null fields to empty strings, and it maps a null info or any thrown exception to false.
 */
package com.calmevel.safety.check.utils

import com.calmevel.common.bean.LauncherGameInfo

class SandBoxUtils {

    companion object {

        fun isInstallApplication(info: LauncherGameInfo?): Boolean {
            if (info == null) {
                return false
            }

            try {
                return SafetyCheckUtils.checkIsInstallCorrect(
                    info.packageName.orEmpty(),
                    info.version.orEmpty(),
                    info.appSign.orEmpty(),
                    info.isLauncher

                )
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }
}
