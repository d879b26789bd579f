package com.calmevel.zubajie.page.main.navigation

import OooO.OooO0o0.OooO00o.OooO0Oo.ResourceIdHelper
import OooO.OooO0o0.OooO00o.OooO0Oo.ResourceStringHelper

class NavigationUtils {

    companion object {
        /**
         * Picks the active or inactive drawable name for this id. Returns 0 when the lookup
         * throws, so callers must treat 0 as no icon.
         */
        fun getIcon(isActivate: Boolean, id: String): Int {
            var result = 0
            try {
                result = ResourceIdHelper.getDrawableId(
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
            val result = ResourceStringHelper.getString(resId)
            return result
        }

        fun getName(id: String): String {
            var result = ""
            try {
                // A 0 id skips the string lookup. Any failure leaves the empty-string default.
                val resId = ResourceIdHelper.getStringId("navigation_name_$id")
                if (resId != 0) {
                    result = ResourceStringHelper.getString(resId)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return result
        }
    }
}
