package com.calmevel.zubajie.page.common.cbean

/** Asks MainActivity to select the bottom tab with this navigation id. */
class BottomTabSelectEvent(navigationId: String?) {
    val id: String? = navigationId
}
