/*
 * Shows a bottom consent popup. showDialog registers the view with XPopup and shows it. onCreate
 * then fills the text with two tappable links, which open the agreement and privacy addresses
 * through RouteTo.baseAppWeb, and wires the buttons. Cancel exits the app and confirm calls
 * agreeIt, each only after the popup has finished dismissing.
 */
package com.calmevel.zubajie.page.common.widget

import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.databinding.DialogAgreementBinding
import com.calmevel.zubajie.router.RouteTo
import com.lxj.xpopup.core.BottomPopupView

class AgreementDialog(
    context: Context,
    var agreeIt: () -> Unit
) : BottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, which exists only after the layout from getImplLayoutId is
     * inflated, so the first use must come from onCreate or later.
     */
    private val viewBinding by lazy { DialogAgreementBinding.bind(popupImplView) }

    private fun initView() {
        viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val content = SystemConfigUtils.getSysConfigBean()?.userPrivacyAgreement ?: ""
        viewBinding.tvContent.text = content
        viewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Built from plain and linked segments, with the app name inserted in three places.
        viewBinding.tvContent.text = SpanText.of("欢迎使用${AppUtils.getAppName()}APP ，我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，使用前请您认真阅读${AppUtils.getAppName()}")
            .setText("《用户协议》")
            .setTextColor(DisplayUtils.getColor(R.color.linkColor))
            .setClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
                }
                // Left empty, so the span adds no underline and no default link color; only the
                // color set above shows.
                override fun updateDrawState(ds: TextPaint) {}
            })
            .setText("与")
            .setText("《隐私政策》")
            .setTextColor(DisplayUtils.getColor(R.color.linkColor))
            .setClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
                }
                override fun updateDrawState(ds: TextPaint) {}
            })
            .setText("的全部内容，以便我们更好的为您提供服务。如您同意，请点击“同意并继续”开始使用${AppUtils.getAppName()}产品。")
            .build()

        // Both buttons act through dismissWith, so each action runs after the popup closes: cancel
        // exits the app, commit calls agreeIt.
        viewBinding.tvCancel.setOnClickListener {
            dismissWith {
                AppUtils.exitApp()
            }
        }

        viewBinding.tvCommit.setOnClickListener {
            dismissWith {
                agreeIt()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun showDialog() {
        XPopup.Builder(context).apply {
            // Taps outside the popup do not close it.
            dismissOnTouchOutside(false)
            hasShadowBg(false)
            autoDismiss(false)
            isDestroyOnDismiss(true)
        }.asCustom(this)
        show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_agreement
}
