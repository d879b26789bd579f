package com.calmevel.safety.check.dialog

import app.common.util.info.AppInfoUtils
import app.permission.helper.PermissionHelper
import app.popup.builder.PopupFactory
import app.resource.ids.safety.Ids
import app.resource.ids.LayoutIds
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.widget.button.AppButton

/**
 * Bottom sheet telling the user how to grant the draw-over-other-apps permission.
 */
class FloatPermissionDialog(context: Context) : BottomPopupView(context) {
    private var tipsView: TextView? = null
    private var okBtn: AppButton? = null
    private var cancelBtn: AppButton? = null
    override fun getImplLayoutId(): Int {
        return LayoutIds.lib_safety_check_dialog_float_permission_tips
    }

    override fun onCreate() {
        super.onCreate()
        tipsView = findViewById(Ids.tips)
        cancelBtn = findViewById(Ids.cancelBtn)
        okBtn = findViewById(Ids.okBtn)
        // Shows this app's name so the user can find it in the system list.
        tipsView?.text = "1. 点击去开启，在列表中找到“${AppInfoUtils.getAppName()}”\n" +
                "2. 开启“允许显示在其它应用的上层”权限"
        okBtn?.setOnClickListener {
            // The settings page opens only after the dismiss animation finishes.
            dismissWith {
                // Opens the system page for granting the overlay permission
                try {
                    PermissionHelper.startPermissionActivity(
                        context,
                        "android.permission.SYSTEM_ALERT_WINDOW"
                    )
                } catch (e: Exception) {
                    // If the settings page cannot be opened, the user is asked to grant the
                    // permission manually.
                    e.printStackTrace()
                    ToastUtils.OooOoo0("请手动开启悬浮窗权限")
                }
            }
        }
        cancelBtn?.setOnClickListener { dismiss() }
    }

    /**
     * This view must be attached to a popup builder before show().
     */
    fun showDialog() {
        PopupFactory.Builder(context).asCustom(this)
        show()
    }
}
