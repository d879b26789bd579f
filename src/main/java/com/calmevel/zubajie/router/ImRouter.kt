/*
 * Turns an app route URI into one action by matching only its path against fixed strings. Each
 * branch reads query parameters and then navigates through RouteTo helpers, shows a dialog, posts
 * an EventBus or AppBus signal, or sends a network request. Some requests feed their response back
 * into RouterManage.executeRouter, so the server picks the next route. No state is kept between
 * calls; the only stored values read are two SharedPreferences strings used for order renewal.
 */
package com.calmevel.zubajie.router

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.EventBus
import app.ui.popup.helper.ClickThrottle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.common.activity.DownloadActivity
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.common.utils.DeviceInfoManage
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.router.base.BaseImRouter
import com.calmevel.zhwmodule.ZuHaoWangBridge
import com.blankj.utilcode.util.SPStaticUtils
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.common.cbean.BottomTabSelectEvent
import com.calmevel.zubajie.page.common.widget.PeaceGuideNoticeDialog
import com.calmevel.zubajie.page.home.widget.OpenVipPayDialog
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.page.order.ComplaintOrderActivity
import com.calmevel.zubajie.page.order.OrderDetailActivity
import com.calmevel.zubajie.page.order.OrderRepo
import com.calmevel.zubajie.page.order.bean.OrderListChangeEvent
import com.calmevel.zubajie.page.order.bean.RefreshMoneyOrderEvent
import com.calmevel.zubajie.page.order.widget.OrderFailedDialog
import com.calmevel.zubajie.page.user.utils.QiYuUtil
import com.calmevel.zubajie.trace.TraceConfig
import com.google.gson.JsonObject
import com.vallario.expand.safetyExecute
import com.vallario.network.request.ApiRequest

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Has no fields, so each executeRouter call depends only on its context, the URI and the static
 * helpers it calls.
 */
