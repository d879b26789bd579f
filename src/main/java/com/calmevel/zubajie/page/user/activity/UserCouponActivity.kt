/*
 * Hosts the user's current coupons by embedding one coupon-list fragment, filtered by
 * CouponType.待使用 and the CouponFrom.我的优惠券 source, into the fm_content container. The navigation
 * bar's right button opens the coupon history screen.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.FragmentUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ActivityUserCouponListBinding
import com.calmevel.zubajie.page.user.fragment.CouponFrom
import com.calmevel.zubajie.page.user.fragment.CouponType
import com.calmevel.zubajie.page.user.fragment.UserCouponListFragment
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

class UserCouponActivity : BaseActivity<BaseViewModel, ActivityUserCouponListBinding>() {

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UserCouponActivity::class.java))
        }
    }

    override fun createdObserve() {

    }

    override fun initData() {
        viewBinding.navComponent.setRightClickListener {
            UserCouponHistoryActivity.startActivity(this)
        }
        // Each initData call builds a new fragment, and replace swaps out whatever fm_content
        // already holds instead of stacking a second one.
        val couponList = UserCouponListFragment.newInstance(
            CouponType.待使用.rawValue, CouponFrom.我的优惠券.rawValue
        )
        FragmentUtils.replace(supportFragmentManager, couponList, R.id.fm_content)
    }
}
