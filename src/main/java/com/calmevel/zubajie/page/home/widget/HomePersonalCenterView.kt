/*
 * Shows a user's home-detail data as a personal-center panel: the profile header, a banner, a
 * bubble counting ongoing orders and a list of extra entries, and it routes taps on the header and
 * order tiles. initData stores the bean in the shared data field and then refreshes each section
 * in a fixed order, and every init method reads that field. Taps arrive in onViewClick, where most
 * targets first call isNeedLogin, which sends a guest to login and cancels the action. The
 * recommend title is refreshed on its own through setRecommendTitleVisible, not by initData.
 */
package com.calmevel.zubajie.page.home.widget

import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.base.WebViewActivity
import com.calmevel.zubajie.databinding.ViewHomePersonalCenterBinding
import com.calmevel.zubajie.page.common.ItemType
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.widget.BaseCustomView
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.user.activity.EditUserIconActivity
import com.calmevel.zubajie.page.user.activity.SettingActivity
import com.calmevel.zubajie.page.user.activity.UserCouponActivity
import com.calmevel.zubajie.page.user.activity.UserOrderActivity
import com.calmevel.zubajie.page.user.activity.UserOrderActivity.OrderType
import com.calmevel.zubajie.page.user.adapter.SettingItemAdapter
import com.calmevel.zubajie.page.user.bean.SettingData
import com.calmevel.zubajie.page.user.bean.UserHomeDetailBean
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.calmevel.zubajie.router.RouteTo
import com.calmevel.zubajie.utils.ClipboardHelper
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.dp
import com.calmevel.qugame.extension.removeAllItemDecoration

class HomePersonalCenterView : BaseCustomView {

