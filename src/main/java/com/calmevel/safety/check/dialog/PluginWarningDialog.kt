/*
 * Bottom sheet that warns about, or announces a penalty for, a detected plugin app described by a
 * UserPluginBean, and routes the user to the next step. onCreate picks the title, HTML description
 * and banner image from plugBannedLevel, then fills in the app icon and name. OK is blocked while
 * that package is still installed. Otherwise the sheet dismisses and then opens one of three
 * follow-ups: the pay activity, face verification, or PluginUnLockBannedDialog. Callers show it
 * through showDialog.
 */
package com.calmevel.safety.check.dialog

import app.resource.ids.LayoutIds
import app.resource.ids.StringIds

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.safety.check.activity.FaceVerifyActivity
import com.calmevel.safety.check.activity.UnlockBannedPayActivity
import com.calmevel.safety.check.bean.UserPluginBean
import com.calmevel.safety.check.databinding.LibSafetyCheckDialogPluginWarningBinding
import com.calmevel.zhwmodule.extension.toHtml
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.vallario.widget.button.AppButton
import com.vallario.widget.image.NetworkRoundImageView

class PluginWarningDialog(
    context: Context,
    val data: UserPluginBean
) : BottomPopupView(context) {

    /**
     * Created lazily because popupImplView exists only after inflation; it is first used in
     * onCreate for the banner image.
     */
    private val viewBinding by lazy {
        LibSafetyCheckDialogPluginWarningBinding.bind(popupImplView)
    }

    private var appIcon: NetworkRoundImageView? = null
    private var appName: TextView? = null
    private var tvTitle: TextView? = null
    private var imgDismiss: ImageView? = null
    private var desc: TextView? = null
    private var cancelBtn: AppButton? = null
    private var okBtn: AppButton? = null

    override fun getImplLayoutId(): Int {
        return LayoutIds.lib_safety_check_dialog_plugin_warning
    }

    override fun onCreate() {
        super.onCreate()
        appIcon = findViewById<NetworkRoundImageView>(R.id.appIcon)
        appName = findViewById<TextView>(R.id.appName)
        tvTitle = findViewById<TextView>(R.id.tvTitle)
        imgDismiss = findViewById<ImageView>(R.id.imgDismiss)
        desc = findViewById<TextView>(R.id.desc)
        cancelBtn = findViewById<AppButton>(R.id.cancelBtn)
        okBtn = findViewById<AppButton>(R.id.okBtn)

        // Level 3 and above means the account is already penalized; below that it is a warning
        val plugBannedLevel = data.plugBannedLevel ?: 0
        // A null level counts as 0, so a missing value shows the warning; for example, level 2
        // gives the warning and level 3 gives the penalty.
        if (plugBannedLevel >= 3) {
            tvTitle?.text = "处罚提示"
            desc?.text =
                context.getString(StringIds.plugin_warning_2, data.plugName.toString()).toHtml()
            viewBinding.networkImg.load("https://cdn.example/static/img/plugins/ic_plugins_banned.png")
        } else {
            tvTitle?.text = "违规警告"
            desc?.text =
                context.getString(StringIds.plugin_warning_1, data.plugName.toString()).toHtml()
            viewBinding.networkImg.load("https://cdn.example/static/img/plugins/ic_plugins_warning.png")
        }

        appIcon?.load(data.plugPic)
        appName?.text = data.plugName

        okBtn?.setOnClickListener {
            if (AppUtils.isAppInstalled(data.packageName.orEmpty())) {
                ToastUtils.showShort("检测到存在违规软件${data.plugName}，请先卸载")
                return@setOnClickListener
            }

            // The block runs after the sheet has finished closing, so the next screen or sheet
            // does not overlap this one; the level is re-read with the same null-as-0 rule.
            dismissWith {
                val plugBannedLevel = data.plugBannedLevel ?: 0
                if (plugBannedLevel >= 3) {
                    // At level 3 or above, an already certified user goes straight to payment, and
                    // anyone else first goes through face verification tagged with the
                    // plugin-unlock origin.
                    if (data.alreadyCert == true) {
                        UnlockBannedPayActivity.jump(context)
                    } else {
                        FaceVerifyActivity.jump(
                            context,
                            FaceVerifyActivity.FaceVerifyOrigin.解除外挂.origin
                        )
                    }
                } else {
                    // Below level 3, the ban is lifted by typed confirmation instead of payment.
                    PluginUnLockBannedDialog(context, data).showDialog()
                }
            }
        }
        imgDismiss?.setOnClickListener { dismiss() }
        cancelBtn?.setOnClickListener { dismiss() }
    }

    fun showDialog() {
        XPopup.Builder(context).apply {
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
            autoOpenSoftInput(false)
            // This sheet has no text input, so it does not move up for the keyboard.
            moveUpToKeyboard(false)
            asCustom(this@PluginWarningDialog)
        }
        show()
    }

}
