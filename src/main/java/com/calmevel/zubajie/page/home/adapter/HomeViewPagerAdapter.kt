/*
 * Feeds one HomeChildFragment per game to a ViewPager2, keyed by the numeric game id so pages keep
 * their state when the list changes.
 */
package com.calmevel.zubajie.page.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calmevel.zubajie.page.home.HomeChildFragment
import com.calmevel.zubajie.page.home.bean.GameBean
import com.vallario.expand.safetyExecute

class HomeViewPagerAdapter(fragmentActivity: FragmentActivity, val fragments: List<GameBean>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return HomeChildFragment.newInstance(fragments[position].gameId ?: "")
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        // Starts at 0 and is replaced only when parsing succeeds: "12" gives 12, and a null id
        // gives 0.
        var gameId = 0L
        safetyExecute {
            gameId = (fragments[position].gameId ?: "0").toLong()
        }
        return gameId
    }

    override fun containsItem(itemId: Long): Boolean {
        // Checked against the current list so the pager drops saved fragments whose game is no
        // longer present.
        return fragments.indices.any { getItemId(it) == itemId }
    }

}
