/*
 * Fits a nullable title to the tab layout's tab entity interface, with no icons.
 */
package com.calmevel.zubajie.page.user.bean

import com.flyco.tablayout.listener.CustomTabEntity

class CommonTabEntity(val title: String?) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title ?: ""
    }

    /**
     * Returning 0 for both icon getters means no icon resource.
     */
    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
