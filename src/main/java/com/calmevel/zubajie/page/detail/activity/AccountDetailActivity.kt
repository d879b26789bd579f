/*
 * Shows one account's details in a list that is driven by the view model's accountDetailData
 * LiveData. initData wires up the views and the adapter, then requests the data, and each bean
 * that arrives rebuilds the list rows, the collect state and the order bar. Collecting goes
 * through the view model, and its collectStatusChange result triggers a reload. Ordering runs a
 * chain of suspending checks before it opens ConfirmOrderActivity. The account id and trace come
 * from the launching Intent, and the lifecycle callbacks pause, resume and release the
 * userBehaviorInfoView looper.
 */
package com.calmevel.zubajie.page.detail.activity


import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ActivityAccountDetailBinding
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.ItemType
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.manager.ThemeManager
import com.calmevel.zubajie.page.detail.adapter.AccountDetailAdapter
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.listener.RecyclerViewScrollAssignPercentageListener
import com.calmevel.zubajie.page.detail.view.AccountStatusView
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.router.RouteTo
import com.calmevel.zubajie.trace.TraceConfig
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.trace.bean.TraceBean
import com.vallario.base.activity.BaseActivity
import com.vallario.expand.getDp

import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AccountDetailActivity :
    BaseActivity<AccountDetailActivityViewModel, ActivityAccountDetailBinding>() {
    /**
     * Read lazily from the "id" extra. A missing extra becomes an empty string instead of null, so
     * every request gets a non-null id.
     */
    private val accountId: String by lazy {
        intent.getStringExtra("id").orEmpty()
    }

    /**
     * Read the same way from "trace". It is copied into TraceConfig.currentTrace and sent with
     * collect traces and to ConfirmOrderActivity.
     */
    private val trace: String by lazy {
        intent.getStringExtra("trace").orEmpty()

    }

    companion object {
        /**
         * Code that other screens can post to GlobalLiveData.refreshEvent to make this page
         * reload. It is the hash of the Class object, so it stays fixed within one process but is
         * not a compile-time constant.
         */
        val REFRESH_CODE = AccountDetailActivity::class.java.hashCode()

        /**
         * A null trace is stored as a null extra and is read back as an empty string through
         * orEmpty.
         */
        fun show(context: Context, accountId: String, trace: String? = "") {
            var intent = Intent(context, AccountDetailActivity::class.java)
            intent.putExtra("id", accountId)
            intent.putExtra("trace", trace)
            context.startActivity(intent)
        }
    }


    /**
     * The page stays in the loading state until the first bean arrives and createdObserve switches
     * it to succeeded.
     */
    override fun defaultPageStatus(): Int {
        return PageStatus.STATUS_LOADING
    }

    private val adapter: AccountDetailAdapter by lazy {
        AccountDetailAdapter()
    }


    /**
     * The trace is published before any request, and the views and adapter are wired before
     * onRefreshPageData, so the first result has somewhere to render.
     */
    override fun initData() {
        configBar(
            useBlackNavTxtColor = true
        )
        TraceConfig.currentTrace = this.trace
        initUI()
        initRecyclerView()
        onRefreshPageData()


    }

    override fun onRetryClick() {
        switchPageStatus(PageStatus.STATUS_LOADING, "正在重新请求数据")
        onRefreshPageData()
    }

    /**
     * Only starts the request. The result arrives later through accountDetailData, whose observer
     * also ends the pull-to-refresh animation.
     */
    override fun onRefreshPageData() {
        viewModel.getAccountDetail(accountId)
    }

    /**
     * Any check that returns false ends the flow early. The login check runs before showLoading,
     * so logged-out users never see the loader. The finally block dismisses the loader on every
     * exit path, including exceptions.
     */
    private fun checkHandlerAndGoToConfirmOrder() {
        launch {
            try {
                if (UserManager.isLogin().not()) {
                    LoginManager.goLogin()
                    return@launch
                }
                showLoading("正在检查账号状态")
                if (viewModel.checkAccountDetail(accountId).not()) {
                    return@launch
                }
                if (viewModel.checkTencentGameInstallAndSign(this@AccountDetailActivity)
                        .not()
                ) {
                    return@launch
                }
                if (viewModel.checkNetEaseMultiBoxGameInstall(this@AccountDetailActivity)
                        .not()
                ) {
                    return@launch
                }
                dismissLoading()
                ConfirmOrderActivity.startActivity(
                    this@AccountDetailActivity,
                    accountId,
                    needUpgrade = false,
                    trace = trace
                )
            } catch (e: Exception) {
                // Failures are only printed. The user sees the loader close and nothing else.
                e.printStackTrace()
            } finally {
                dismissLoading()
            }
        }

    }

    private fun initRecyclerView() {
        viewBinding.recycleView.apply {
            adapter = this@AccountDetailActivity.adapter
            layoutManager = LinearLayoutManager(this@AccountDetailActivity)
            // The threshold is passed as 10F. Crossing above it moves the MotionLayout to its end
            // state, and dropping below moves it back to the start.
            addOnScrollListener(object :
                RecyclerViewScrollAssignPercentageListener(10F) {
                override fun onGreaterThan() {
                    viewBinding.motionLayout.transitionToEnd()
                }

                override fun onLessThan() {
                    viewBinding.motionLayout.transitionToStart()
                }
            })
        }
        // Both the red-packet callback and the ll_red_packet child click open DiscountInfoDialog
        // with 1, while the two rent items use 2. Before the first load the cast value is null,
        // and that null is passed to the dialog.
        adapter.redPacketClickCallback = {
            DiscountInfoDialog(
                this,
                1,
                viewModel.accountDetailData.value as AccountDetailBean?
            ).showDialog()
        }
        // The child click listener below fires only for the ids registered here.
        adapter.addChildClickViewIds(
            R.id.ll_recharge, R.id.ll_rent_hour, R.id.ll_rent_long,
            R.id.ll_red_packet
        )
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.ll_recharge -> AppCenterDialog(
                    this,
                    "充值金额说明",
                    "「充值金额」为${AppUtils.getAppName()}平台根据账号内道具、皮肤、装备等情况对账号进行的估值。",
                    "确认",
                    "",
                ).showDialog()

                R.id.ll_red_packet -> {
                    DiscountInfoDialog(this, 1, viewModel.accountDetailData.value as AccountDetailBean?).showDialog()
                }

                R.id.ll_rent_hour, R.id.ll_rent_long -> {
                    DiscountInfoDialog(this, 2, viewModel.accountDetailData.value as AccountDetailBean?).showDialog()
                }
            }

        }
    }

    private fun initUI() {
        viewBinding.userBehaviorInfoView.initData(accountId, 2)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener {
            onRefreshPageData()
        }
        viewBinding.navComponent.backHandler = {
            finish()
        }
        viewBinding.imgCollectTips.setOnClickListener {
            ActivityUtils.startActivity(MainActivity::class.java)
            EventBus.getDefault().post(
                BottomTabSelectEvent(
                    NavigationUtils.getId(
                        R.string.navigation_id_collect
                    )
                )
            )
        }
        // The progress is the scroll offset divided by 220dp in pixels, with no clamping.
        // Scrolling 110dp gives 0.5 and scrolling 440dp gives 2.0.
        val offset = 220F.getDp()
        viewBinding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val progress = (recyclerView.computeVerticalScrollOffset()) * 1F / offset
                viewBinding.navComponent.alphaTransition = progress
            }
        })
        // Logged-out users are sent to login and nothing changes. Otherwise the current isCollect
        // value is flipped. A trace is added only when collecting, not when uncollecting.
        viewBinding.clCollect.setOnClickListener {
            if (!UserManager.isLogin()) {
                RouteTo.goLogin()
                return@setOnClickListener
            }
            // This is posted before the collect request finishes, and it is posted again when
            // collectStatusChange reports the result.
            GlobalLiveData.collectStatusChange.value = 1
            val bean = viewModel.accountDetailData.value as AccountDetailBean?
            bean?.let {
                if (it.isCollect.not()) {
                    TraceManager.addTrace(
                        TraceBean(
                            it.id,
                            TraceManager.TraceType.收藏.bhvType,
                            trace = trace
                        )
                    )
                }
                viewModel.setAccountCollect(accountId, it.isCollect.not())
            }

        }
        // The first lambda starts the order flow only for the Rent and RentCloud statuses and
        // ignores the rest. The second lambda reloads the page.
        viewBinding.accountOrder.setOnOrderClickListener({
            when (it) {
                AccountStatusView.Status.Rent, AccountStatusView.Status.RentCloud -> {
                    checkHandlerAndGoToConfirmOrder()
                }

                else -> {}
            }

        }, {
            onRefreshPageData()
        })

    }

    /**
     * The count is hidden when it is null or 0. For example, collectNum 3 shows "3", while 0 hides
     * the text.
     */
    private fun setCollectUI(isCollect: Boolean, collectNum: Int?) {
        viewBinding.tvFavouriteNum.isVisibility(((collectNum ?: 0) != 0))
        viewBinding.tvFavouriteNum.text = collectNum.toString()
        if (isCollect) {
            viewBinding.imgCollect.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_account_favourite
                )
            )
            viewBinding.tvFavourite.text = "已收藏"
        } else {
            viewBinding.imgCollect.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_account_unfavourite
                )
            )
            viewBinding.tvFavourite.text = "收藏"
        }


    }

    override fun createdObserve() {
        // Each emission rebuilds the whole list. setNewInstance clears it, and rows are then
        // appended in a fixed order: base info, one start-type tag, optional props, optional
        // template, and two 占位10 rows.
        viewModel.accountDetailData.observe(this) { bean ->
            switchPageSucceedStatus()
            viewBinding.refreshLayout.finishRefresh()
            // Every successful load posts 154 to the shared refreshEvent.
            GlobalLiveData.refreshEvent.value = 154
            setCollectUI(bean.isCollect, bean.collectNum)
            viewBinding.accountOrder.configBean(bean)
            // The status is read after configBean, so it reflects this bean. Same-account
            // recommendations are requested only when the status is neither Rent nor RentCloud.
            if (viewBinding.accountOrder.getStatus() != AccountStatusView.Status.Rent && viewBinding.accountOrder.getStatus() != AccountStatusView.Status.RentCloud) {
                viewModel.recommendSameAccounts(accountId)
            }
            adapter.setNewInstance(mutableListOf())
            adapter.addData(
                MultiItemEntityBean(
                    ItemType.账号详情基础信息.ordinal,
                    bean
                )
            )
            // 9: cloud game, 20: local device, 10: virtual machine
            when (bean.startType) {
                9 -> {
                    adapter.addData(
                        MultiItemEntityBean(
                            ItemType.账号详情云游戏上号标签.ordinal,
                            bean
                        )
                    )
                }

                20 -> {
                    adapter.addData(
                        MultiItemEntityBean(
                            ItemType.账号详情本机上号标签.ordinal,
                            bean
                        )
                    )
                }

                10 -> {
                    adapter.addData(
                        MultiItemEntityBean(
                            ItemType.账号详情虚机上号标签.ordinal,
                            bean
                        )
                    )
                }
            }
            if (bean.isExistSpiderPropsInfo()) {
                adapter.addData(
                    MultiItemEntityBean(
                        ItemType.账号详情账号道具信息.ordinal,
                        bean
                    )
                )
            }
            if (bean.isExistCustomAccountInfo) {
                adapter.addData(
                    MultiItemEntityBean(
                        ItemType.账号详情通用模版信息.ordinal,
                        bean
                    )
                )
            }
            adapter.addData(
                MultiItemEntityBean(
                    ItemType.占位10.ordinal,
                    bean
                )
            )
            adapter.addData(
                MultiItemEntityBean(
                    ItemType.占位10.ordinal,
                    bean
                )
            )
        }
        // An event from the view model restarts the full check chain instead of going straight to
        // the order page.
        viewModel.nextEvent.observe(this) {
            checkHandlerAndGoToConfirmOrder()
        }
        // True shows the collect-success tip and false shows a toast. The page then reloads, so
        // the icon and count come from fresh data instead of a local guess.
        viewModel.collectStatusChange.observe(this) {
            if (it) {
                ThemeManager.showCollectSuccessTips(viewBinding.imgCollectTips)
            } else {
                ToastUtils.showShort("已取消收藏")
            }
            GlobalLiveData.collectStatusChange.value = 1
            onRefreshPageData()
        }
        GlobalLiveData.refreshEvent.observe(this) {
            // Reloads only when the posted value matches this page's REFRESH_CODE. Other values,
            // such as the 154 posted above, are ignored here.
            if (it == REFRESH_CODE) {
                onRefreshPageData()
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the view's looper once the activity is gone.
        viewBinding.userBehaviorInfoView.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the looper while the page is not visible, and onResume continues it.
        viewBinding.userBehaviorInfoView.pauseLooper()

    }

    override fun onResume() {
        super.onResume()
        viewBinding.userBehaviorInfoView.continueLooper()

    }

}
