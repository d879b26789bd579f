/*
 * Bottom-sheet popup that asks the user to accept the user agreement and privacy policy before
 * going on. onCreate builds the prompt with two tappable links that open web pages and wires the
 * two buttons: one only closes the sheet, the other closes it and then runs callback. showDialog
 * throttles repeated calls, configures the popup and shows it.
 */
package com.calmevel.zubajie.page.login.widget

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.databinding.DialogLoginAgreementGuideBinding
import com.calmevel.zubajie.router.RouteTo
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.AppUtils
import app.ui.popup.helper.ClickThrottle
import app.ui.popup.helper.DisplayUtils
import app.ui.popup.helper.SpanText
import com.lxj.xpopup.XPopup

class LoginAgreementGuideDialog(context: Context, var callback: () -> Unit) : BottomPopupView(context) {

    /**
     * Bound lazily on first use in onCreate, once the popup's content view is available.
     */
    private val viewBinding: DialogLoginAgreementGuideBinding by lazy {
        DialogLoginAgreementGuideBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_agreement_guide
    }

    override fun onCreate() {
        super.onCreate()
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        viewBinding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        // Segments are appended in order: lead text with the runtime app name, agreement link,
        // separator, privacy link, closing mark.
        viewBinding.tvDesc.text = SpanText.of("进入下一步前，请阅读并同意${AppUtils.getAppName()}的")
            .setText("用户协议").setTextColor(DisplayUtils.getColor(context, R.color.primaryColor))
            .setClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
                }

                // Left empty so the link keeps the span's text color without the default underline
                override fun updateDrawState(ds: TextPaint) {
                }
            })
            .setText("、")
            .setText("隐私政策").setTextColor(DisplayUtils.getColor(context, R.color.primaryColor))
            .setClickableSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
                }

                // Left empty so the link keeps the span's text color without the default underline
                override fun updateDrawState(ds: TextPaint) {
                }
            })
            .setText("。")
            .build()
        viewBinding.tvDismiss.setOnClickListener {
            dismiss()
        }
        viewBinding.tvCommit.setOnClickListener {
            // callback runs only after the dismiss finishes; the other button closes without
            // calling it.
            dismissWith {
                callback()
            }
        }
    }

    fun showDialog(){
        // A call arriving too soon after the previous one returns without showing anything.
        if (ClickThrottle.isFastClick()){
            return
        }
        // Back press and outside taps cannot close the sheet, so the user must pick a button; not
        // destroying on dismiss keeps this instance reusable for later showDialog calls.
        XPopup.Builder(context).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isClickThrough(false)
            .isDestroyOnDismiss(false)
            .asCustom(this)
        show()

    }

}
