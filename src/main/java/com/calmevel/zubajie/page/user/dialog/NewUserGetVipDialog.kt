/*
 * Shows a centred popup offering a new user a monthly membership, filled from the config returned
 * by NewUserBootUtils.getData(). Tapping the background image sends a visitor to login and leaves
 * the popup open. Any other user's tap submits the clipboard text as a claim code to
 * memberReceive. A successful empty-data reply shows a toast and closes the popup, and a failed
 * request just closes it. Each of these dismissals then runs callback through onDismiss.
 */
package com.calmevel.zubajie.page.user.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.api.MainApiService
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.login.activity.LoginManager
import com.calmevel.zubajie.page.user.boot.NewUserBootUtils
import com.calmevel.zubajie.utils.ClipboardHelper
import com.lxj.xpopup.core.CenterPopupView
import com.vallario.network.request.ApiRequest
import com.vallario.widget.image.NetworkImageView

/**
 *  新用户领取月卡会员弹窗
 */
class NewUserGetVipDialog(context: Context, val callback: () -> Unit) : CenterPopupView(context) {
    private var priceLayout: LinearLayout? = null
    private var discountLayout: LinearLayout? = null
    private var discount: TextView? = null
    private var price: TextView? = null
    private var closeBtn: ImageView? = null
    private var dialogBg: NetworkImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_get_vip
    }

    override fun onCreate() {
        super.onCreate()
        dialogBg = findViewById(R.id.dialogBg)
        priceLayout = findViewById(R.id.priceLayout)
        discountLayout = findViewById(R.id.discountLayout)
        discount = findViewById(R.id.discount)
        price = findViewById(R.id.price)
        closeBtn = findViewById(R.id.closeBtn)
        val config = NewUserBootUtils.getData()
        // INVISIBLE rather than GONE keeps the row's space in the layout when the config is null
        // or its price is null or empty; the discount row follows the same rule.
        priceLayout?.visibility = if (TextUtils.isEmpty(config?.price)) View.INVISIBLE else View.VISIBLE
        discountLayout?.visibility = if (TextUtils.isEmpty(config?.discount)) View.INVISIBLE else View.VISIBLE
        dialogBg?.load(config?.picUrl)
        // The elvis fallback sets an empty text when config is null, matching the hidden row.
        discount?.text = config?.discount ?: ""
        price?.text = config?.price ?: ""
        closeBtn?.setOnClickListener {
            dismiss()
        }
        dialogBg?.setOnClickListener {
            // Visitors get the login flow and no request is sent; the popup is not dismissed, so
            // callback does not run yet.
            if (UserManager.isVisitor()){
                LoginManager.goLogin()
                return@setOnClickListener
            }
            // 剪贴板内容作为领取码提交
            val code = ClipboardHelper().getText()?:""
            ApiRequest.safeApiRequest<Any> {
                setApi {
                    ApiRequest.getDefaultApiService(MainApiService::class.java).memberReceive(code)
                }
                onSuccessEmptyData {
                    ToastUtils.showShort("领取成功！恭喜成为月卡会员")
                    dismiss()
                }
                onFailed { _, _ ->
                    dismiss()
                }
            }


        }
    }

    /**
     * Runs callback after every dismissal, whether from the close button, a successful claim or a
     * failed request.
     */
    override fun onDismiss() {
        super.onDismiss()
        callback()
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        // With back and outside taps disabled, only the close button or a finished claim request
        // closes the popup.
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(this)
        show()
    }
}
