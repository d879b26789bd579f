/*
 * Shows the user's orders in a pager with one page per OrderType, linked to a segmented tab bar,
 * and opens on the page the caller chose. The caller passes an OrderType as a parcelable extra,
 * and initData reads it back. Tab titles and fragments are both built from OrderType.values() in
 * declaration order, and the pager then selects the page at that type's ordinal. Tab taps and
 * pager swipes keep each other in step.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calmevel.zubajie.databinding.ActivityMyOrderBinding
import com.calmevel.zubajie.page.common.widget.ScreenSlidePagerAdapter
import com.calmevel.zubajie.page.user.fragment.MyOrderListFragment
import com.calmevel.zubajie.page.user.fragment.UserPunishListFragment
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel
import kotlinx.android.parcel.Parcelize

class UserOrderActivity : BaseActivity<BaseViewModel, ActivityMyOrderBinding>() {
    companion object {
        fun startActivity(context: Context, position: OrderType) {
            val intent = Intent(context, UserOrderActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, and the key must match the one
            // read in initData.
            intent.putExtra("position", position as Parcelable)
            context.startActivity(intent)
        }
    }

    lateinit var entryPosition: OrderType

    private val fragmentList by lazy {
        arrayListOf<Fragment>().apply {
            // Punish is the only type that gets a punish-record fragment; every other type gets an
            // order list fragment for that type.
            OrderType.values().map {
                when (it) {
                    OrderType.Punish -> add(UserPunishListFragment.newInstance(UserPunishActivity.RecordType.All))
                    else -> add(MyOrderListFragment.newInstance(it))
                }
            }
        }
    }

    private val titles by lazy {
        val tmpList = OrderType.values()
        return@lazy tmpList.map { it.t }
    }


    @Parcelize
    @Keep
    enum class OrderType(val t: String, val index: Int) : Parcelable {
        All("全部", 0), Renting("租用中", 1), Punish("待付款", 4),
        End("已完成", 2)
    }

    override fun createdObserve() {

    }

    override fun initData() {
        // A null intent or a missing extra falls back to the All page.
        entryPosition = intent?.getParcelableExtra<OrderType>("position") ?: OrderType.All

        viewBinding.segmentTab.setTabData(titles.toTypedArray())
        viewBinding.segmentTab.setOnTabSelectListener(object : OnTabSelectListener {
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
                if (viewBinding.segmentTab.currentTab != position) {
                    viewBinding.segmentTab.currentTab = position
                }
            }
        })
        // Uses ordinal because titles and fragmentList were both built from values(); for End this
        // selects page 3.
        viewBinding.viewPager.setCurrentItem(entryPosition.ordinal, false)
    }
}
