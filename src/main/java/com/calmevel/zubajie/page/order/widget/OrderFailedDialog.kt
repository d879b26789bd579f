/*
 * Shows a centered popup when an order fails. On creation it logs a display event, loads icon with
 * Glide, and shows each text view only when its string is non-empty. Both action buttons log a
 * behavior event, dismiss the popup, and then emit the same three signals through AppBus and
 * GlobalLiveData; the refund button also routes to refundRoute. Back press and outside touches are
 * disabled, so these buttons are the only way out. When refundTitle is empty, tvCommit is the only
 * button left.
 */
package com.calmevel.zubajie.page.order.widget

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zubajie.AppBus
import com.calmevel.zubajie.databinding.DialogOrderFailedBinding
import com.calmevel.zubajie.global.GlobalLiveData
import com.calmevel.zubajie.page.common.crepo.CommonRepo
import com.calmevel.zubajie.page.detail.activity.AccountDetailActivity
import com.lxj.xpopup.core.CenterPopupView

class OrderFailedDialog(
    context: Context,
    var icon: String,
    var title: String,
    var content: String,
    var remark: String,
    var refundTitle: String,
    var refundRoute: String,
) : CenterPopupView(context) {

    private val mCommonRepo by lazy {
        CommonRepo()
    }

    private val viewBinding by lazy {
        DialogOrderFailedBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        mCommonRepo.userBehaviorV3("orderFail", "", CommonRepo.BehaviorType.显示退款弹窗)
        Glide.with(viewBinding.imgIcon)
            .load(icon)
            .into(viewBinding.imgIcon)

        when {
            // An empty string hides the view instead of leaving a blank gap; content, remark and
            // refundTitle follow the same rule.
            title.isEmpty() -> {
                viewBinding.tvTitle.visibility = View.GONE
            }
            else -> {
                viewBinding.tvTitle.visibility = View.VISIBLE
                viewBinding.tvTitle.text = title
            }
        }
        when {
            content.isEmpty() -> {
                viewBinding.tvContent.visibility = View.GONE
            }
            else -> {
                viewBinding.tvContent.apply {
                    visibility = View.VISIBLE
                    visibility = View.VISIBLE
                    text = content
                }
            }
        }
        when {
            remark.isEmpty() -> {
                viewBinding.tvRemark.visibility = View.GONE
            }
            else -> {
                viewBinding.tvRemark.apply {
                    visibility = View.VISIBLE
                    text = remark
                }
            }
        }

        when {
            refundTitle.isEmpty() -> {
                viewBinding.tvRefund.visibility = View.GONE
            }
            else -> {
                viewBinding.tvRefund.apply {
                    visibility = View.VISIBLE
                    text = refundTitle
                    setOnClickListener {
                        mCommonRepo.userBehaviorV3("orderFail", "", CommonRepo.BehaviorType.申请退款)
                        // Inside apply on the TextView, a plain context would resolve to the
                        // view's own context, so the qualified receiver passes the dialog's
                        // context.
                        RouterManage.executeRouter(this@OrderFailedDialog.context, refundRoute)
                        dismiss()
                        AppBus.refreshAccountDetailSubject.onNext(true)
                        AppBus.closeConfirmOrderSubject.onNext(true)
                        // value is set directly, not posted, which works because click listeners
                        // run on the main thread as LiveData requires.
                        GlobalLiveData.refreshEvent.value = AccountDetailActivity.REFRESH_CODE
                    }
                }
            }
        }

        // This runs the same dismiss and signal sequence as the refund button, but without routing
        // anywhere.
        viewBinding.tvCommit.setOnClickListener {
            mCommonRepo.userBehaviorV3("orderFail", "", CommonRepo.BehaviorType.租用其他账号)
            dismiss()
            AppBus.refreshAccountDetailSubject.onNext(true)
            AppBus.closeConfirmOrderSubject.onNext(true)
            GlobalLiveData.refreshEvent.value = AccountDetailActivity.REFRESH_CODE
        }
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.autoDismiss(false)
        builder.asCustom(this)
        show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_order_failed
}
