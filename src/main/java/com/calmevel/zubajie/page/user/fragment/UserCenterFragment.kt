/*
 * Shows the user center screen as a two-column grid built from one shared list of typed rows: a
 * profile header, an optional banner, order shortcuts, other shortcuts, and an optional block of
 * recommended accounts. refreshData asks the activity-scoped view model for the user base. The
 * user base observer rebuilds the fixed rows and then requests recommendations. The recommendation
 * observer replaces the recommendation rows at the end of the list. The inner adapter is built
 * over the same listData, so every change to that list is shown only after notifyDataSetChanged.
 * Refreshes are triggered by pull-to-refresh, resume, un-hiding, and order, login and logout
 * events.
 */
package com.calmevel.zubajie.page.user.fragment

import com.blankj.utilcode.util.ActivityUtils

import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.base.WebViewActivity
import com.calmevel.zubajie.databinding.FragmentUserCenterBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.common.ItemType
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountInfoView
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.bean.LoginSuccessBus
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.order.bean.OrderListChangeEvent
import com.calmevel.zubajie.page.user.activity.EditUserIconActivity
import com.calmevel.zubajie.page.user.activity.SettingActivity
import com.calmevel.zubajie.page.user.activity.UserCouponActivity
import com.calmevel.zubajie.page.user.activity.UserOrderActivity
import com.calmevel.zubajie.page.user.adapter.SettingItemAdapter
import com.calmevel.zubajie.page.user.bean.SettingData
import com.calmevel.zubajie.page.user.bean.UserHomeDetailBean
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.page.user.widget.MineBannerView
import com.calmevel.zubajie.page.user.widget.MineVipView
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.calmevel.zubajie.router.RouteTo
import com.calmevel.zubajie.trace.TraceHelper
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.utils.ClipboardHelper
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.getDp
import com.calmevel.qugame.extension.removeAllItemDecoration

import app.model.LogoutEvent
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText

import org.greenrobot.eventbus.ThreadMode

class UserCenterFragment : BaseFragment() {

    /**
     * Returned by TraceManager when the list is set up, and told to re-check visible rows after
     * recommendations are loaded.
     */
    private var mTraceHelper: TraceHelper? = null

