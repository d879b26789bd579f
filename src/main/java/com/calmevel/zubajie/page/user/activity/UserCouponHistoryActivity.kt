/*
 * Shows coupon history as two swipeable pages, each a coupon-list fragment for the history source,
 * with a tab bar kept in step with the pager. Tab taps move the pager and pager swipes move the
 * tab, so either control can drive the selection. The tab labels and the fragment list are
 * parallel, so index 0 of each belongs together, and initVp opens on page 0 without animation.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.calmevel.zubajie.databinding.ActivityUserCouponHistoryBinding
import com.calmevel.zubajie.page.common.widget.ScreenSlidePagerAdapter
import com.calmevel.zubajie.page.user.bean.CommonTabEntity
import com.calmevel.zubajie.page.user.fragment.CouponFrom
import com.calmevel.zubajie.page.user.fragment.CouponType
import com.calmevel.zubajie.page.user.fragment.UserCouponListFragment
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

class UserCouponHistoryActivity : BaseActivity<BaseViewModel, ActivityUserCouponHistoryBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UserCouponHistoryActivity::class.java))
        }
    }

    /**
     * These labels must keep the same order and count as fragmentList, because a tab position is
     * passed straight to the pager as a page index.
     */
    private val mTempTabEntity = arrayListOf<CustomTabEntity>(
        CommonTabEntity("已使用"), CommonTabEntity("已过期")
    )

    /**
     * Built when the activity object is constructed, before initData runs; initVp hands this list
     * to the pager adapter.
     */
    private val fragmentList = arrayListOf<UserCouponListFragment>(
        UserCouponListFragment.newInstance(CouponType.已使用.rawValue, CouponFrom.历史优惠券.rawValue),
        UserCouponListFragment.newInstance(CouponType.已过期.rawValue, CouponFrom.历史优惠券.rawValue),
    )

    override fun createdObserve() {

    }

    override fun initData() {
        initVp()
    }

    private fun initVp() {
        viewBinding.tabLayout.setTabData(mTempTabEntity)
        // Reselecting a tab also calls setCurrentItem, so it behaves the same as a fresh
        // selection.
        viewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.viewPager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
                viewBinding.viewPager.setCurrentItem(position, false)
            }

        })
        viewBinding.viewPager.adapter = ScreenSlidePagerAdapter(this, fragmentList)
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The check skips setting the tab when a tap already put it there, so the tab is
                // not set a second time by the page change.
                if (viewBinding.tabLayout.currentTab != position) {
                    viewBinding.tabLayout.currentTab = position
                }
            }
        })
        viewBinding.viewPager.setCurrentItem(0, false)
    }
}
