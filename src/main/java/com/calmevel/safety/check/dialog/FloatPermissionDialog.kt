/*
 * Shows a bottom sheet explaining how to grant the draw-over-other-apps permission and, on
 * confirm, opens the matching system settings page. showDialog binds this view to an XPopup
 * builder and then shows it. Views and button listeners are set up in onCreate, so they exist only
 * once the popup has been created.
 */
package com.calmevel.safety.check.dialog

import app.resource.ids.LayoutIds
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.request.permission.PermissionUtils
import com.vallario.widget.button.AppButton

class FloatPermissionDialog(context: Context) : BottomPopupView(context) {
    private var tipsView: TextView? = null
    private var okBtn: AppButton? = null
    private var cancelBtn: AppButton? = null
    override fun getImplLayoutId(): Int {
        return LayoutIds.lib_safety_check_dialog_float_permission_tips
    }

    override fun onCreate() {
        super.onCreate()
        tipsView = findViewById(R.id.tips)
        cancelBtn = findViewById(R.id.cancelBtn)
        okBtn = findViewById(R.id.okBtn)
        tipsView?.text = "1. 点击去开启，在列表中找到“${AppUtils.getAppName()}”\n" +
                "2. 开启“允许显示在其它应用的上层”权限"
        okBtn?.setOnClickListener {
            // dismissWith runs this block after the sheet has closed, so the settings page opens
            // once the dialog is gone.
            dismissWith {
                // Opens the system page for granting the overlay permission
                try {
                    PermissionUtils.jumpToPermissionSettings(
                        context,
                        "android.permission.SYSTEM_ALERT_WINDOW"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("请手动开启悬浮窗权限")
                }
            }
        }
        cancelBtn?.setOnClickListener { dismiss() }
    }

    fun showDialog() {
        // asCustom applies the builder's popup settings to this view before show() displays it.
        XPopup.Builder(context).asCustom(this)
        show()
    }
}
