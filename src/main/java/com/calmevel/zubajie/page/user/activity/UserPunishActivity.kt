/*
 * Shows a user's punishment records as one ViewPager2 page per RecordType, with a segment tab bar
 * kept in step with the pager. Callers open it through startActivity, which stores a RecordType
 * under the "position" extra. configUI reads that extra and builds both tabs and pages from
 * RecordType.values() in declaration order, so a tab index, its page index and the type's ordinal
 * always match. Choosing a tab moves the pager, and a page change moves the tab back only when the
 * two differ.
 */
package com.calmevel.zubajie.page.user.activity

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calmevel.zubajie.databinding.ActivityUserPunishBinding
import com.calmevel.zubajie.page.common.widget.ScreenSlidePagerAdapter
import com.calmevel.zubajie.page.user.fragment.UserPunishListFragment
import com.vallario.base.activity.BaseActivity
import com.vallario.base.viewmodel.BaseViewModel

//用户的处罚记录
class UserPunishActivity : BaseActivity<BaseViewModel, ActivityUserPunishBinding>() {

    /**
     * Set in configUI from the "position" extra before any use; it is lateinit, so reading it
     * earlier throws.
     */
    lateinit var entryPosition: RecordType
    /**
     * Page to open first; while it still equals All's ordinal (0), the type passed in the intent
     * decides instead.
     */
    var position: Int = RecordType.All.ordinal

    /**
     * One list fragment per RecordType in declaration order, so fragment i belongs to the type
     * with ordinal i.
     */
    private val fragmentList by lazy {
        arrayListOf<Fragment>().also {
            RecordType.values().forEach { type ->
                it.add(UserPunishListFragment.newInstance(type))
            }
        }
    }

    /**
     * Built in the same order as fragmentList, so tab i labels page i.
     */
    private val titles by lazy {
        RecordType.values().map { refundType ->
            "${refundType.t}"
        }
    }

    private fun configUI() {
        // A null intent or a missing extra falls back to All, ordinal 0, which is the first page.
        entryPosition = intent?.getParcelableExtra<RecordType>("position") ?: RecordType.All
        getViewBinding().segmentTab.setTabData(titles.toTypedArray())

        getViewBinding().segmentTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
                // Both select and reselect jump straight to the page without a smooth scroll.
                getViewBinding().viewPager.setCurrentItem(position, false)
            }

            override fun onTabSelect(position: Int) {
                getViewBinding().viewPager.setCurrentItem(position, false)
            }
        })

        getViewBinding().viewPager.adapter = ScreenSlidePagerAdapter(this, fragmentList)
        getViewBinding().viewPager.run {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Writes the tab only when it differs from the newly selected page.
                    if (getViewBinding().segmentTab.currentTab != position) {
                        getViewBinding().segmentTab.currentTab = position
                    }
                }
            })
        }
        // Example: position 0 with an entry of Purchased (ordinal 2) opens the third page.
        if (position != RecordType.All.ordinal) {
            getViewBinding().viewPager.run {
                setCurrentItem(position, false)
            }
        } else {
            getViewBinding().viewPager.setCurrentItem(entryPosition.ordinal, false)
        }
    }

    override fun initData() {
        configUI()
    }

    override fun createdObserve() {

    }

    /**
     * Each type carries tab text t and an index. All has no index. The type is parcelled by its
     * constant name.
     */
    @Keep
    enum class RecordType(val t: String, val index: Int?) : Parcelable {
        All("全部", null),
        PendingPayment("待支付", 0),
        Purchased("已支付", 1),
        Canceled("已取消", 3);

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel?, flags: Int) {
            // Only the name is written. createFromParcel turns it back with valueOf, so both sides
            // must use the same constant names.
            dest?.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<RecordType> {
            override fun createFromParcel(source: Parcel?): RecordType {
                // A null parcel or null string throws through !!. An unknown name makes valueOf
                // throw IllegalArgumentException.
                return valueOf(source?.readString()!!)
            }

            override fun newArray(size: Int): Array<RecordType?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun startActivity(context: Context, position: RecordType) {
            Intent(context, UserPunishActivity::class.java).run {
                // The cast selects the Parcelable overload of putExtra, which matches
                // getParcelableExtra in configUI.
                putExtra("position", position as Parcelable)
                context.startActivity(this)
            }
        }
    }
}
