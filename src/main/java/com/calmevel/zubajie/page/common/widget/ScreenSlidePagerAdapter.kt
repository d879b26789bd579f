/*
 * Feeds a ViewPager2 from a fixed list of ready-made fragments, with one page per entry, in list
 * order.
 */
package com.calmevel.zubajie.page.common.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(fa: FragmentActivity, val list: List<Fragment>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
