/*
 * Shows an account detail screen that loads an account through AccountDetailViewModel, renders it
 * as a RecyclerView of typed sections, and lets the user collect the account or go on to order it.
 * initialize reads the account id and trace from the intent, wires views in configUI, registers
 * observers in initVm, and only then requests the detail, so the first result already has
 * observers and an adapter in place. Every refresh path ends in viewModel.getAccountDetail, whose
 * LiveData result rebuilds the list, the collect state and the order bar. Coroutines run on a
 * MainScope that is cancelled in onDestroy.
 */
package com.calmevel.zubajie.page.detail.activity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import org.greenrobot.eventbus.EventBus

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.download.DownloadManager
import com.calmevel.lszh.R
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityAccountDetailBinding
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.ItemType
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.common.manager.ThemeManager
import com.calmevel.zubajie.page.detail.adapter.AccountDetailAdapter
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.detail.listener.RecyclerViewScrollAssignPercentageListener
import com.calmevel.zubajie.page.detail.view.AccountStatusView
import com.calmevel.zubajie.page.detail.viewModel.AccountDetailViewModel
import com.calmevel.zubajie.page.home.QuickLinkActivity
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.main.activity.MainActivity
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.router.RouteTo
import com.calmevel.zubajie.trace.TraceConfig
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.trace.bean.TraceBean
import com.vallario.expand.getDp

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Deprecated("废弃")
class AccountDetailActivityOld : BaseActivity() {
    companion object {
        /**
         * Forwards to AccountDetailActivity.show rather than starting this class, so callers of
         * this companion land on the other activity.
         */
        fun show(context: Context, accountId: String, trace: String? = "") {
            AccountDetailActivity.show(context, accountId, trace)
        }
    }


    /**
     * Last non-null detail delivered by the observer in initVm; null until the first load
     * finishes.
     */
    var mAccountDetailBean: AccountDetailBean? = null
    private val binding by lazy { ActivityAccountDetailBinding.inflate(layoutInflater) }
    private val viewModel: AccountDetailViewModel by viewModels()
    private val commonRepo by lazy { CommonRepo() }
    /**
     * Main-thread scope for the order checks; cancelled in onDestroy so a pending check cannot
     * start ConfirmOrderActivity after the screen is gone.
     */
    private var scope = MainScope()
    /**
     * Section list rebuilt from scratch on every detail emission, so its order always starts with
     * the basic info section.
     */
    var dataList: ArrayList<MultiItemEntityBean<AccountDetailBean>> = arrayListOf()
    private val accountDetailAdapter: AccountDetailAdapter by lazy {
        AccountDetailAdapter()
    }
    /**
     * Left as is by initialize when already non-empty; otherwise taken from the "id" extra,
     * falling back to an empty string.
     */
    var accountId: String = ""
    /**
     * Trace string from the "trace" extra, passed on to collect traces and the confirm-order
     * screen.
     */
    var mTrace = ""

    /**
     * Runs the pre-order checks one after another and stops at the first that fails, so
     * ConfirmOrderActivity opens only when the user is logged in and all three view-model checks
     * return true. A logged-out user is sent to login and no check is run.
     */
    private fun checkHandlerAndGoToConfirmOrder() {
        scope.launch {
            if (!UserManager.isLogin()) {
                LoginManager.goLogin()
                return@launch
            }
            viewModel.run {
                if (!this.checkAccountDetail(accountId)) {
                    return@launch
                }
                if (!this.checkTencentGameInstallAndSign(this@AccountDetailActivityOld)) {
                    return@launch
                }
                if (!this.checkNetEaseMultiBoxGameInstall(this@AccountDetailActivityOld)) {
                    return@launch
                }
                ConfirmOrderActivity.startActivity(this@AccountDetailActivityOld, accountId, false, trace = mTrace)
            }
        }
    }

