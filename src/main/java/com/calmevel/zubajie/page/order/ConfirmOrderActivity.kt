/*
 * Shows and submits an order for renting an account, either as a new rental or as a renewal of an
 * existing order. Startup reads the intent extras and requests account details. Changing the
 * hours, the rental type (tc), a coupon or the membership toggle rebuilds a JSON request for a
 * fresh quote in mConfirmOrderLD, and its observer redraws the price, coupon and membership views.
 * Pressing pay runs a safety check, then either a renewal eligibility check or a pre-create
 * request; an emission of mDirectPayOrderLD opens PaymentDialog, which starts an Alipay or WeChat
 * payment through WalletViewModel. Once payment is confirmed, createOrder sends the final order,
 * and its result opens the order detail and finishes the screen.
 */
package com.calmevel.zubajie.page.order

import app.ui.popup.helper.DisplayUtils
import org.greenrobot.eventbus.EventBus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.expand.toPrice
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.download.DownloadManager
import com.calmevel.lszh.R
import com.calmevel.pay.UnionPay
import com.calmevel.pay.listener.PayResultListener
import com.calmevel.safety.check.utils.SafetyCheckUtils
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.MainApplication
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityConfirmOrderBinding
import com.calmevel.zubajie.extension.divRatio
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.cbean.UserBehaviorEnum
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.detail.adapter.RentHourAdapter
import com.calmevel.zubajie.page.detail.bean.AccountDetailBean
import com.calmevel.zubajie.page.home.QuickLinkActivity
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.order.adapter.RecentMethodAdapter
import com.calmevel.zubajie.page.order.bean.ConfirmOrderBean
import com.calmevel.zubajie.page.order.bean.CouponBean
import com.calmevel.zubajie.page.order.bean.OrderListChangeEvent
import com.calmevel.zubajie.page.order.widget.PaymentDialog
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.calmevel.zubajie.page.wallet.WalletViewModel
import com.calmevel.zubajie.page.wallet.bean.PayBean
import com.calmevel.zubajie.page.wallet.bean.PayResult
import com.calmevel.zubajie.router.RouteTo
import com.calmevel.zubajie.trace.TraceManager
import com.calmevel.zubajie.trace.bean.TraceBean
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.JsonObject

/**
 * Keeps the current price type, hour limits, coupon ids and pay type in mutable fields that every
 * request builder below reads, so the order of calls that set them matters.
 */
class ConfirmOrderActivity : BaseActivity() {

