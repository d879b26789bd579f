/*
 * Bottom sheet that lets the user lift a plugin ban for the given UserPluginBean once two local
 * checks pass. Clicking OK is refused while the package named in data is still installed. It is
 * also refused unless the typed text, trimmed, equals a fixed confirmation phrase. Only then does
 * it call unlockPluginBanned with data.id, and it closes on success. Callers construct it and call
 * showDialog, which leaves the buttons as the only way to close it.
 */
package com.calmevel.safety.check.dialog

import app.resource.ids.LayoutIds

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.safety.check.api.SafetyCheckModelApiService
import com.calmevel.safety.check.bean.UserPluginBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.network.request.ApiRequest
import com.vallario.widget.button.AppButton

class PluginUnLockBannedDialog(
    context: Context,
    val data: UserPluginBean
) : BottomPopupView(context) {

    private val apiService = ApiRequest.getDefaultApiService(SafetyCheckModelApiService::class.java)

    private var okBtn: AppButton? = null
    private var inputView: EditText? = null
    private var cancelBtn: AppButton? = null
    private var imgDismiss: ImageView? = null

    override fun getImplLayoutId(): Int {
        return LayoutIds.lib_safety_check_dialog_plugin_unlock_banned
    }

    override fun onCreate() {
        super.onCreate()

        // Views exist only after the popup inflates its layout, so they are looked up here and
        // stay null until onCreate runs.
        okBtn = findViewById<AppButton?>(R.id.okBtn)
        inputView = findViewById<EditText?>(R.id.inputView)
        cancelBtn = findViewById<AppButton?>(R.id.cancelBtn)
        imgDismiss = findViewById<ImageView?>(R.id.imgDismiss)

        okBtn?.setOnClickListener {
            // The offending app must be uninstalled before the ban can be lifted
            if (AppUtils.isAppInstalled(data.packageName.orEmpty())) {
                ToastUtils.showShort("检测到存在违规软件${data.plugName}，请先卸载")
                return@setOnClickListener
            }

            // Empty input gets the same message as wrong input; whitespace-only text passes this
            // check, but the trimmed comparison below rejects it, since "  " trims to "".
            if (TextUtils.isEmpty(inputView?.text)) {
                ToastUtils.showShort("输入内容有误，请输入「我已知晓」四字")
                return@setOnClickListener
            }
            val text = inputView?.text?.toString().orEmpty().trim()
            if (text != "我已知晓") {
                ToastUtils.showShort("输入内容有误，请输入「我已知晓」四字")
                return@setOnClickListener
            }

            // Only a success handler is attached, so after a failed request the sheet stays open
            // for another try.
            ApiRequest.safeApiRequest {
                api { apiService.unlockPluginBanned(data.id) }
                onSuccess {
                    ToastUtils.showShort("解除成功")
                    dismiss()
                }
            }
        }
        cancelBtn?.setOnClickListener { dismiss() }
        imgDismiss?.setOnClickListener { dismiss() }
    }

    fun showDialog() {
        XPopup.Builder(context).apply {
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
            autoOpenSoftInput(false)
            // Back press and outside touches are disabled, so only OK, cancel or the close icon
            // can end the sheet.
            isDestroyOnDismiss(false)
            hasStatusBar(false)
            asCustom(this@PluginUnLockBannedDialog)
        }
        show()
    }

}
