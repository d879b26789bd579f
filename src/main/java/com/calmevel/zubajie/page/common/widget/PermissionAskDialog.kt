/*
 * Shows a centered XPopup dialog that explains why the app needs one kind of permission. The
 * caller picks the kind through type, which is matched against the companion constants. onCreate
 * fills the texts from it once the layout named by getImplLayoutId exists. Tapping the open button
 * dismisses the dialog and only then runs confirm.
 */
package com.calmevel.zubajie.page.common.widget

import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogPermissionAskBinding
import com.lxj.xpopup.core.CenterPopupView

class PermissionAskDialog(context: Context, var type: Int, private var confirm: () -> Unit) :
    CenterPopupView(context) {
    /**
     * Binds popupImplView, the inflated dialog_permission_ask content, on first use, which happens
     * in initView after super.onCreate has built the popup.
     */
    private val viewBinding: DialogPermissionAskBinding by lazy {
        DialogPermissionAskBinding.bind(popupImplView)
    }

    private fun initView() {
        viewBinding.title.text =
            "“${AppUtils.getAppName()}“需要获取以下权限"
        // A type matching none of the four constants leaves the layout's default title and
        // description in place.
        when (type) {
            PHONE_STATUS -> {
                viewBinding.tvTitle.text = "手机/电话权限"
                viewBinding.tvDesc.text = "校验IMEI码，为保证您安全使用APP，防止信息被盗用。"
            }

            EXTERNAL_STORAGE -> {
                viewBinding.tvTitle.text = "存储权限"
                viewBinding.tvDesc.text = "访问您设备上的照片、媒体和文件，用于更换头像或保存客服二维码。"
            }

            CAMERA -> {
                viewBinding.tvTitle.text = "存储权限"
                viewBinding.tvDesc.text = "访问您设备上的照片、媒体和文件，用于更换头像或保存客服二维码。"
                // Only the CAMERA branch reveals slCamera; the other branches leave its visibility
                // as the layout sets it.
                viewBinding.slCamera.visibility = View.VISIBLE
            }

            VOICE->{
                viewBinding.tvTitle.text = "麦克风权限"
                viewBinding.tvDesc.text = "获取麦克风权限，支持客服聊天时发送语音消息。"

            }
        }
        viewBinding.tvOpen.setOnClickListener {
            // confirm runs in the dismiss callback, so whatever the caller does next starts after
            // the dialog has closed.
            dismissWith {
                confirm.invoke()
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Sets up an XPopup builder with this popup before show().
     */
    fun showDialog() {
        val popupView = XPopup.Builder(context)
        popupView.dismissOnBackPressed(true)
        popupView.dismissOnTouchOutside(false)
        popupView.autoDismiss(false)
        popupView.asCustom(this)
        show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_ask
    }

    /**
     * These values are passed as type, and each one selects one branch in initView.
     */
    companion object {
        var PHONE_STATUS = 1
        var EXTERNAL_STORAGE = 2
        var CAMERA = 3
        var VOICE = 4
    }
}
