package com.vallario.base.anim

/**
 * Anim resources for opening (enter) and closing (back) an activity.
 */
interface BaseActivitySwitchAnim {
    fun getEnterLaunchAnim(): Int
    fun getEnterExitAnim(): Int
    fun getBackLaunchAnim(): Int
    fun getBackExitAnim(): Int
}