    /**
     * Inflated on first access; getViewBinding returns this same instance, so every view reference
     * in the class points into one layout.
     */
    private val viewBinding by lazy { ActivityConfirmOrderBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity through ViewModelProvider(this), so observers registered in initVm
     * and the requests sent from click handlers share one instance.
     */
    private val mOrderViewModel: OrderViewModel by lazy {
        ViewModelProvider(this).get(OrderViewModel::class.java)
    }
    private val mWalletViewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    private val mCommonRepo by lazy {
        CommonRepo()
    }

    private val mOrderRepo by lazy {
        OrderRepo()
    }

    /**
     * Only one of the two coupon ids is sent per request: the member id when vipOpenView is open,
     * the plain user coupon id otherwise. An empty string means no coupon.
     */
    private var mCurrentCouponId: String = ""
    private var mCurrentVipCouponId: String = ""
    /**
     * Hour limits are copied from the selected tc by setTc. They bound the plus and minus buttons,
     * and default to 1 and 9999 when the tc leaves them null.
     */
    private var mCurrentMinHour = 1
    private var mCurrentMaxHour = 9999
    /**
     * Sent as accountPriceType. A value of 1, together with a non-empty hourDiscount list, makes
     * setTc show the discount sections.
     */
    private var mCurrentAccountPriceType = 0
    /**
     * Passed to PaymentDialog. It is replaced by the account's currentWxPayType only when the
     * account's payTypeList contains "wx".
     */
    private var mCurrentWxPayType = 8
    /**
     * Set to the pool chosen in PaymentDialog. createOrder compares it with
     * RechargeActivity.PAY_TYPE_ALI to decide which LiveData supplies tradeNo; any other value
     * reads the WeChat one.
     */
    private var mCurrentPayType: Int? = 0
    var mAccountId = ""
    var mTrace: String = ""

    /**
     * Both are captured on the pay click and reused in the purchase trace once the order is
     * created.
     */
    var mRentHour: String = ""
    var mUnitPrice: String = ""

    /**
     * Read from the "type" extra. It switches the titles, the quote and order endpoints, and hides
     * the coupon and membership views.
     */
    private var mIsRenew = false
    /**
     * Used only by the renewal requests, reletConfirmOrder and reletOrder.
     */
    private var mOrderNo: String = ""
    private var mCanWxPay = false
    /**
     * Set when a WeChat payment is launched, so onResume polls the charge status. It is cleared
     * only when that status comes back as 1.
     */
    private var mRequireCheckPayResult = false
    /**
     * Kept so createOrder can close the dialog before sending the order.
     */
    private var mPaymentDialog: PaymentDialog? = null
    /**
     * Starts at 0, so the first quote lets the server choose (sysAutoCouponId). setupCouponViews
     * sets it to 1 after the first quote, and later quotes keep the locally stored ids.
     */
    private var mChooseCoupon = 0//是否选择过优惠券,没选择过用自动，选择过用选择的

    companion object {
        /**
         * Shared by all instances. The recharge button sets it before leaving the screen, and
         * onResume consumes it to re-quote with the new balance.
         */
        var mShouldRefresh = false
        /**
         * Users who are not logged in are sent to login and nothing is started. needUpgrade is
         * stored under "type", which initIntent reads as the renewal flag.
         */
        fun startActivity(
            context: Context,
            accountId: String,
            needUpgrade: Boolean = false,
            orderNo: String? = "",
            trace: String? = ""
        ) {
            if (!UserManager.isLogin()) {
                RouteTo.goLogin()
                return
            }
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("id", accountId)
            intent.putExtra("type", needUpgrade)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("trace", trace)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ViewBinding = viewBinding

    private fun initIntent() {
        // A missing extra becomes an empty string or false, so later requests still get a non-null
        // value.
        mAccountId = intent?.getStringExtra("id") ?: ""
        mTrace = intent?.getStringExtra("trace") ?: ""
        mIsRenew = intent?.getBooleanExtra("type", false) ?: false
        mOrderNo = intent?.getStringExtra("order_no") ?: ""
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initUi() {
        if (mIsRenew) {
            viewBinding.navComponent.setTitle("订单续租")
            viewBinding.slRecentAccount.text = "立即续租"
        } else {
            viewBinding.navComponent.setTitle("确认订单")
            viewBinding.slRecentAccount.text = "立即支付"
        }
    }

    private fun initListener() {
        // Opens the gem wallet. The prompt text is passed only when the quoted balance is below
        // realFee; a missing balance or fee counts as 0.
        viewBinding.slGemRecharge.setOnClickListener {
            mShouldRefresh = true
            mOrderViewModel.mConfirmOrderLD.value?.let {
                //去充值
                val balance = it.balance ?: 0f
                val realFee = it.realFee ?: 0f
                // A balance at or above realFee skips the shortfall text. For example,
                // balance 20 and realFee 35 asks for 15 diamonds.
                if (balance >= realFee) {
                    RouteTo.userGemWallet(this, "")
                } else {
                    RouteTo.userGemWallet(
                        this,
                        "账号余额不足。本单您还需充值${realFee - balance}钻石"
                    )
                }
            }
        }

        // Does nothing until both the account details and a quote have loaded. The order steps
        // live in the trailing lambda passed to ZuHaoWangBridge.moneySafeCheck.
        viewBinding.slRecentAccount.setOnClickListener {
            //立即支付
            mOrderViewModel.mAccountDetailForOrderLD.value?.let { accountDetailBean ->
                mOrderViewModel.mConfirmOrderLD.value?.let { confirmOrderBean ->
                    ZuHaoWangBridge.moneySafeCheck(
                        this,
                        accountDetailBean.id,
                        accountDetailBean.startType,
                        accountDetailBean.launcherInfoVo,
                        accountDetailBean.launcherGameInfo,
                        SystemConfigUtils.getSysConfigBean()?.safeCheckPlugShow ?: ""
                    ) {
                        // The hour count is read from the on-screen counter, not from a field, so
                        // it always matches what the user sees.
                        mRentHour = viewBinding.tvRentTime.text.toString().trim()
                        mUnitPrice =
                            (confirmOrderBean.totalFee.toString()).divRatio(mRentHour, 0)
                        // A renewal only asks whether the order may be placed at realFee; the
                        // mCheckCreateOrderLD observer calls createOrder on success. A new rental
                        // instead pre-creates the order with the same fields that createOrder
                        // later sends, minus tradeNo.
                        if (mIsRenew) {
                            mOrderViewModel.checkCreateOrder(
                                mAccountId,
                                (confirmOrderBean.realFee ?: 0f).toString()
                            )
                        } else {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("accountId", mAccountId)
                            jsonObject.addProperty("accountPriceType", mCurrentAccountPriceType)
                            jsonObject.addProperty("rentHour", mRentHour)
                            jsonObject.addProperty("blockVipCardNo", confirmOrderBean.blockVipCardNo)
                            // memberOpen and userCouponId are exclusive. When the membership
                            // toggle is open, only the member coupon id is sent.
                            if (viewBinding.vipOpenView.isOpen()) {
                                jsonObject.addProperty("memberOpen", viewBinding.vipOpenView.isOpen())
                                jsonObject.addProperty("memberCouponId", mCurrentVipCouponId)
                            } else {
                                jsonObject.addProperty("userCouponId", mCurrentCouponId)
                            }
                            mOrderViewModel.preCreateOrder(jsonObject)
                        }
                        // The trace payload is "hours,unitPrice", for example "3" hours giving
                        // "3," followed by the computed unit price.
                        TraceManager.addTrace(
                            TraceBean(
                                mAccountId,
                                TraceManager.TraceType.加购.bhvType,
                                mRentHour + "," + mUnitPrice,
                                mTrace
                            )
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initVm() {
        // Runs on every account-detail emission and re-creates the click listeners and adapters
        // each time, so a repeated emission replaces rather than adds them.
        mOrderViewModel.mAccountDetailForOrderLD.observe(this) { accountDetailBean ->
            accountDetailBean?.let {
                viewBinding.accountBase.setBaseInfo(
                    it.id,
                    it.title,
                    it.serverName,
                    it.collectPicUrl ?: "",
                    it.labels ?: listOf(),
                    null,
                    it.cloud
                )
                // Pre-selects the first tc, which also sets the counter to its recommended hour.
                it.tcs?.safeGet(0)?.let { tc -> setTc(tc) }
                // Decrements only while above the minimum, but re-quotes either way. For example,
                // with min 2 and the counter at "2", the text stays "2" and a quote is still
                // requested.
                viewBinding.slOpReduce.setOnClickListener {
                    val num = viewBinding.tvRentTime.text.toString().toInt()
                    if (num > mCurrentMinHour) {
                        viewBinding.tvRentTime.text = (num - 1).toString()
                    }
                    refreshOrderPrice()
                }
                viewBinding.slOpPlus.setOnClickListener {
                    val num = viewBinding.tvRentTime.text.toString().toInt()
                    if (num < mCurrentMaxHour) {
                        viewBinding.tvRentTime.text = (num + 1).toString()
                    }
                    refreshOrderPrice()
                }


                //支付方式
                if ((it.payTypeList ?: emptyList()).contains("wx")) {
                    mCanWxPay = true
                    mCurrentWxPayType = it.currentWxPayType ?: 8
                }

                viewBinding.rvDiscount.layoutManager =
                    FlexboxLayoutManager(viewBinding.rvDiscount.context)
                viewBinding.rvDiscount.adapter = RentHourAdapter(
                    (it.hourDiscount ?: emptyList()).toMutableList()
                )
                // Called after the adapter is set. It clears old decorations first, so repeated
                // emissions do not stack the spacing.
                addFlexSpacing(viewBinding.rvDiscount)

                viewBinding.rvTypes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                val adapter = RecentMethodAdapter((it.tcs ?: emptyList()).toMutableList())
                // Clears isSelected on every tc before setTc marks the tapped one, so exactly one
                // item renders as selected after notifyDataSetChanged.
                adapter.setOnItemClickListener { _, _, position ->
                    it.tcs?.forEach { tc ->
                        tc.isSelected = false
                    }
                    it.tcs?.safeGet(position)?.let { tc -> setTc(tc) }
                    adapter.notifyDataSetChanged()
                    refreshOrderPrice()
                }
                viewBinding.rvTypes.adapter = adapter
               // If SafetyCheckUtils reports the launcher game installed as expected, its
               // downloaded APK is deleted on the IO pool so the main thread is not blocked by
               // file work.
               it.launcherGameInfo?.let { info->
                   if(SafetyCheckUtils.checkIsInstallCorrect(info.packageName,info.version,info.appSign,info.isLauncher)){
                       ThreadUtils.getIoPool().execute {
                           DownloadManager.deleteApk(info.downloadUrl)
                       }
                   }
               }
                // The first quote is requested only after setTc has filled in the price type and
                // hours.
                refreshOrderPrice()
            }
        }

        // setupVipOpenView runs before setupCouponViews because the coupon list and ids depend on
        // the toggle state and the view visibility set there.
        mOrderViewModel.mConfirmOrderLD.observe(this) {
            if (it == null) return@observe
            setupVipOpenView(it)
            setupCouponViews(it)
            viewBinding.tvTotalPrice.config(it.totalFee)
            setupRentalFeeViews(it)

            //钻石余额
            viewBinding.tvGemBalance.config(it.balance.toString())
            setUpPriceResultView(it)
        }

        // Renewal path: a successful check goes straight to createOrder, with no payment step on
        // this screen.
        mOrderViewModel.mCheckCreateOrderLD.observe(this) {
            if (it?.isSuccess == true) {
                // 符合支付条件，走正常下单流程
                createOrder()
            }
        }

        // Opens the payment dialog for the current quote. mCurrentPayType is stored before
        // walletPay so that createOrder later reads the matching trade number. checkEnvironment
        // blocks the payment when no phone is bound.
        mOrderViewModel.mDirectPayOrderLD.observe(this) {
            mOrderViewModel.mConfirmOrderLD.value?.let { order ->
                PaymentDialog(this, mCanWxPay, mCurrentWxPayType, order) { payPool, realFee ->
                    if (checkEnvironment()){
                        mLoadingPopDialog.showDialog()
                        mCurrentPayType = payPool
                        mWalletViewModel.walletPay(payPool, realFee)
                    }
                }.also {
                    mPaymentDialog = it
                }.showDialog()
            }
        }
        // An empty or missing payment string makes sendAlipay show a toast and stop.
        mWalletViewModel.mAliPayLD.observe(this) {
            mLoadingPopDialog.dismiss()
            sendAlipay(it?.data?.payment ?: "")
        }
        // The flag is set before the WeChat payment starts. The callback here only shows a
        // message; order creation waits for the charge-status poll in onResume.
        mWalletViewModel.mWxPayLD.observe(this) {
            mLoadingPopDialog.dismiss()
            it?.data?.let { bean ->
                mRequireCheckPayResult = true
                UnionPay.wechatPay(MainApplication.mContext, bean.payment, object :
                    PayResultListener {
                    override fun onPayResult(succeed: Boolean, msg: String) {
                        if (msg.isNotEmpty()) {
                            ToastUtils.showShort(msg)
                        }
                    }
                })
            }
        }

        // A failed wallet payment only clears the loading state, and the dialog stays as it was.
        mWalletViewModel.mPayFailedLD.observe(this) {
            mLoadingPopDialog.dismiss()
        }
        //创建订单
        mOrderViewModel.mCreateOrderLD.observe(this) {
            mLoadingPopDialog.dismiss()
            // Null data only dismisses the loading state. On success, the QuickLinkActivity flag
            // is reported once and reset, then listeners are notified before the screen switches
            // to the order detail.
            it?.data?.let { orderDetailBean ->
                if (QuickLinkActivity.USER_CLICK_CONFIRM_ORDER) {
                    mCommonRepo.userBehaviorV2(UserBehaviorEnum.穿搭下单用户数)
                    QuickLinkActivity.USER_CLICK_CONFIRM_ORDER = false
                }
                TraceManager.addTrace(
                    TraceBean(
                        mAccountId,
                        TraceManager.TraceType.购买.bhvType,
                        mRentHour + "," + mUnitPrice,
                        mTrace
                    )
                )
                EventBus.getDefault().post(OrderListChangeEvent())
                GlobalLiveData.createOrderEvent.value = true
                //跳转到详情
                OrderDetailActivity.startActivity(this, orderDetailBean.orderNo ?: "")
                finish()
            }
        }

        // Any emission on AppBus.closeConfirmOrderSubject closes this screen.
        autoDispose(AppBus.closeConfirmOrderSubject.subscribe {
            finish()
        })

    }

    /**
     * Asks the server for the charge status of the WeChat trade number. Only a result of 1 clears
     * the poll flag and creates the order. Any other value or an error just dismisses the loading
     * state, leaving the flag set so the next onResume polls again.
     */
    private fun onResumeChargeStatus(data: PayBean) {
        autoDispose(
            mOrderRepo.getChargeStatus(data.tradeNo ?: "")
                .subscribe({
                    mLoadingPopDialog.dismiss()
                    val result = it?.data
                    if (result == 1) {
                        //验证成功
                        mRequireCheckPayResult = false
                        createOrder()
                    }
                }, {
                    mLoadingPopDialog.dismiss()
                })
        )
    }

    //下单
    private fun createOrder() {
        // Closes the payment dialog if it is still showing, so it does not stay over the loading
        // state.
        if (mPaymentDialog?.isShow.nullAsFalse()){
            mPaymentDialog?.dismiss()
        }
        mLoadingPopDialog.showDialog()
        // A renewal sends type 1 with the existing order number. When no payment ran, as after
        // checkCreateOrder, both pay LiveData are empty and tradeNo goes out as an empty string.
        if (mIsRenew) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("type", 1)
            jsonObject.addProperty("orderNo", mOrderNo)
            jsonObject.addProperty("rentHour", viewBinding.tvRentTime.text.toString().trim())
            jsonObject.addProperty(
                "tradeNo",
                if (mCurrentPayType == RechargeActivity.PAY_TYPE_ALI)
                    mWalletViewModel.mAliPayLD.value?.data?.tradeNo ?: ""
                else mWalletViewModel.mWxPayLD.value?.data?.tradeNo ?: ""
            )
            mOrderViewModel.mConfirmOrderLD.value?.let {
                jsonObject.addProperty("blockVipCardNo", it.blockVipCardNo)
            }
            mOrderViewModel.reletOrder(jsonObject)
        } else {
            // Mirrors the pre-create fields plus the trade number of the payment that just
            // completed.
            val jsonObject = JsonObject()
            jsonObject.addProperty("accountId", mAccountId)
            jsonObject.addProperty("accountPriceType", mCurrentAccountPriceType)
            jsonObject.addProperty(
                "rentHour",
                viewBinding.tvRentTime.text.toString().trim()
            )
            jsonObject.addProperty(
                "tradeNo",
                if (mCurrentPayType == RechargeActivity.PAY_TYPE_ALI)
                    mWalletViewModel.mAliPayLD.value?.data?.tradeNo ?: ""
                else mWalletViewModel.mWxPayLD.value?.data?.tradeNo ?: ""
            )
            mOrderViewModel.mConfirmOrderLD.value?.let {
                jsonObject.addProperty("blockVipCardNo", it.blockVipCardNo)
            }
            if (viewBinding.vipOpenView.isOpen()) {
                jsonObject.addProperty("memberOpen", viewBinding.vipOpenView.isOpen())
                jsonObject.addProperty("memberCouponId", mCurrentVipCouponId)
            } else {
                jsonObject.addProperty("userCouponId", mCurrentCouponId)
            }
            mOrderViewModel.createOrder(jsonObject)
        }
    }

    //支付宝支付
    private fun sendAlipay(payParam: String) {
        // Guards against an empty payment string from the wallet response.
        if (payParam.isEmpty()) {
            ToastUtils.showShort("支付参数异常")
            return
        }
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on the IO pool and the
        // result is handled back on the UI thread.
        ThreadUtils.getIoPool().execute {
            val aliPay = PayTask(this@ConfirmOrderActivity)
            val result = aliPay.payV2(payParam, true)

            val payResult = PayResult(result)


            runOnUiThread {
                // Only the status string "9000" creates the order; any other status shows the memo
                // from the result.
                if (payResult.resultStatus == "9000") {
                    createOrder()
                } else {
                    ToastUtils.showShort(payResult.memo)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-quotes once after returning from the recharge screen, then clears the shared flag.
        if (mShouldRefresh) {
            refreshOrderPrice()
            mShouldRefresh = false
        }
        //未验证
        if (mRequireCheckPayResult) {
            // The charge status is polled one second after resuming from WeChat, with the loading
            // state shown meanwhile. Without WeChat pay data nothing is polled.
            mWalletViewModel.mWxPayLD.value?.data?.let {
                this.mLoadingPopDialog.showDialog()
                mHandler.postDelayed({
                    onResumeChargeStatus(it)
                }, 1000L)
            }
        }
    }

    override fun initialize() {
        // initIntent must run first because the later steps read mIsRenew and mAccountId.
        // Observers are registered before the detail request is sent; the request type is 2 for a
        // renewal and 1 otherwise.
        initIntent()
        initVm()
        initUi()
        initListener()
        mOrderViewModel.accountDetailForOrder(
            mAccountId,
            if (mIsRenew) 2 else 1
        )
    }

    /**
     * The membership price is shown next to the real price only while the toggle is open, and a
     * missing memberOrderVo counts as 0.
     */
    private fun setUpPriceResultView(confirm: ConfirmOrderBean) {
        val vipPrice =
            confirm.memberOrderVo?.realPrice ?: 0
        val price = vipPrice.toString()
        viewBinding.realPrice.setAnimMoney(confirm.realFee.toString())
        viewBinding.realPrice.setUnit(if (viewBinding.vipOpenView.isOpen()) "含¥${price.toPrice()}元会员" else "")
        viewBinding.realPrice.setUnitVisibility(if (!viewBinding.vipOpenView.isOpen()) View.GONE else View.VISIBLE)
    }

    /**
     * Marks the tc as selected and copies its limits. For example, minHour 3 and maxHour 3 hide
     * both buttons; recHour null with minHour 3 sets the counter to "3"; all three null set it to
     * "1".
     */
    private fun setTc(tc: AccountDetailBean.Tc) {
        tc.isSelected = true
        mCurrentAccountPriceType = tc.accountPriceType ?: 0
        mCurrentMinHour = tc.minHour ?: 1
        mCurrentMaxHour = tc.maxHour ?: 9999
        if (tc.minHour == tc.maxHour) {
            viewBinding.slOpPlus.visibility = View.GONE
            viewBinding.slOpReduce.visibility = View.GONE
        } else {
            viewBinding.slOpPlus.visibility = View.VISIBLE
            viewBinding.slOpReduce.visibility = View.VISIBLE
        }
        if (tc.accountPriceType == 1 && !(mOrderViewModel.mAccountDetailForOrderLD.value?.hourDiscount
                ?: emptyList()).isNullOrEmpty()
        ) {
            viewBinding.llReduceContent.visibility = View.VISIBLE
            viewBinding.llDiscountContent.visibility = View.VISIBLE
        } else {
            viewBinding.llReduceContent.visibility = View.GONE
            viewBinding.llDiscountContent.visibility = View.GONE
        }
        viewBinding.tvRentTime.text =
            ((tc.recHour) ?: (if ((tc.minHour) != null) tc.minHour else 1)).toString()
    }

    /**
     * A null coupon clears whichever id matches the current toggle state before re-quoting.
     */
    private fun setCouponIdAndRefreshPrice(selectCoupon: CouponBean?) {
        if (viewBinding.vipOpenView.isOpen()) {
            mCurrentVipCouponId = selectCoupon?.couponId ?: ""
        } else {
            mCurrentCouponId = selectCoupon?.userCouponId ?: ""
        }
        refreshOrderPrice()
    }

    /**
     * A renewal quote sends only the order number and hours; a new-rental quote also sends the
     * price type, the chooseCoupon flag and exactly one coupon id.
     */
    private fun refreshOrderPrice() {
        if (mIsRenew) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("orderNo", mOrderNo)
            jsonObject.addProperty("rentHour", viewBinding.tvRentTime.text.toString().trim())
            mOrderViewModel.reletConfirmOrder(jsonObject)

        } else {
            val jsonObject = JsonObject()
            jsonObject.addProperty("accountId", mAccountId)
            jsonObject.addProperty("accountPriceType", mCurrentAccountPriceType)
            jsonObject.addProperty("chooseCoupon", mChooseCoupon)
            jsonObject.addProperty("rentHour", viewBinding.tvRentTime.text.toString().trim())
            if (viewBinding.vipOpenView.isOpen()) {
                jsonObject.addProperty("memberOpen", viewBinding.vipOpenView.isOpen())
                jsonObject.addProperty("memberCouponId", mCurrentVipCouponId)
            } else {
                jsonObject.addProperty("userCouponId", mCurrentCouponId)
            }
            mOrderViewModel.confirmOrder(jsonObject)
        }
    }

    private fun setupRentalFeeViews(confirm: ConfirmOrderBean) {
        // A zero time-rental fee swaps the amount for the no-reduction text.
        if (confirm.timeRentalFee == 0f) {
            viewBinding.tvReducePrice.visibility = View.GONE
            viewBinding.tvNoReduce.visibility = View.VISIBLE
        } else {
            viewBinding.tvNoReduce.visibility = View.GONE
            viewBinding.tvReducePrice.visibility = View.VISIBLE
            viewBinding.tvReducePrice.config(confirm.timeRentalFee)
        }
    }

    /**
     * Renewals skip coupons entirely. The member list keeps only coupons with canUse set, while
     * the plain list is used unfiltered.
     */
    private fun setupCouponViews(confirm: ConfirmOrderBean) {
        if (!mIsRenew) {
            val list = if (viewBinding.vipOpenView.isOpen()) {
                confirm.memberOrderVo?.userDiamondCouponVoList?.filter { it.canUse }
                    ?: mutableListOf()
            } else {
                confirm.userDiamondCouponVoList
                    ?: mutableListOf()
            }
            // Before any quote has set mChooseCoupon to 1, the server's sysAutoCouponId picks the
            // coupon; after that, the stored id does. For example, if the first quote auto-picks
            // "A" and "A" is in the list, "A" is stored and reused in later quotes.
            val mSelectCoupon = list.firstOrNull {
                if (viewBinding.vipOpenView.isOpen()) {
                    it.couponId ==
                            (if (mChooseCoupon == 1) mCurrentVipCouponId else confirm.sysAutoCouponId)
                } else {
                    it.userCouponId ==
                            (if (mChooseCoupon == 1) mCurrentCouponId else confirm.sysAutoCouponId)
                }
            }
            viewBinding.vipDiscountView.setData(
                viewBinding.vipOpenView.isOpen(),
                mSelectCoupon,
                confirm,
                { setCouponIdAndRefreshPrice(it) },
                { viewBinding.vipDiscountView.visibility = View.GONE }
            )
            viewBinding.couponSelectView.setData(
                viewBinding.vipOpenView.isOpen(),
                mSelectCoupon,
                confirm,
            ) { setCouponIdAndRefreshPrice(it) }
            // The matched coupon is written back, so a stored id missing from the new list resets
            // to an empty string.
            if (viewBinding.vipOpenView.isOpen()) {
                mCurrentVipCouponId = mSelectCoupon?.couponId ?: ""
            } else {
                mCurrentCouponId = mSelectCoupon?.userCouponId ?: ""
            }

            mChooseCoupon = 1
        }
    }

    private fun setupVipOpenView(confirm: ConfirmOrderBean) {
        // Renewals hide all three coupon and membership views.
        if (mIsRenew) {
            viewBinding.couponSelectView.visibility = View.GONE
            viewBinding.vipOpenView.visibility = View.GONE
            viewBinding.vipDiscountView.visibility = View.GONE
        } else {
            viewBinding.couponSelectView.visibility = View.VISIBLE
            viewBinding.vipOpenView.visibility = View.VISIBLE
            viewBinding.vipDiscountView.visibility = View.VISIBLE
            // The member discount view follows the toggle state from the previous quote.
            if (viewBinding.vipOpenView.isOpen()) {
                viewBinding.vipDiscountView.visibility = View.VISIBLE
            } else {
                viewBinding.vipDiscountView.visibility = View.GONE
            }
            // When a membership offer exists, toggling it re-quotes. Opening it takes the coupon
            // from vipOpenView.getCurrentCoupon.
            if (confirm.memberOrderVo != null) {
                viewBinding.vipOpenView.visibility = View.VISIBLE
                viewBinding.vipOpenView.setData(confirm) {
                    if (viewBinding.vipOpenView.isOpen()) {
                        viewBinding.vipDiscountView.visibility = View.VISIBLE
                        mCurrentVipCouponId = viewBinding.vipOpenView.getCurrentCoupon()?.couponId ?: ""
                    } else {
                        viewBinding.vipDiscountView.visibility = View.GONE
                        mCurrentCouponId = mCurrentCouponId
                    }
                    refreshOrderPrice()
                }
            } else {
                // Without a membership offer, the toggle is hidden but the discount view stays
                // visible.
                viewBinding.vipOpenView.visibility = View.GONE
                viewBinding.vipDiscountView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Removes at index 0 for the original count because the indices shift after each removal. It
     * then adds one vertical and one horizontal spacing decoration.
     */
    private fun addFlexSpacing(view: RecyclerView) {
        val oldCount = view.itemDecorationCount
        for (index in 0 until oldCount) {
            view.removeItemDecorationAt(0)
        }
        view.addItemDecoration(FlexboxItemDecoration(view.context).apply {
            setOrientation(FlexboxItemDecoration.VERTICAL)
            setDrawable(DisplayUtils.getDrawable(R.drawable.flex_box_h_8_spacing))
        })
        view.addItemDecoration(FlexboxItemDecoration(view.context).apply {
            setOrientation(FlexboxItemDecoration.HORIZONTAL)
            setDrawable(DisplayUtils.getDrawable(R.drawable.flex_box_h_12_spacing))
        })
    }

    /**
     * If no phone is bound, shows a dialog whose confirm action routes to phone binding, and
     * returns false so the payment is not started.
     */
    fun checkEnvironment():Boolean {
        if (!UserManager.isBindPhone()) {
            AppCenterDialog(
                context,
                "绑定手机",
                "为了您的账户资金安全，充值前请先绑定手机号。",
                "去绑定",
                "稍后绑定"
            ) {
                RouteTo.userBindPhone(context)
            }.showDialog()
            return false
        }
        return true
    }
}