    private fun configUI() {
        binding.userBehaviorInfoView.initData(accountId, 2)
        binding.recycleView.apply {
            adapter = accountDetailAdapter
            layoutManager = LinearLayoutManager(context)
            // Drives the header MotionLayout from the listener's threshold callbacks:
            // onGreaterThan moves it to the end state, onLessThan back to the start state.
            addOnScrollListener(
                object : RecyclerViewScrollAssignPercentageListener(10f) {
                    override fun onGreaterThan() {
                        binding.motionLayout.transitionToEnd()
                    }

                    override fun onLessThan() {
                        binding.motionLayout.transitionToStart()
                    }
                }
            )
        }

        // Child click ids must be registered on the adapter before setOnItemChildClickListener can
        // receive clicks for these views.
        accountDetailAdapter.addChildClickViewIds(
            R.id.ll_recharge,
            R.id.ll_rent_hour,
            R.id.ll_rent_long,
            R.id.ll_red_packet
        )
        accountDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_recharge -> {
                    AppCenterDialog(
                        context,
                        "充值金额说明",
                        "「充值金额」为" + AppUtils.getAppName() + "平台根据账号内道具、皮肤、装备等情况对账号进行的估值。",
                        "确认", ""
                    ).showDialog()
                }

                // Records the user-behavior event first, then opens the discount dialog with the
                // current detail value, which may still be null if no detail has loaded.
                R.id.ll_red_packet -> {
                    commonRepo.userBehaviorV2(UserBehaviorEnum.点击详情页红包情况用户数)
                    DiscountInfoDialog(
                        this,
                        1,
                        viewModel.mAccountDetail.value
                    ).showDialog()
                }

                // Both rent buttons open the same dialog type and record the same behavior event.
                R.id.ll_rent_hour, R.id.ll_rent_long -> {
                    commonRepo.userBehaviorV2(UserBehaviorEnum.点击详情页折扣套餐用户数)
                    DiscountInfoDialog(
                        this,
                        2,
                        viewModel.mAccountDetail.value
                    ).showDialog()

                }
            }
        }
        //滚动监听
        val heightValue = getDp(220f)
        binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //这里只是滚动,能过计算判定一下就行。不需要做其它太过吃性能的操作
                //获取顶部的偏移量
                val offest = recyclerView.computeVerticalScrollOffset()
                // Maps scroll offset to header alpha linearly against heightValue: with
                // heightValue 440 px and an offset of 220 px the alpha is 0.5; the value is not
                // clamped, so it grows past 1 once the offset passes heightValue.
                var offsetPercent = (offest * 1.0f / heightValue * 1.0f)
                binding.navComponent.alphaTransition = offsetPercent
            }
        })

        // Collecting needs login; a logged-out tap only routes to login and changes nothing.
        binding.clCollect.setOnClickListener {
            if (!UserManager.isLogin()) {
                RouteTo.goLogin()
                return@setOnClickListener
            }
            // Raises the global collect-change signal before the request; the mSetCollectLD
            // observer raises it again after the result.
            GlobalLiveData.collectStatusChange.setValue(1)
            viewModel.mAccountDetail.value?.let {
                // A trace is recorded only when going from not collected to collected, not when
                // removing a collect.
                if (!it.isCollect) {
                    TraceManager.addTrace(
                        TraceBean(
                            accountId = it.id,
                            bhvType = TraceManager.TraceType.收藏.bhvType,
                            trace = mTrace
                        )
                    )
                }
                // Sends the toggled state; the UI changes only after mSetCollectLD answers and the
                // detail is reloaded.
                viewModel.setAccountCollect(accountId, !it.isCollect)
            }
        }
        // The first callback gets the bar's current status and only Rent or RentCloud start the
        // order checks; the second callback reloads the detail.
        binding.accountOrder.setOnOrderClickListener({
            when (it) {
                AccountStatusView.Status.Rent,
                AccountStatusView.Status.RentCloud -> {
                    checkHandlerAndGoToConfirmOrder()
                }

                else -> {}
            }
        }, {
            refreshData()
        })
        // Pull-to-refresh only; load-more is off because the whole detail is reloaded each time.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        binding.navComponent.backHandler = {
            finish()
        }
        // Opens MainActivity and posts a tab-select event so the main screen switches to the
        // collect tab.
        binding.imgCollectTips.setOnClickListener {
            ActivityUtils.startActivity(MainActivity::class.java)
            EventBus.getDefault().post(
                BottomTabSelectEvent(
                    NavigationUtils.getId(
                        R.string.navigation_id_collect
                    )
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initVm() {

        // Null emissions are ignored, leaving the screen showing the previous detail.
        viewModel.mAccountDetail.observe(this) { bean ->

            bean?.let {
                mAccountDetailBean = bean
                GlobalLiveData.refreshEvent.setValue(154)
                setCollect(it.isCollect, it.collectNum)
                binding.accountOrder.configBean(it)
                // Status must be read after configBean(it), since the order bar computes it from
                // the bean just set.
                if (binding.accountOrder.getStatus() != AccountStatusView.Status.Rent &&
                    binding.accountOrder.getStatus() != AccountStatusView.Status.RentCloud
                ) {
                    //租用中状态不请求相似账号
                    viewModel.recommendSameAccounts(accountId)
                }
                // Sections are added in a fixed order: basic info, then at most one start-type tag
                // (startType 9, 10 or 20; any other value adds none), then props info, then the
                // custom template section.
                dataList.clear()
                dataList.add(MultiItemEntityBean(ItemType.账号详情基础信息.ordinal, it))
                when (it.startType) {
                    9 -> {
                        //云上号标签
                        dataList.add(MultiItemEntityBean(ItemType.账号详情云游戏上号标签.ordinal, it))
                    }

                    10 -> {
                        //虚机上号标签
                        dataList.add(MultiItemEntityBean(ItemType.账号详情虚机上号标签.ordinal, it))
                    }

                    20 -> {
                        //本机上号标签
                        dataList.add(MultiItemEntityBean(ItemType.账号详情本机上号标签.ordinal, it))
                    }
                }
                if (it.isExistSpiderPropsInfo()) {
                    //爬虫账号
                    dataList.add(MultiItemEntityBean(ItemType.账号详情账号道具信息.ordinal, it))
                }
                if (it.isExistCustomAccountInfo) {
                    dataList.add(MultiItemEntityBean(ItemType.账号详情通用模版信息.ordinal, it))
                }
                accountDetailAdapter.notifyDataSetChanged()
            }
        }
        // Each emission checks the launcher package described by the current detail.
        viewModel.mPreLoadLauncherLD.observe(this) {
            preLoadLauncher()
        }
        // Any non-true value, including null, is handled as a removed collect; either way the
        // detail is reloaded to refresh count and icon.
        viewModel.mSetCollectLD.observe(this) {
            if (it == true) {
                //收藏成功
                ThemeManager.showCollectSuccessTips(binding.imgCollectTips)
            } else {
                ToastUtils.showShort("已取消收藏")
            }
            GlobalLiveData.collectStatusChange.setValue(1)
            refreshData()
        }
        viewModel.mRecommendSameAccountsLD.observe(this) {
            if (it?.data.isNullOrEmpty()) {
            } else {
            }
        }
        // autoDispose ties the subscription to this screen, so bus-triggered reloads stop with it.
        autoDispose(AppBus.refreshAccountDetailSubject.subscribe {
            refreshData()
        })
    }

    /**
     * When the detail has launcherInfoVo, a correctly installed launcher (same package, version,
     * signature) makes the downloaded package at the URL's output path get deleted; otherwise a
     * download of that URL is started. Without detail or launcher info nothing happens.
     */
    private fun preLoadLauncher() {
        viewModel.mAccountDetail.value?.let { accountDetailBean ->
            accountDetailBean.launcherInfoVo?.let {
                //已正确安装则删除下载的安装包
                if (SafetyCheckUtils.checkIsInstallCorrect(
                        it.packageName,
                        it.version,
                        it.appSign, it.isLauncher
                    )
                ) {
                    FileUtils.delete(DownloadManager.getDownloadOutputPath(it.downloadUrl))
                } else {
                    //未安装则开始下载
                    DownloadManager.startTask(it.downloadUrl, null, false)
                }
            }
        }

    }

    private fun refreshData() {
        // The refresh indicator is closed right away, before the new detail arrives, so it never
        // waits on the network call.
        mRefreshLayout?.finishRefresh()
        viewModel.getAccountDetail(accountId)
    }

    /**
     * A null collectNum counts as 0 for visibility: 0 or null hides the count, while 5 shows the
     * text "5".
     */
    private fun setCollect(collect: Boolean, collectNum: Int?) {
        binding.tvFavouriteNum.isVisibility((collectNum ?: 0) != 0)
        binding.tvFavouriteNum.text = collectNum.toString()
        if (collect) {//收藏
            binding.imgCollect.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_account_favourite
                )
            )
            binding.tvFavourite.text = "已收藏"
        } else {
            binding.imgCollect.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_account_unfavourite
                )
            )
            binding.tvFavourite.text = "收藏"
        }
    }


    override fun initialize() {
        if (accountId.isEmpty()) {
            // The safe call on intent keeps a missing intent from throwing; the id then stays
            // empty.
            accountId = intent?.getStringExtra("id") ?: ""
        }
        mTrace = intent?.getStringExtra("trace") ?: ""
        // Stored globally so other code reading TraceConfig.currentTrace sees this screen's trace.
        TraceConfig.currentTrace = mTrace
        configUI()
        initVm()
        // The extra true argument is passed only on this first load; refreshData calls without it.
        viewModel.getAccountDetail(accountId, true)
        // The flag is reset after one use, so the behavior event is recorded once per click that
        // set it.
        if (QuickLinkActivity.USER_CLICK_ACCOUNT_DETAIL) {
            commonRepo.userBehaviorV2(UserBehaviorEnum.穿搭进入账号详情页UV)
            QuickLinkActivity.USER_CLICK_ACCOUNT_DETAIL = false
        }
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any running order check; release frees the behavior view that
        // pauses in onPause and resumes in onResume.
        scope.cancel()
        binding.userBehaviorInfoView.release()
    }

    override fun onPause() {
        super.onPause()
        binding.userBehaviorInfoView.pauseLooper()
    }

    override fun onResume() {
        super.onResume()
        binding.userBehaviorInfoView.continueLooper()
    }

}
