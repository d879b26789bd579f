/*
 * Gathers the app's navigation and prompt actions as short entry points. Most methods open one
 * screen directly. The dialog methods show an AppCenterDialog whose confirm callback does one of
 * three things: runs a router string, asks the server for a route, or calls another method of this
 * object. The balance and penalty prompts set ConfirmOrderActivity.mShouldRefresh before leaving,
 * which is the only state they touch outside the screens they open.
 */
package com.calmevel.zubajie.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.popup.helper.ClickThrottle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.base.WebViewActivity
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.calmevel.zubajie.page.home.QuickLinkActivity
import com.calmevel.zubajie.page.home.bean.QuickLinkBean
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.order.ConfirmOrderActivity
import com.calmevel.zubajie.page.user.activity.BindPhoneActivity
import com.calmevel.zubajie.page.user.activity.UserCouponActivity
import com.calmevel.zubajie.page.user.activity.UserPunishActivity
import com.calmevel.zubajie.page.user.activity.UserPunishDetailActivity
import com.calmevel.zubajie.page.wallet.RechargeActivity
import com.calmevel.zubajie.page.wallet.RechargeRecordActivity
import com.calmevel.zubajie.page.wallet.WalletDetailActivity
import com.vallario.network.request.ApiRequest

/**
 * @Description: 跳转
 **/
object RouteTo {

    /**
     * 通用弹窗提示
     */
    fun actionCommonNotice(
        context: Context,
        title: String,
        content: String,
        commit: String,
        cancel: String,
        commitRoute: String
    ) {
        // A rapid repeat tap returns silently, so several copies of this dialog are not stacked;
        // the other dialog methods here have no such guard.
        if (ClickThrottle.isFastClick()) return
        AppCenterDialog(context, title, content, commit, cancel) {
            // Runs only on confirm, and commitRoute goes to the router unchanged.
            RouterManage.executeRouter(context, commitRoute)
        }.showDialog()
    }

    /**
     * 用户登出
     */
    fun actionLogoutLocal() {
        LoginManager.logoutLocal()
    }

    /**
     * 跳转订单确认页
     */
    fun actionOrderConfirm(context: Context, accountId: String, trace: String) {
        ConfirmOrderActivity.startActivity(context, accountId, trace = trace)
    }

    /**
     * 未实名弹窗
     */
    fun actionUserAuthDialog(context: Context) {
        AppCenterDialog(
            context,
            "实名认证",
            "根据国家法律要求，请先完成实名认证后再使用此服务。信息仅用于身份验证，我们将严格保护您的信息安全。",
            "去实名",
            "稍后认证"
        ) {
            // The destination is not fixed here: confirming sends a request, and its success
            // result is used as the route string, so only a successful response navigates.
            ApiRequest.safeApiRequest {
                setApi { ApiRequest.getDefaultApiService(MainApiService::class.java).realNameDetection() }
                onSuccess {
                    RouterManage.executeRouter(context, it)
                }
            }
        }.showDialog()
    }

    /**
     * 余额不足
     */
    fun actionUserNoBalance(context: Context, desc: String) {
        AppCenterDialog(context, "余额不足", desc, "去充值", "取消") {
            // The shared flag on ConfirmOrderActivity is set before opening the recharge screen,
            // and desc is forwarded so that screen gets the same text shown in the dialog.
            ConfirmOrderActivity.mShouldRefresh = true
            userGemWallet(context, desc)
        }.showDialog()
    }

    /**
     * 有待支付罚款时无法下单的提示
     */
    fun actionUserShouldPunish(context: Context) {
        AppCenterDialog(context, "当前无法租号下单",
            "当前有待支付的处罚记录,无法租号下单,请先支付罚款后再来下单吧。", "去支付", "取消") {
            // Sets the same shared flag as the balance prompt before opening the penalty list.
            ConfirmOrderActivity.mShouldRefresh = true
            appOrderPunishList(context)
        }.showDialog()
    }

    /**
     * 用户绑定手机
     */
    fun userBindPhone(context: Context) {
        BindPhoneActivity.startActivity(context, type = 1)
    }

    /**
     * H5
     */
    fun baseAppWeb(url: String) {
        // Uses whichever activity is on top at call time instead of a caller's Context.
        WebViewActivity.open(ActivityUtils.getTopActivity(), url)
    }

    /**
     * 登录
     */
    fun goLogin() {
        LoginManager.goLogin()
    }

    /**
     * 使用原生浏览器加载
     */
    fun goNativeBrowser(context: Context, url: String) {
        try {
            // If no installed app handles the URL, startActivity throws, and the catch shows a
            // short toast instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("数据配置错误 请联系开发人员")
        }
    }

    /**
     * 充值记录
     */
    fun rechargeRecordList(context: Context) {
        RechargeRecordActivity.startActivity(context)
    }

    /**
     * 账号详情
     */
    fun appAccountDetail(context: Context, accountId: String?) {
        // A null id becomes an empty string, so the detail screen is never given null.
        AccountDetailActivity.show(context, accountId ?: "")
    }


    /**
     * 用户钻石钱包
     */
    fun userGemWallet(context: Context, desc: String = "") {
        RechargeActivity.startActivity(context, desc)
    }

    /**
     * 钻石明细
     */
    fun userGemDetail(context: Context) {
        WalletDetailActivity.startActivity(context)
    }

    /**
     * 订单罚款
     */
    fun appOrderPunishList(context: Context) {
        // Always opens the full record list, whatever prompted the call.
        UserPunishActivity.startActivity(context, UserPunishActivity.RecordType.All)
    }

    /**
     * 订单罚款详情
     */
    fun appOrderPunishDetail(context: Context, id: String) {
        UserPunishDetailActivity.startActivity(context, id)
    }


    /**
     * 账号快捷链接页
     */
    fun appAccountQuickLink(
        context: Context,
        gameId: String,
        title: String,
        quickLinkId: String,
        fromBanner: Boolean = false
    ) {
        // Builds a minimal QuickLinkBean from only the id and title, with the remaining fields
        // null and the flag false.
        QuickLinkActivity.startActivity(
            context,
            gameId,
            QuickLinkBean(quickLinkId, title, null, null, null, null, false),
            fromBannner = fromBanner
        )
    }

    /**
     * 用户优惠券
     */
    fun appUserCoupon(context: Context) {
        UserCouponActivity.startActivity(context)
    }
}
