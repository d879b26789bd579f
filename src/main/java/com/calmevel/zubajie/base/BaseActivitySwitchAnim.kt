/*
 * Supplies the animation resources played when a page is opened and when going back, for both
 * entering and leaving pages; @Keep stops shrinking from removing it.
 */
package com.calmevel.zubajie.base

import androidx.annotation.Keep

import com.calmevel.lszh.R

@Keep
class BaseActivitySwitchAnim : com.vallario.base.anim.BaseActivitySwitchAnim {
    override fun getEnterLaunchAnim(): Int = R.anim.anim_page_right_in

    override fun getEnterExitAnim(): Int = R.anim.anim_page_left_out

    override fun getBackLaunchAnim(): Int = R.anim.anim_page_left_in

    override fun getBackExitAnim(): Int = R.anim.anim_page_right_out
}
