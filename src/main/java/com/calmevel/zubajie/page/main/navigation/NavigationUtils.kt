/*
 * Maps a navigation tab id to its drawable icon and display name by building resource names from
 * the id and looking them up by name, and reads a tab id back from a string resource. The icon and
 * name lookups catch any exception and return 0 or an empty string instead.
 */
package com.calmevel.zubajie.page.main.navigation

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils

class NavigationUtils {

    companion object {
        /**
         * For id "home", active looks up "navigation_icon_activate_home" and inactive looks up
         * "navigation_icon_home"; any exception is silently swallowed, leaving 0.
         */
        fun getIcon(isActivate: Boolean, id: String): Int {
            var result = 0
            try {
                result = ResourceUtils.getDrawableIdByName(
                    if (isActivate) {
                        "navigation_icon_activate_$id"
                    } else {
                        "navigation_icon_$id"
                    }
                )
            } catch (ex: Exception) {
            }
            return result
        }

        fun getId(resId: Int): String {
            val result = StringUtils.getString(resId)
            return result
        }

        fun getName(id: String): String {
            var result = ""
            try {
                val resId = ResourceUtils.getStringIdByName("navigation_name_$id")
                // Zero means no string resource has that name, so the name stays empty.
                if (resId != 0) {
                    result = StringUtils.getString(resId)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return result
        }
    }
}