    companion object {

        @JvmStatic
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }
    }

    private var viewBinding: FragmentUserCenterBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model and
     * its live data.
     */
    private val userCenterViewModel: UserCenterViewModel by activityViewModels()
    /**
     * Backing list shared with userAdapter, which receives this instance in its constructor. The
     * list is only cleared and refilled, never reassigned, so the adapter keeps seeing the same
     * list.
     */
    private var listData: MutableList<MultiItemEntityBean<Any?>> = mutableListOf()

    private val userAdapter: UserCenterAdapter by lazy {
        UserCenterAdapter().apply {
            // Each row sets its own span count in the grid of two. Rows with span 2 take the full
            // width, and recommended account rows use span 1, which gives two per line.
            setGridSpanSizeLookup { _, _, position ->
                return@setGridSpanSizeLookup listData[position].spanSize
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding? {
        viewBinding = FragmentUserCenterBinding.inflate(inflater, parent, false)
        return viewBinding
    }


    /**
     * initRv must run before initVm so the adapter and trace helper exist when the observers fire.
     * refreshData then starts the first load. The EventBus registration made here is undone in
     * onDestroy.
     */
    override fun initialize() {

        initRv()
        initListener()
        initVm()
        refreshData()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    private fun initListener() {

        viewBinding?.run {
            imgToTop.setOnClickListener {
                // Jumps straight to the top without a smooth scroll, then slides the button out
                // because the list is now at offset zero.
                this@UserCenterFragment.viewBinding?.recycleView?.scrollToPosition(0)
                showGoTop(false)
            }
        }
    }

    private fun initRv() {
        viewBinding?.run {
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                refreshData()
            }
        }
        // Adds a header row with null data so the grid is not empty before the first response.
        // convert shows the guest header for a null payload.
        listData.add(MultiItemEntityBean(ItemType.我的顶部信息.ordinal, 2, null))
        viewBinding?.recycleView?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = userAdapter
            userAdapter.run {
                addChildClickViewIds(
                    R.id.img_avatar,
                    R.id.tv_nickname,
                    R.id.tv_sub_title,
                    R.id.img_copy,
                    R.id.llCouponContent, R.id.llBalanceContent, R.id.llCollectContent
                )
                addChildClickViewIds(R.id.ll_item_0, R.id.ll_item_1, R.id.ll_item_2, R.id.ll_item_3)
                // A click is handled first by the row's item type and then by the clicked view id.
                // Child ids in rows of other types do nothing here.
                setOnItemChildClickListener { adapter, view, position ->
                    val viewType = listData[position].itemType
                    when {
                        viewType == ItemType.我的订单快捷入口.ordinal -> {
                            // isNeedLogin opens the login route itself, so a guest's tap leads to
                            // login instead of the order list.
                            if (isNeedLogin()) {
                                return@setOnItemChildClickListener
                            }
                            when (view.id) {
                                R.id.ll_item_0 -> {
                                    showUserOrder(UserOrderActivity.OrderType.Renting)
                                }

                                R.id.ll_item_1 -> {
                                    showUserOrder(UserOrderActivity.OrderType.Punish)
                                }

                                R.id.ll_item_2 -> {
                                    showUserOrder(UserOrderActivity.OrderType.End)
                                }

                                R.id.ll_item_3 -> {
                                    showUserOrder(UserOrderActivity.OrderType.All)
                                }
                            }
                        }

                        viewType == ItemType.我的顶部信息.ordinal -> {
                            when (view.id) {
                                R.id.img_avatar, R.id.tv_nickname, R.id.tv_sub_title -> {
                                    if (isNeedLogin()) {
                                        return@setOnItemChildClickListener
                                    }
                                    ActivityUtils.startActivity(EditUserIconActivity::class.java)
                                }

                                R.id.img_copy -> {
                                    // Copies the id from the latest user base value. The toast is
                                    // shown even if that value or its userId is null.
                                    val id = userCenterViewModel.userBaseLiveData.value?.userId
                                    ClipboardHelper().copyText(id)
                                    ToastUtils.showShort("内容复制成功")
                                }

                                R.id.llBalanceContent -> {
                                    if (isNeedLogin()) {
                                        return@setOnItemChildClickListener
                                    }
                                    RechargeActivity.startActivity(requireContext(), "")
                                }

                                R.id.llCollectContent -> {
                                    if (isNeedLogin()) {
                                        return@setOnItemChildClickListener
                                    }
                                    // Opens no screen here. It posts an event that asks whatever
                                    // listens for BottomTabSelectEvent to select the collect tab.
                                    org.greenrobot.eventbus.EventBus.getDefault()
                                        .post(
                                            BottomTabSelectEvent(
                                                NavigationUtils.getId(
                                                    R.string.navigation_id_collect
                                                )
                                            )
                                        )
                                }

                                R.id.llCouponContent ->{
                                    if (isNeedLogin()) {
                                        return@setOnItemChildClickListener
                                    }
                                    UserCouponActivity.startActivity(requireContext())
                                }
                            }
                        }
                    }
                }
            }

            // These pixel values are captured once, when the list is set up, and reused for every
            // offset call.
            val spacing = getDp(8)
            val halfSpacing = getDp(4)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Views that do not use grid layout params get no offsets.
                    val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
                    //两列排列的条目左右留间距
                    if (params.spanSize == 1) {
                        if (params.spanIndex == 0) {
                            outRect.left = spacing
                            outRect.right = halfSpacing
                        } else {
                            outRect.left = halfSpacing
                            outRect.right = spacing
                        }
                        outRect.bottom = spacing
                    }
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The button is updated only once scrolling stops. With an offset of 700dp it
                    // slides in, and with 300dp it slides out.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val scrollOffset =
                            viewBinding?.recycleView?.computeVerticalScrollOffset() ?: 0
                        if (scrollOffset > getDp(600)) {
                            showGoTop(true)
                        } else {
                            showGoTop(false)
                        }
                    }
                }
            })

            //添加埋点
            mTraceHelper = TraceManager.addRecycleViewListener(this) {
                // Maps an adapter position to the account bean the trace helper reports. Rows of
                // any other type, and positions that safeGet does not resolve, give null.
                val bean = listData.safeGet(it)
                if (bean?.itemType == ItemType.我的猜你喜欢账号.ordinal) {
                    bean.t as GameAccountBean
                } else {
                    null
                }
            }
        }

    }

    private fun showUserOrder(orderType: UserOrderActivity.OrderType) {
        UserOrderActivity.startActivity(requireContext(), orderType)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initVm() {
        // Rebuilds the fixed rows from scratch on every emission, which also drops any earlier
        // recommendation rows. The banner row is added only when userBannerVoList has at least one
        // entry, and all of these rows take the full width.
        userCenterViewModel.userBaseLiveData.observe(this) {
            listData.clear()
            listData.add(MultiItemEntityBean(ItemType.我的顶部信息.ordinal, 2, it))
            if ((it?.userBannerVoList?.size ?: 0) > 0) {
                listData.add(MultiItemEntityBean(ItemType.我的轮播.ordinal, 2, it))
            }
            listData.add(MultiItemEntityBean(ItemType.我的订单快捷入口.ordinal, 2, it))
            listData.add(MultiItemEntityBean(ItemType.我的其他快捷入口.ordinal, 2, it))

            // Chooses which recommendation request to make. When isRefreshRecommendList is true it
            // calls the V2 request with an empty string and "HR". Otherwise it calls the old
            // request, and only for a logged-in user, so a guest in that case gets no
            // recommendation rows.
            if (it?.isRefreshRecommendList == true) {
                userCenterViewModel.getRecommendAccountsV2("", "HR")
            } else {
                if (UserManager.isLogin()) {
                    userCenterViewModel.getOldRecommendAccount()
                }
            }
            userAdapter.notifyDataSetChanged()
            // Ends the pull-to-refresh state after the rows are rebuilt, whether the refresh came
            // from a pull or from any other caller.
            mRefreshLayout?.finishRefresh()
        }

        // A null value, or a value whose data is null, leaves the list as it is. Otherwise the old
        // title and account rows are removed first, so a repeated response replaces them instead
        // of adding duplicates.
        userCenterViewModel.mRecommendAccountsLDV2.observe(this) {
            if (it != null) {
                val list = (it.data as List<GameAccountBean>?) ?: return@observe
                listData.removeAll { row ->
                    row.itemType == ItemType.我的猜你喜欢标题.ordinal || row.itemType == ItemType.我的猜你喜欢账号.ordinal
                }
                // The title row is added only when there is at least one account. It carries the
                // user base so that convert's type check on it passes.
                if (list.isNotEmpty()) {
                    listData.add(
                        MultiItemEntityBean(
                            ItemType.我的猜你喜欢标题.ordinal,
                            2,
                            userCenterViewModel.userBaseLiveData.value
                        )
                    )
                }
                list.forEach { item ->
                    listData.add(MultiItemEntityBean(ItemType.我的猜你喜欢账号.ordinal, 1, item))
                }
                userAdapter.notifyDataSetChanged()
                // Asks the trace helper to look again at what is visible, now that account rows
                // may have appeared. This cast assumes the grid manager set in initRv.
                mTraceHelper?.dealScrollEventDelayed(layoutManager = viewBinding?.recycleView?.layoutManager as GridLayoutManager)
            }
        }
    }

    /**
     * Returns true when the user is not logged in, and opens the login route as a side effect.
     * Callers return early when it is true.
     */
    private fun isNeedLogin(): Boolean {
        if (!UserManager.isLogin()) {
            RouteTo.goLogin()
        }
        return !UserManager.isLogin()
    }

    private fun refreshData() {
        userCenterViewModel.getUserBase()
    }

    /**
     * Slides the button horizontally over 300ms with deceleration. A translationX of 0 puts it in
     * place, and 100dp moves it off to the right. clearAnimation runs first, so repeated calls
     * start from where the button currently is.
     */
    private fun showGoTop(isShow: Boolean) {
        viewBinding?.imgToTop?.run {
            clearAnimation()
            val animator = animate()
            val interpolator = DecelerateInterpolator()
            animator.setDuration(300L).interpolator = interpolator
            if (isShow) {
                animator.translationX(0f)
            } else {
                animator.translationX(getDp(100f))
            }
            animator.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * Fragments switched by show and hide do not resume, so un-hiding is another point at which
     * the data is reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
        }
    }

    /**
     * Runs on the main thread, as the refresh leads to live data updates that drive the adapter.
     * The same applies to the login and logout handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateOrder(orderListChangeEvent: OrderListChangeEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(loginSuccessBus: LoginSuccessBus) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(logoutEvent: LogoutEvent) {
        refreshData()
    }

    /**
     * Cleared in onPause and set again in onResume.
     */
    private var mAutoFlash: Boolean = true
    override fun onPause() {
        super.onPause()
        mAutoFlash = false
    }

    override fun onResume() {
        super.onResume()
        mAutoFlash = true
        // Reloads every time the fragment resumes, including when it comes back from the edit,
        // recharge, order and coupon screens it opens.
        refreshData()
    }

    /**
     * An inner class, so it can read listData and the view model and can call isNeedLogin. Each
     * item type is mapped to its own layout, and convert fills that layout from the row's payload.
     */
    inner class UserCenterAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntityBean<Any?>, BaseViewHolder>(listData) {
        init {
            addItemType(
                ItemType.我的顶部信息.ordinal,
                R.layout.itemview_user_center_header
            )
            addItemType(ItemType.我的轮播.ordinal, R.layout.itemview_user_center_game_ower)
            addItemType(
                ItemType.我的订单快捷入口.ordinal,
                R.layout.itemview_user_center_order
            )
            addItemType(
                ItemType.我的其他快捷入口.ordinal,
                R.layout.itemview_user_center_others
            )

            addItemType(
                ItemType.我的猜你喜欢标题.ordinal,
                R.layout.itemview_user_collect_selected_header
            )
            addItemType(
                ItemType.我的猜你喜欢账号.ordinal,
                R.layout.itemview_user_collect_selected
            )
        }

        //已登录的用户头部（已设置信息）
        private fun showLoginUserHeader(
            holder: BaseViewHolder,
            headMsg: UserHomeDetailBean?
        ) {
            // A null payload leaves the header views as they were. A logged-in user's header shows
            // the copy icon, the balance with a ¥ prefix, and zero for a null coupon or collect
            // count.
            headMsg?.let {
                holder.setText(R.id.tv_nickname, it.nickName)
                    .setText(
                        R.id.tv_sub_title,
                        "用户ID: ${it.userId}"
                    )
                    .setGone(R.id.img_copy, false)
                    .setText(R.id.tvBalance, "¥${it.balance}")
                    .setText(R.id.tvCoupon, (it.couponCount ?: 0).toString())
                    .setText(R.id.tvCollectNum, (it.collectNum ?: 0).toString())

                GlideManager.loadImage(
                    it.userIcon ?: "",
                    holder.getView(R.id.img_avatar)
                )

                holder.getView<MineVipView>(R.id.vipView).setData(it.memberBaseVo)

            }
        }

        //未设置个人信息
        private fun showNoIdentityHeader(holder: BaseViewHolder) {
            //未设置信息头像、注册
            holder.setText(R.id.tv_nickname, "登录/注册")
                .setText(R.id.tv_sub_title, SpanText.of("首次登录送红包").build())
                .setGone(R.id.img_copy, true)
                .setText(R.id.tvBalance, "¥0.00")
                .setText(R.id.tvCoupon, "0")
                .setText(R.id.tvCollectNum, "0")
                .getView<ImageView>(R.id.img_avatar)
                .setImageDrawable(
                    DisplayUtils.getDrawable2(R.drawable.icon_user_placeholder)
                )

            // Puts the VIP view into its guest state, to match the guest texts and placeholder
            // avatar set above.
            holder.getView<MineVipView>(R.id.vipView).setNoLogin()
        }

        /**
         * The value named position holds the row's item type, not its adapter index.
         */
        override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any?>) {
            val position = item.itemType
            if (position == ItemType.我的顶部信息.ordinal) {
                //头部信息
                val headMsg = item.t as? UserHomeDetailBean
                if (headMsg != null) {
                    // The guest header is shown when the payload is null, and also when a payload
                    // exists but UserManager reports no identity.
                    if (UserManager.isNoIdentity()) {
                        showNoIdentityHeader(holder)
                    } else {
                        showLoginUserHeader(holder, headMsg)
                    }
                } else {
                    showNoIdentityHeader(holder)
                }
            } else if (position == ItemType.我的轮播.ordinal) {
                val headMsg = item.t as? UserHomeDetailBean
                if (headMsg != null) {
                    // The banner view receives a mutable copy of the list, or null when the list
                    // is null.
                    holder.getView<MineBannerView>(R.id.bannerView)
                        .setData(headMsg.userBannerVoList?.toMutableList())
                }
            } else if (position == ItemType.我的订单快捷入口.ordinal) {
                //我的订单快捷入口
                val data = item.t as? UserHomeDetailBean
                if (data != null) {
                    // The bubble shows the count of ongoing rent orders only when it is above
                    // zero. A value of 3 shows "3", while a value of 0 or null hides the bubble.
                    if ((data.goingRentOrderNum ?: 0) > 0) {
                        holder.setVisible(R.id.tv_bubble_1, true)
                            .setText(R.id.tv_bubble_1, data.goingRentOrderNum.toString())
                    } else {
                        holder.setVisible(R.id.tv_bubble_1, false)
                    }
                }
            } else if (position == ItemType.我的其他快捷入口.ordinal) {
                //其他
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    // A new layout manager and a new SettingItemAdapter are created on every bind,
                    // using the view model's static settings data.
                    layoutManager = LinearLayoutManager(mContext)
                    val adapter = SettingItemAdapter(userCenterViewModel.getSettingStaticData())
                    adapter.setOnItemClickListener { adapter, _, position ->
                        if (isNeedLogin()) {
                            return@setOnItemClickListener
                        }
                        val data = adapter.data[position] as? SettingData
                        if (data != null) {
                            // Entries are matched by comparing SettingData.id with ItemType
                            // ordinals. An id that matches none of these branches does nothing.
                            when (data.id) {
                                ItemType.我的设置.ordinal -> {
                                    //设置
                                    mContext?.startActivity(
                                        Intent(
                                            mContext,
                                            SettingActivity::class.java
                                        )
                                    )
                                }

                                ItemType.我的帮助中心.ordinal -> {
                                    //帮助中心
                                    WebViewActivity.open(
                                        requireContext(),
                                        H5Address.HELP_CENTER
                                    )
                                }

                                ItemType.我的账号出租.ordinal -> {
                                    //我的账号出租
                                    RouteTo.baseAppWeb(H5Address.GAME_MERCHANT)
                                }
                            }
                        }
                    }
                    this.adapter = adapter
                    // Decorations are removed before adding the divider, so rebinding the same
                    // holder does not stack extra 16dp spaces.
                    removeAllItemDecoration()
                    // Adds 16dp of empty space between items, at both sides, and before the first
                    // and after the last item.
                    context.dividerBuilder()
                        .asSpace()
                        .size(getDp(16))
                        .showSideDividers()
                        .showLastDivider()
                        .showFirstDivider()
                        .build().addTo(this)
                }
            } else if (position == ItemType.我的猜你喜欢标题.ordinal) {
                if (item.t is UserHomeDetailBean) {
                    val img = holder.getView<ImageView>(R.id.img_selected_header);
                    // Loads the header image from the system config URL when there is one.
                    // Otherwise the bundled guess-like title image is used.
                    SystemConfigUtils.getSysConfigBean()?.userAccountHeaderUrl?.let { url ->
                        GlideManager.loadImage(url, img)
                    } ?: kotlin.run {
                        img.setImageResource(R.drawable.img_guess_like_title)
                    }

                }
            } else if (position == ItemType.我的猜你喜欢账号.ordinal) {
                //账号信息内容
                val data = item.t as? GameAccountBean
                if (data != null) {
                    val accountInfo = holder.getView<AccountInfoView>(R.id.accountInfo)
                    // The callback re-binds this row at the holder's current layout position
                    // whenever AccountInfoView calls it.
                    accountInfo.setData(data, 1) {
                        notifyItemChanged(holder.layoutPosition)
                    }
                }
            }
        }

    }
}
