/*
 * Describes one tab for the tab layout's CustomTabEntity interface, holding a title and the
 * resource ids of its selected and unselected icons. The constructor used decides which of these
 * are set, and the others keep an empty title or icon id 0. No setter is shown, so an entry keeps
 * its values once built.
 */
package com.calmevel.zubajie.page.common

import com.flyco.tablayout.listener.CustomTabEntity

import androidx.annotation.Keep

/**
 * Marked so code shrinking keeps this class as it is.
 */
@Keep
class TabEntity : CustomTabEntity {
    private var title: String = ""
    private var selectedIcon: Int = 0
    private var unSelectedIcon: Int = 0

    constructor(title: String) {
        this.title = title
    }

    /**
     * Icon-only tab, whose title stays empty.
     */
    constructor(selectedIcon: Int, unSelectedIcon: Int) {
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }


    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
