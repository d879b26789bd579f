package com.calmevel.zubajie.page.user.bean

import app.ui.ids.tab.TabEntity

class CommonTabEntity(val title: String?) : TabEntity {
    /**
     * A null title gives an empty tab label, never null.
     */
    override fun getTabTitle(): String {
        return title ?: ""
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
