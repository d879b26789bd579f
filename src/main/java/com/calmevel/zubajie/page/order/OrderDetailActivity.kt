/*
 * Shows the details of one order, fetched by the order number passed in the launching intent.
 * initIntent stores that number in mOrderNo, and the view model is asked for the detail on every
 * resume, on pull-to-refresh, from the status view's callback and on a RefreshMoneyOrderEvent. The
 * mOrderDetailLD observer saves each response in mOrderDetailBean and rebuilds the buttons, fee
 * rows and status views from it. Every click handler reads that saved bean, so they do nothing
 * until the first response arrives. EventBus registration in initialize is paired with
 * unregistration in onDestroy, and Jzvd video playback is released on pause and given the back
 * press first.
 */
package com.calmevel.zubajie.page.order

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.popup.helper.DisplayUtils
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.MonkeyDataManager
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.launch.StartGame
import com.calmevel.zhwmodule.multi.MultiAppHelper
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityOrderDetailBinding
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.order.bean.OrderDetailBean
import com.calmevel.zubajie.page.order.bean.RefreshMoneyOrderEvent
import com.calmevel.zubajie.page.order.widget.OrderFaceStatusView
import com.calmevel.zubajie.utils.ClipboardHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseActivity() {
    companion object {
        /**
         * Puts the order number under the extra key "id", which initIntent reads back, so the key
         * must stay the same in both places.
         */
        fun startActivity(
            context: Context,
            orderNo: String
        ) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).apply {
                putExtra("id", orderNo)
            })
        }
    }

    /**
     * Inflated on first access, so getViewBinding and every listener share one binding instance.
     */
    private val binding: ActivityOrderDetailBinding by lazy {
        ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * Holds the latest detail from the server and is null until the first response with data; the
     * click handlers and the refresh subscriber skip their work while it is null.
     */
    var mOrderDetailBean: OrderDetailBean? = null
    var requireDismiss = false
    /**
     * Stays empty when the intent has no "id" extra, and requests are then sent with an empty
     * order number.
     */
    var mOrderNo: String = ""
    /**
     * Scoped to this activity through ViewModelProvider, so the LiveData observed in initVm
     * belongs to this screen.
     */
    private val mOrderViewModel: OrderViewModel by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    /**
     * initIntent must run before anything can request data with mOrderNo; the first fetch itself
     * is made in onResume.
     */
    override fun initialize() {
        EventBus.getDefault().register(this)
        initIntent()
        initRefresh()
        initListener()
        initVm()
    }

    private fun initRefresh() {
        // Only pull-to-refresh is used; the detail observer calls finishRefresh when the response
        // arrives, even if it carries no data.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            mOrderViewModel.getOrderDetail(mOrderNo)
        }
    }

    override fun onBackPressed() {
        // Gives the video player the first chance to handle the press; the activity closes only
        // when Jzvd reports that it did not consume it.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Returning to portrait clears requireDismiss; other orientations leave the flag
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (requireDismiss) {
                requireDismiss = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops every player when the screen leaves the foreground; onResume then fetches fresh
        // data.
        Jzvd.releaseAllVideos()
    }

    private fun initIntent() {
        // orEmpty turns a missing intent or extra into an empty string.
        mOrderNo = intent?.getStringExtra("id").orEmpty()
    }

    private fun initListener() {
        binding.navComponent.setRightClickListener {
            mOrderDetailBean?.let { orderDetailBean ->
                if ((orderDetailBean.orderDownType ?: 0) == 0) {
                    mOrderViewModel.verifyBeforeRequestRefund(mOrderNo)
                } else {
                    mOrderViewModel.settlementOrder(mOrderNo)
                }
            }
        }
        binding.slLaunchGame.setOnClickListener{
            mOrderDetailBean?.apply {
                // Only reletOption 1 gives true. A value of 2 or null gives false, and the flag is
                // set before StartGame.launch runs.
                MultiAppHelper.reletOption =
                    (reletOption ?: 0) == 1
                StartGame.launch(
                    outOrderId.orEmpty(),
                    mOrderNo,
                    orderData.orEmpty(),
                    launcherInfoVo,
                    launcherGameInfo
                )
            }
        }
        binding.slRerent.setOnClickListener{
            mOrderDetailBean?.let { orderDetailBean ->
                if (orderDetailBean.orderStatus == 1) {
                    ConfirmOrderActivity.startActivity(
                        this@OrderDetailActivity,
                        orderDetailBean.accountId.orEmpty(),
                        true,
                        orderDetailBean.orderNo
                    )
                } else if (orderDetailBean.rentStatus == 0) {
                    ConfirmOrderActivity.startActivity(
                        this@OrderDetailActivity,
                        orderDetailBean.accountId.orEmpty(),
                        false,
                        orderDetailBean.orderNo
                    )
                } else {
                    AccountDetailActivity.show(
                        this@OrderDetailActivity,
                        orderDetailBean.accountId.orEmpty()
                    )
                }
            }
        }
        binding.slCopyOrderNo.setOnClickListener {
            mOrderDetailBean?.let {
                // Copies the order number stored in the bean rather than mOrderNo, then shows a
                // toast.
                ClipboardHelper().copyText(it.orderNo)
                ToastUtils.showShort("内容复制成功")
             }
        }
        binding.rlNoIconGuide.setOnClickListener{
            // Collapsed means arrow at 0 degrees and video paused; expanded means arrow at 90
            // degrees and video resumed, so the panel and the playback state change together.
            if (binding.launchGameInfo.visibility == View.VISIBLE) {
                binding.launchGameInfo.visibility = View.GONE
                binding.imgLaunchInfoArrow.rotation = 0f
                Jzvd.goOnPlayOnPause() //暂停播放视频
            } else {
                binding.launchGameInfo.visibility = View.VISIBLE
                binding.imgLaunchInfoArrow.rotation = 90f
                Jzvd.goOnPlayOnResume() //恢复播放视频
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the screen returns, for example after the confirm or face status
        // pages close.
        mOrderViewModel.getOrderDetail(mOrderNo)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initVm() {
        mOrderViewModel.run {
            mOrderDetailLD.observe(this@OrderDetailActivity) {
                binding.refreshLayout.finishRefresh()
                // A null response or null data keeps the previous bean and views unchanged, but
                // the refresh indicator has already been stopped.
                val data = it?.data ?: return@observe
                mOrderDetailBean = data
                binding.tvAccountRentTime.text = "${data.wholeRentHour}小时"
                binding.launchGameInfo.setLaunchType(data)
                // Any status other than 1, 2 or 3 leaves the title, buttons and guide as they were
                // last set.
                when (data.orderStatus) {
                    1 -> {
                        if ((data.orderDownType ?: 0) == 0) {
                            binding.navComponent.setRightTitle("申请售后")
                        } else {
                            binding.navComponent.setRightTitle("结算下线")
                        }
                        binding.slRerent.apply {
                            setStrokeColor(DisplayUtils.getColor(R.color.c_fore_171B1F_12))
                            setLayoutBackground(DisplayUtils.getColor(R.color.white))
                        }
                        when (data.reletOption) {
                            1 -> {//可以续租
                                binding.slRerent.visibility = View.VISIBLE
                                binding.tvRerent.text = "我要续租"
                                binding.tvRerent.setTextColor(DisplayUtils.getColor(R.color.c_fore_171B1F))
                            }
                            else -> {
                                binding.slRerent.visibility = View.GONE
                            }
                        }
                        binding.slLaunchGame.visibility = View.VISIBLE
                        binding.rlNoIconGuide.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.navComponent.setRightTitle("")
                        binding.slRerent.apply {
                            setStrokeColor(DisplayUtils.getColor(R.color.transparent))
                            setLayoutBackground(DisplayUtils.getColor(R.color.c_F8C737))
                        }
                        binding.slRerent.visibility = View.VISIBLE
                        binding.tvRerent.text = "再来一单"
                        binding.tvRerent.setTextColor(DisplayUtils.getColor(R.color.white))
                        binding.slLaunchGame.visibility = View.GONE
                        binding.rlNoIconGuide.visibility = View.GONE
                    }
                    3 -> {
                        binding.navComponent.setRightTitle("")
                        binding.slRerent.apply {
                            setStrokeColor(DisplayUtils.getColor(R.color.transparent))
                            setLayoutBackground(DisplayUtils.getColor(R.color.c_298CFF))
                        }
                        binding.slRerent.visibility = View.VISIBLE
                        binding.tvRerent.text = "重新下单"
                        binding.tvRerent.setTextColor(DisplayUtils.getColor(R.color.white))
                        binding.slLaunchGame.visibility = View.GONE
                        binding.rlNoIconGuide.visibility = View.GONE
                    }
                }
                // The spacer appears only when both buttons are visible. For example, status 1
                // with reletOption 0 hides the rerent button, so the spacer is hidden too.
                binding.btnSpace.visibility = if (binding.slLaunchGame.visibility == View.VISIBLE && binding.slRerent.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The status view is given a callback that refetches the detail for the same order
                // number.
                binding.orderStatusView.setOrderDetail(false, data) {
                    mOrderViewModel.getOrderDetail(mOrderNo)
                }
                binding.accountBaseInfo.setBaseInfo(
                    data.accountId.orEmpty(),
                    data.accountTitle,
                    data.serverName,
                    data.collectPicUrl,
                    data.labels.orEmpty(),null,data.accountCloud)
                binding.tvTotalFee.config(data.wholeTotalFee)
                // Each optional fee row is hidden only when its value is exactly 0f. The refund
                // row also hides its separator line.
                if (data.wholeCouponFee == 0f) {
                    binding.llCouponFee.visibility = View.GONE
                } else {
                    binding.llCouponFee.visibility = View.VISIBLE
                    binding.tvCouponFee.config(data.wholeCouponFee)
                }
                if (data.wholeTimeRentalFee == 0f) {
                    binding.llMoreHourFee.visibility = View.GONE
                } else {
                    binding.llMoreHourFee.visibility = View.VISIBLE
                    binding.tvMoreHourFee.config(data.wholeTimeRentalFee)
                }
                if (data.wholeBlockFee == 0F) {
                    binding.llBlockVip.visibility = View.GONE
                } else {
                    binding.llBlockVip.visibility = View.VISIBLE
                    binding.tvBlockFee.config(data.wholeBlockFee)
                }
                if (data.wholeRefundFee == 0F) {
                    binding.rlRefundFee.visibility = View.GONE
                    binding.tvSoftLine2.visibility = View.GONE
                } else {
                    binding.rlRefundFee.visibility = View.VISIBLE
                    binding.tvSoftLine2.visibility = View.VISIBLE
                    binding.tvRefundFee.config(data.wholeRefundFee)
                }
                binding.tvTotalMoney.config(data.wholeRealFee)
                binding.tvOrderNo.text = data.orderNo.orEmpty()
                binding.tvCreateTime.text = data.createTime.orEmpty()
                // Runs 200 ms later using the captured data for the start-type check, while
                // getFaceInfoByZhw reads whatever bean is stored at that moment. Every response
                // with start type 20 starts a new face query and closes all float windows.
                ThreadUtils.runOnUiThreadDelayed({
                    if (data.accountStartType == 20) { //查询设备绑定面容状态
                        getFaceInfoByZhw()
                        LaunchGame.windowManage.closeAllFloatWindow()
                    }
                }, 200L)
            }
            // Reads the stored bean rather than the emitted value, so it does nothing if no detail
            // has been saved yet. Channel 2 starts the IM service.
            mFirstGetOrderDetailLD.observe(this@OrderDetailActivity) {
                    mOrderDetailBean?.let { detailBean ->
                        if (detailBean.accountChannel == 2) {
                            launchImService()
                        }
                    }
                }
            // Shows the base activity's loading dialog only for true; false or null dismisses it.
            mLoadingViewLD.observe(this@OrderDetailActivity) {
                if (it == true) {
                    mLoadingPopDialog.showDialog()
                } else {
                    mLoadingPopDialog.dismiss()
                }
            }
        }
    }

    private fun launchImService() {
        mOrderDetailBean?.let { orderDetailBean ->
            MonkeyDataManager.monkeyToken = orderDetailBean.monkeyToken.orEmpty()
            MonkeyDataManager.monkeyUserId = orderDetailBean.monkeyUserId.orEmpty()
            val monkeyUrl = SystemConfigUtils.getSysConfigBean()?.monkeyWsDomain.orEmpty()
            ZuHaoWangBridge.start(this@OrderDetailActivity, monkeyUrl, orderDetailBean.monkeyUserId.orEmpty())
        }
    }

    /**
     * 通过租号王获取面容信息，如果有面容到时，跳转面容页面
     */
    private fun getFaceInfoByZhw() {
        // A new OrderRepo is made on each call. Dismiss and timeout only show the matching face
        // status, facing also opens the face status page with the callback's value, and route
        // passes its value to the bridge.
        mOrderDetailBean?.let { bean ->
            val repo = OrderRepo()
            repo.getMoneyOrderDetail(bean.outOrderId.orEmpty()) {
                onFaceDismiss {
                    binding.orderFaceStatusView.visibility = View.VISIBLE
                    binding.orderFaceStatusView.setStatus(OrderFaceStatusView.FaceStatus.FaceDismiss.status)
                }
                onFaceTimeOut {
                    binding.orderFaceStatusView.visibility = View.VISIBLE
                    binding.orderFaceStatusView.setStatus(OrderFaceStatusView.FaceStatus.FaceOverTime.status)
                }
                onFacing {
                    binding.orderFaceStatusView.visibility = View.VISIBLE
                    binding.orderFaceStatusView.setStatus(OrderFaceStatusView.FaceStatus.Facing.status)
                    OrderFaceStatusActivity.startActivity(this@OrderDetailActivity, bean.outOrderId.orEmpty(), it)
                }
                onRoute {
                    ZuHaoWangBridge.routeBridge(this@OrderDetailActivity, it)
                }
            }
        }
    }

    /**
     * 刷新当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMoneyOrder(event: RefreshMoneyOrderEvent) {
        // Before any detail has loaded, the event is ignored; the fetch in onResume covers that
        // case.
        mOrderDetailBean?.run {
            mOrderViewModel.getOrderDetail(mOrderNo)
        }
    }
}
