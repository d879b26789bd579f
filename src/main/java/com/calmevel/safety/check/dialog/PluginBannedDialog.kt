/*
 * Shows a bottom sheet saying a plugin is banned. onCreate finds its three views, fills the
 * description from the plugin_banned string formatted with data.plugName and rendered as HTML, and
 * makes both the ok button and the close icon dismiss the sheet. showDialog sets XPopup options
 * before showing: no dismissal on outside touch, and no blur, shadow or status bar.
 */
package com.calmevel.safety.check.dialog

import com.calmevel.safety.check.R

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.calmevel.safety.check.bean.UserPluginBean
import com.calmevel.zhwmodule.extension.toHtml
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.widget.button.AppButton

class PluginBannedDialog(context: Context, val data: UserPluginBean) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lib_safety_check_dialog_plugin_banned
    }

    private var desc: TextView? = null
    private var okBtn: AppButton? = null
    private var imgDismiss: ImageView? = null
    override fun onCreate() {
        super.onCreate()
        desc = findViewById(R.id.desc)
        okBtn = findViewById(R.id.okBtn)
        imgDismiss = findViewById(R.id.imgDismiss)
        // The views are held in nullable fields, so if an id is not found in the layout, that
        // view's setup is skipped.
        desc?.text =
            context.getString(R.string.plugin_banned,data.plugName).toHtml()
        okBtn?.setOnClickListener {
            dismissWith {
            }
        }
        imgDismiss?.setOnClickListener {
            dismissWith {
            }
        }
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.dismissOnTouchOutside(false)
        builder.hasBlurBg(false)
        builder.hasShadowBg(false)
        builder.hasStatusBar(false)
        builder.asCustom(this)
        show()
    }
}
