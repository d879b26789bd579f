/*
 * Applies the configured transition pair when opening or going back; with no config or animation
 * set, both calls do nothing.
 */
package com.vallario.base.utils

import android.app.Activity

import com.vallario.base.BaseLibrary

class ActivityAnimUtils {

    companion object {

        /**
         * Meant to be called right after startActivity or finish, as overridePendingTransition
         * requires.
         */
        fun onOpen(context: Activity) {
            BaseLibrary.getConfig()?.activitySwitchAnim?.let { anim ->
                context.overridePendingTransition(anim.getEnterLaunchAnim(), anim.getEnterExitAnim())
            }
        }

        fun onBack(context: Activity) {
            BaseLibrary.getConfig()?.activitySwitchAnim?.let { anim ->
                context.overridePendingTransition(anim.getBackLaunchAnim(), anim.getBackExitAnim())
            }
        }

    }
}