    /**
     * Delegates to the two-argument constructor with null attributes.
     */
    constructor(context: Context) : this(context, null)
    /**
     * Adds the inflated layout root to this view, which is the first access to the lazy
     * viewBinding, so inflation happens here.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
        addViewClicks(
            R.id.img_avatar,
            R.id.tv_sub_title,
            R.id.tv_nickname,
            R.id.img_copy,
            R.id.llCouponContent,
            R.id.llBalanceContent,
            R.id.llCollectContent,
            R.id.ll_item_0,
            R.id.ll_item_1,
            R.id.ll_item_2,
            R.id.ll_item_3,
        )
    }

    /**
     * Inflated with attachToRoot false because the constructor adds the root itself; attaching
     * here as well would add it twice.
     */
    private val viewBinding by lazy {
        ViewHomePersonalCenterBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Last bean passed to initData; while it is null, the header falls back to the guest state.
     */
    private var data: UserHomeDetailBean? = null

    /**
     * The banner is hidden only when the list itself is null, so an empty non-null list still
     * leaves it VISIBLE; setData gets a mutable copy, or null.
     */
    private fun initBannerInfo() {
        viewBinding.bannerView.apply {
            visibility = when (data?.userBannerVoList) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            setData(data?.userBannerVoList?.toMutableList())
        }
    }

    /**
     * A null or zero count hides the bubble with INVISIBLE, which keeps its layout space, unlike
     * GONE; a count of 3, for example, shows "3".
     */
    private fun initOrderEntry() {
        val totalConfirm = data?.goingRentOrderNum ?: 0
        viewBinding.tvBubble1.apply {
            if (totalConfirm > 0) {
                visibility = View.VISIBLE
                text = data?.goingRentOrderNum.toString()
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Runs on every initData, so it builds a new adapter each time and removes old decorations
     * before adding a 16dp space divider; without the removal, dividers would stack up on each
     * refresh.
     */
    private fun initOtherEntry() {
        viewBinding.otherEntry.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = SettingItemAdapter(getOtherEntryData(this@HomePersonalCenterView))
            // Any tap needs login first; the item's id, an ItemType ordinal, then picks the
            // help-center web page, the settings activity or the account-rent route, and an
            // unmatched id does nothing.
            adapter.setOnItemClickListener { _, _, position ->
                if (isNeedLogin()) return@setOnItemClickListener
                val item = adapter.data[position] as? SettingData
                item?.let {
                    when (it.id) {
                        ItemType.我的帮助中心.ordinal -> {
                            WebViewActivity.open(context, H5Address.HELP_CENTER)
                        }

                        ItemType.我的设置.ordinal -> {
                            context?.apply {
                                startActivity(Intent(context, SettingActivity::class.java))
                            }
                        }

                        ItemType.我的账号出租.ordinal -> {
                            RouteTo.baseAppWeb(H5Address.GAME_MERCHANT)
                        }
                    }
                }
            }
            this.adapter = adapter
            removeAllItemDecoration()
            context.dividerBuilder().asSpace()
                .size(16.dp)
                .showSideDividers().showLastDivider().showFirstDivider()
                .build().addTo(this)
        }
    }

    /**
     * Always adds help center and settings; when data.mappOpen is 1, the rent entry is inserted at
     * index 0, giving rent, help, settings, while any other value, null included, leaves just the
     * two.
     */
    private fun getOtherEntryData(view: HomePersonalCenterView): ArrayList<SettingData> {
        val settingItemList = arrayListOf<SettingData>()
        settingItemList.add(
            SettingData(
                id = ItemType.我的帮助中心.ordinal,
                icon = R.drawable.ic_help_center,
                text = "帮助中心",
                hasMore = true
            )
        )
        settingItemList.add(
            SettingData(
                id = ItemType.我的设置.ordinal,
                icon = R.drawable.ic_setting,
                text = "设置",
                hasMore = true
            )
        )

        if (view.data?.mappOpen == 1) {
            settingItemList.add(
                0,
                SettingData(
                    id = ItemType.我的账号出租.ordinal,
                    icon = R.drawable.ic_order_list,
                    text = "账号出租",
                    hasMore = true
                )
            )
        }
        return settingItemList
    }

    /**
     * Does nothing until data is set; it then loads the header URL from the system config when
     * there is one, and otherwise the bundled drawable.
     */
    private fun initRecommendAccountTitle() {
        if (data != null) {
            val imageView = viewBinding.imgSelectedHeader
            SystemConfigUtils.getSysConfigBean()?.userAccountHeaderUrl?.let {
               GlideManager.loadImage(it, imageView)
            } ?: run {
                imageView.setImageResource(R.drawable.img_guess_like_title)
            }
        }
    }

    /**
     * The guest header is shown when data is null or UserManager.isNoIdentity() is true; in every
     * other case the logged-in header is shown.
     */
    private fun initUserInfo() {
        data?.let {
            if (UserManager.isNoIdentity()) {
                showNoIdentityHeader(this)
            } else {
                showLoginUserHeader(this, it)
            }
        } ?: run {
            showNoIdentityHeader(this)
        }
    }

    /**
     * The copy icon is hidden for visitors; null coupon and collect counts show as 0, and a null
     * icon URL is passed on as an empty string.
     */
    private fun showLoginUserHeader(view: HomePersonalCenterView, bean: UserHomeDetailBean?) {
        bean?.let {
            view.viewBinding.tvNickname.text = it.nickName
            view.viewBinding.tvSubTitle.text = "用户ID: ${it.userId}"
            view.viewBinding.imgCopy.visibility = when (UserManager.isVisitor()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            view.viewBinding.tvBalance.text = "¥${bean.balance}"
            view.viewBinding.tvCoupon.text = (it.couponCount ?: 0).toString()
            view.viewBinding.tvCollectNum.text = (it.collectNum ?: 0).toString()
            val url = it.userIcon ?: ""
            GlideManager.loadImage(url, view.viewBinding.imgAvatar)
            view.viewBinding.vipView.setData(it.memberBaseVo)
        }
    }

    /**
     * Overwrites every field that showLoginUserHeader sets, so a switch back to the guest state
     * leaves no values from the previous user.
     */
    private fun showNoIdentityHeader(view: HomePersonalCenterView) {
        view.viewBinding.tvNickname.text = "登录/注册"
        view.viewBinding.tvSubTitle.text = SpanText.of("首次登录送红包").build()
        view.viewBinding.imgCopy.visibility = View.GONE
        view.viewBinding.tvBalance.text = "¥0.00"
        view.viewBinding.tvCoupon.text = "0"
        view.viewBinding.tvCollectNum.text = "0"
        view.viewBinding.imgAvatar.setImageDrawable(DisplayUtils.getDrawable2(R.drawable.icon_user_placeholder))
        view.viewBinding.vipView.setNoLogin()
    }

    /**
     * Besides answering, it opens the login route when the user is not logged in; it returns true
     * in that case so callers can return early.
     */
    private fun isNeedLogin(): Boolean {
        if (!UserManager.isLogin()) {
            RouteTo.goLogin()
        }
        return UserManager.isLogin().not()
    }

    private fun showUserOrder(position: OrderType) {
        UserOrderActivity.startActivity(context, position)
    }

    /**
     * data must be assigned before the init calls, because each of them reads the field rather
     * than taking a parameter.
     */
    fun initData(data: UserHomeDetailBean?) {
        this.data = data
        initUserInfo()
        initBannerInfo()
        initOrderEntry()
        initOtherEntry()
    }

    /**
     * Avatar, nickname and subtitle all open the avatar-edit page once login is confirmed.
     */
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.img_avatar,R.id.tv_nickname,R.id.tv_sub_title -> {
                if (isNeedLogin()) return
                ActivityUtils.startActivity(EditUserIconActivity::class.java)
            }

            // No login check here; the copy icon is made visible only by showLoginUserHeader, and
            // only for non-visitors.
            R.id.img_copy -> {
                ClipboardHelper().copyText(data?.userId)
                ToastUtils.showShort("内容复制成功")
            }

            R.id.llCouponContent -> {
                if (isNeedLogin()) return
                UserCouponActivity.startActivity(context)
            }

            R.id.llBalanceContent -> {
                if (isNeedLogin()) return
                RechargeActivity.startActivity(context,"")
            }

            // Switches to the collect tab by posting a BottomTabSelectEvent on the default
            // EventBus, with the id resolved from the collect navigation string, instead of
            // starting an activity.
            R.id.llCollectContent -> {
                if (isNeedLogin()) return
               EventBus.getDefault().post(BottomTabSelectEvent(NavigationUtils.getId(R.string.navigation_id_collect)))
            }

            // The four order tiles map in order to Renting, Punish, End and All.
            R.id.ll_item_0 -> {
                if (isNeedLogin()) return
                showUserOrder(OrderType.Renting)
            }

            R.id.ll_item_1 -> {
                if (isNeedLogin()) return
                showUserOrder(OrderType.Punish)
            }

            R.id.ll_item_2 -> {
                if (isNeedLogin()) return
                showUserOrder(OrderType.End)
            }

            R.id.ll_item_3 -> {
                if (isNeedLogin()) return
                showUserOrder(OrderType.All)
            }
        }
    }

    /**
     * Hides with GONE; the header image reloads only when the title is shown, and it stays unset
     * until data exists.
     */
    fun setRecommendTitleVisible(visible: Boolean) {
        viewBinding.recommendTitle.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        if (visible) {
            initRecommendAccountTitle()
        }
    }
}