class ImRouter : BaseImRouter {
    /**
     * The declared UnsupportedEncodingException comes from the URLDecoder.decode(..., "UTF-8")
     * calls in the notice and browser branches.
     */
    @SuppressLint("CheckResult")
    @Throws(UnsupportedEncodingException::class)
    override fun executeRouter(context: Context, uriParse: Uri?) {
        // A null URI does nothing. Only the path is matched, so scheme, host and query don't
        // change which branch runs.
        if (uriParse == null) return
        Log.i("Router", "router:$uriParse")
        // A null path or a path with no matching branch falls through and nothing happens.
        when (uriParse.path) {
            "/base/app/web", "/appweb" -> {
                // getQueryParameter already percent-decodes once and Uri.decode decodes again, so
                // a url sent as "a%253Ab" arrives here as "a%3Ab" and opens as "a:b".
                val url = uriParse.getQueryParameter("url")
                if (!url.isNullOrEmpty()) {
                    RouteTo.baseAppWeb(Uri.decode(url))
                }
            }

            "/user/dialog/login", "/login", "/user/wx/login" -> {
                RouteTo.goLogin()
            }

            "/app/common/rechargeRecordList" -> {
                RouteTo.rechargeRecordList(context)
            }

            "/hireAccountDetail", "/app/account/detail" -> {
                // The id is passed as read and may be null when the parameter is missing.
                val id = uriParse.getQueryParameter("id")
                RouteTo.appAccountDetail(context, id)
            }

            "/user/common/gemDetail" -> {
                RouteTo.userGemDetail(context)
            }
            "/user/bind/phone" -> {
                RouteTo.userBindPhone(context)
            }

            "/app/common/toast" -> {
                val desc = uriParse.getQueryParameter("desc")
                if (!desc.isNullOrEmpty()) {
                    // A missing or empty desc shows no toast.
                    ToastUtils.showShort(desc)
                }
            }

            "/app/common/killApp" -> {
                AppUtils.exitApp()
            }

            "/app/common/logoutAndKillApp" -> {
                // Clearing the privacy flag and exiting both happen inside the logout callback, so
                // the flag is reset before the process ends.
                LoginManager.logout {
                    DeviceInfoManage.isAgreePrivacy = false
                    AppUtils.exitApp()
                }
            }

            "/app/order/detail" -> {
                // A missing orderNo is passed as an empty string, not null.
                OrderDetailActivity.startActivity(
                    context, uriParse.getQueryParameter("orderNo") ?: ""
                )
            }

            // The after-sale route of an order (the refund check's answer): its complaint page.
            "/app/order/complaint" -> {
                // The page opens only after the order detail loads. Because the error callback is
                // empty, a failed lookup opens nothing, and so does a success whose data is null.
                OrderRepo().getOrderDetail(uriParse.getQueryParameter("orderNo") ?: "").subscribe({
                    it.data?.let { bean -> ComplaintOrderActivity.startActivity(context, bean) }
                }, {})
            }

            "/action/finish/orderDetail" -> {
                // Closes the open OrderDetailActivity instances without routing anywhere.
                ActivityUtils.finishActivity(OrderDetailActivity::class.java)
            }

            "/action/launch/game" -> {
                val packageName = uriParse.getQueryParameter("packageName")
                if (!packageName.isNullOrEmpty()) {
                    // No launch is attempted when packageName is missing or empty.
                    AppUtils.launchApp(packageName)
                }
            }

            "/app/order/orderFailed" -> {
                val icon = uriParse.getQueryParameter("icon") ?: ""
                val title = uriParse.getQueryParameter("title") ?: ""
                val content = uriParse.getQueryParameter("content") ?: ""
                val remark = uriParse.getQueryParameter("remark") ?: ""
                val refundTitle = uriParse.getQueryParameter("refundTitle") ?: ""
                val refundRoute = uriParse.getQueryParameter("refundRoute") ?: ""
                // The throttle is checked after the parameters are read. On a fast repeat,
                // executeRouter returns and no second dialog is shown.
                if (ClickThrottle.isFastClick()) return
                OrderFailedDialog(
                    context, icon, title, content, remark, refundTitle, refundRoute
                ).showDialog()
            }

            "/app/user/coupon" -> {
                RouteTo.appUserCoupon(context)
            }

            "/app/user/qiwe" -> {
                (context as? Activity)?.let { QiYuUtil.start(it, "企业微信") }
            }

            "/app/user/faceIdentity" -> {
                // actionType：0 仅人脸认证；1 使用传入的姓名和身份证号进行认证
                val count = (uriParse.getQueryParameter("count") ?: "").let { count ->
                    if (count.isEmpty()) 0L else count.toLong()
                }
                // A missing or empty content falls back to the fixed default text.
                val content =
                    (uriParse.getQueryParameter("content") ?: "").run { if (!TextUtils.isEmpty(this)) this else "为保障您的交易安全，本次操作需要人脸认证。认证通过后，可继续操作。" }
                val name = uriParse.getQueryParameter("name") ?: ""
                val idCard = uriParse.getQueryParameter("idcard") ?: ""
                // actionType defaults to "0". Any value other than "0" or "1" still shows the
                // dialog, but its confirm button then does nothing.
                val actionType = uriParse.getQueryParameter("actionType") ?: "0"
                AppCenterDialog(
                    context,
                    "人脸认证",
                    content,
                    "去认证",
                    "稍后认证",
                    okBtnClick = {
                        if (actionType == "0") {
                            // count is 0 when the parameter was missing or empty. Otherwise it is
                            // the parsed number, for example "3" gives 3L.
                            ZuHaoWangBridge.startFaceVerify(context, count)
                        } else if (actionType == "1") {
                            // Uses the name and idcard query values, which are empty strings when
                            // missing. The trailing callback is empty.
                            ZuHaoWangBridge.startFaveVerifyWithoutInput(context, name, idCard, {})
                        }
                    }).showDialog()
            }

            "/user/auth/name/dialog" -> {
                // The confirm button doesn't open a page directly. It asks the server for the
                // real-name result and routes whatever that request returns.
                AppCenterDialog(
                    context,
                    "实名认证",
                    "根据国家法律要求，请先完成实名认证后再使用此服务。信息仅用于身份验证，我们将严格保护您的信息安全。",
                    "去实名",
                    "稍后认证",
                    okBtnClick = {
                        ApiRequest.safeApiRequest {
                            setApi {
                                ApiRequest.getDefaultApiService(MainApiService::class.java)
                                    .realNameDetection()
                            }
                            onSuccess {
                                // The response value from realNameDetection is itself treated as a
                                // route, so this call re-enters the router.
                                RouterManage.executeRouter(context, it)
                            }
                        }
                    }).showDialog()
            }

            "/jumpAuthForDeal" -> {
                // Same server-driven route as the real-name dialog, but it runs at once without
                // asking the user first.
                ApiRequest.safeApiRequest {
                    setApi {
                        ApiRequest.getDefaultApiService(MainApiService::class.java)
                            .realNameDetection()
                    }
                    onSuccess {
                        // Re-enters the router with the server's answer, as in the dialog branch.
                        RouterManage.executeRouter(context, it)
                    }
                }
            }

            //通用提示弹框
            "/user/common/notice" -> {
                val title = uriParse.getQueryParameter("title") ?: ""
                val content = uriParse.getQueryParameter("content") ?: ""
                val commit = uriParse.getQueryParameter("commit") ?: ""
                val cancel = uriParse.getQueryParameter("cancel") ?: ""
                // commitRoute gets a second decode with URLDecoder, which also turns '+' into a
                // space. A missing parameter becomes an empty string.
                val commitRoute = URLDecoder.decode(
                    uriParse.getQueryParameter("commitRoute") ?: "", "UTF-8"
                )
                RouteTo.actionCommonNotice(
                    context = context,
                    title = title,
                    content = content,
                    commit = commit,
                    cancel = cancel,
                    commitRoute = commitRoute
                )
            }

            /*和平指南信息提示*/
            "/app/common/notice/peaceGuide" -> {
                val title = uriParse.getQueryParameter("title") ?: ""
                val content = uriParse.getQueryParameter("content") ?: ""
                val commit = uriParse.getQueryParameter("commit") ?: ""
                val cancel = uriParse.getQueryParameter("cancel") ?: ""
                val gameId = uriParse.getQueryParameter("gameId") ?: ""
                // Decoded the same way as the common notice's commitRoute.
                val commitRoute = URLDecoder.decode(
                    uriParse.getQueryParameter("commitRoute") ?: "", "UTF-8"
                )
                // Like the order-failed dialog, it is throttled after the parameters are read, so
                // a fast repeat returns without a dialog.
                if (ClickThrottle.isFastClick()) {
                    return
                }
                PeaceGuideNoticeDialog(
                    context,
                    gameId,
                    title,
                    content,
                    commit,
                    cancel,
                    commitRoute
                ).showDialog()
            }

            "/action/native/browser" -> {
                // Decoded a second time, as for commitRoute. A missing url still reaches
                // goNativeBrowser as an empty string.
                val url = URLDecoder.decode(
                    uriParse.getQueryParameter("url") ?: "", "UTF-8"
                )
                RouteTo.goNativeBrowser(context, url)
            }

            "/app/account/quickLink" -> {
                val gameId = uriParse.getQueryParameter("gameId") ?: ""
                val title = uriParse.getQueryParameter("title") ?: ""
                val quickLinkId = uriParse.getQueryParameter("quickLinkId") ?: ""
                val fromBanner = uriParse.getQueryParameter("fromBanner") ?: "0"
                // All three of gameId, title and quickLinkId must be non-empty or nothing opens.
                // fromBanner is true only for exactly "1".
                if (gameId.isNotEmpty() && title.isNotEmpty() && quickLinkId.isNotEmpty()) {
                    RouteTo.appAccountQuickLink(
                        context = context,
                        gameId = gameId,
                        title = title,
                        quickLinkId = quickLinkId,
                        fromBanner = fromBanner == "1"
                    )
                }
            }

            "/app/order/punish" -> {
                // A missing id is passed as an empty string.
                RouteTo.appOrderPunishDetail(context, uriParse.getQueryParameter("id") ?: "")
            }

            "/app/order/punishList" -> {
                RouteTo.appOrderPunishList(context)
            }

            "/app/order/confirm" -> {
                // Passes the trace value current at routing time, not one carried in the URI.
                RouteTo.actionOrderConfirm(
                    context, uriParse.getQueryParameter("accountId") ?: "", TraceConfig.currentTrace
                )
            }

            "/app/order/confirmBlockRefund" -> {
                // Carries no data from the URI; it only emits true on the AppBus subject.
                AppBus.actionConfirmBlockRefund.onNext(true)
            }

            "/home/navigation" -> {
                // 跳转到底层tab
                val selectedNavId =
                    when ((uriParse.getQueryParameter("index") ?: "0").toInt()) {
                        // index 1, 2 and 3 pick collect, message and mine. A missing index becomes
                        // "0", so 0 and any other integer such as 5 select home.
                        1 -> NavigationUtils.getId(R.string.navigation_id_collect)
                        2 -> NavigationUtils.getId(R.string.navigation_id_message)
                        3 -> NavigationUtils.getId(R.string.navigation_id_mine)
                        else -> NavigationUtils.getId(R.string.navigation_id_home)
                    }
                // Only posts the selected id; the tab itself isn't changed here.
                EventBus.getDefault().post(BottomTabSelectEvent(selectedNavId))
            }

            "/openVipPayDialog" -> {
                safetyExecute {
                    val memberConfigId = uriParse.getQueryParameter("memberConfigId") ?: ""
                    if (TextUtils.isEmpty(memberConfigId)) {
                        // This return leaves the safetyExecute block only, not executeRouter. An
                        // empty memberConfigId shows no dialog.
                        return@safetyExecute
                    }
                    OpenVipPayDialog.showDialog(context, memberConfigId.toLong())
                }
            }

            "/apkDownload" -> {
                safetyExecute {
                    val apkUrl = uriParse.getQueryParameter("apkUrl") ?: ""
                    // Cancelling the download is allowed only when canCancel is exactly "1";
                    // missing means "0".
                    val canCancel = uriParse.getQueryParameter("canCancel") ?: "0"
                    if (TextUtils.isEmpty(apkUrl)) {
                        return@safetyExecute
                    }
                    DownloadActivity.startDownload(
                        context, apkUrl, canCancel == "1"
                    )
                }
            }

            "/user/common/gemWallet" -> {
                RouteTo.userGemWallet(context)
            }

            "/orderRenewal" -> {
                val orderId = uriParse.getQueryParameter("orderId") ?: ""
                // Renewal runs only when orderId is non-empty and equals the stored
                // LastCloudOrderId. The request then sends the stored LastCloudZHBOrderId, not
                // orderId.
                val lastOrderId = SPStaticUtils.getString("LastCloudOrderId", "")
                if (orderId.isNotEmpty() && orderId == lastOrderId) {
                    val lastZhbOrderId = SPStaticUtils.getString("LastCloudZHBOrderId", "")
                    if (lastZhbOrderId.isNotEmpty()) {
                        val orderMap = JsonObject().apply {
                            // For example, with orderId "A", stored LastCloudOrderId "A" and
                            // stored ZHB id "B", the request body is orderNo "B", rentHour 1 and
                            // type 2.
                            addProperty("orderNo", lastZhbOrderId)
                            addProperty("rentHour", 1)
                            addProperty("type", 2)
                        }
                        // Only a success callback is given, so the toast and hiding the renewal
                        // tips happen only when the renewal succeeds.
                        OrderRepo().reletOrder(orderMap).subscribe {
                            ToastUtils.showShort("续租成功")
                            ZuHaoWangBridge.hideRenewalTipsView()
                        }
                    }
                }
            }

            /*订单状态改变*/
            "/refreshRentOrderDetail" -> {
                // Two separate events are posted so that order-list listeners and money-order
                // listeners are both told to refresh.
                EventBus.getDefault().post(OrderListChangeEvent())
                EventBus.getDefault().post(RefreshMoneyOrderEvent())
                // LiveData's value setter must run on the main thread, so the assignment is posted
                // to the UI thread in case routing runs elsewhere.
                ThreadUtils.runOnUiThread { GlobalLiveData.createOrderEvent.value = true }
            }
        }
    }
}
