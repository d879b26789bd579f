package com.calmevel.zubajie.page.main.navigation

/** One tab of the bottom navigation; its name and icons are found by its id (NavigationUtils). */
data class NavigationItemData(val id: String, val needLogin: Boolean = false)

interface NavigationChangeListener {
    fun onNavigationChange(itemData: NavigationItemData?)

    /** Asked before a tab that needs login is selected; true stops the selection. */
    fun onNavigationNeedLogin(): Boolean
}
