/*
 * Wraps clipboard copy, read and clear so that they act only while a user is logged in, and shows
 * a clipboard-permission notice once. A preference flag stored under "is_show_permission_notice"
 * keeps the notice from showing again after the first time. The nested dialog binds its layout
 * lazily, closes on a tap on its root, and closes itself three seconds after it appears.
 */
package com.calmevel.zubajie.utils

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.lxj.xpopup.XPopup

import android.content.Context

import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogClipboardPermissionNoticeBinding
import com.calmevel.zubajie.page.login.UserManager
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

class ClipboardHelper {

    private fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    fun copyText(text: String?) {
        if (isLogin()) {
            ClipboardUtils.copyText(text)
        }
    }

    fun getText(): String {
        // Being logged out and having an empty clipboard both give an empty string; otherwise the
        // CharSequence is turned into a String.
        return if(isLogin()){
            (ClipboardUtils.getText()?: "").toString()
        }else{
            ""
        }
    }

    fun clear() {
        if (isLogin()) {
            ClipboardUtils.clear()
        }
    }

    fun showPermissionNotice(context: Context) {
        val isShown = SPStaticUtils.getBoolean("is_show_permission_notice", false)
        if (!isShown) {
            PermissionNoticeDialog(context).showDialog()
            // The flag is written right after the show call, whichever way the dialog later
            // closes.
            SPStaticUtils.put("is_show_permission_notice", true)
        }
    }

    class PermissionNoticeDialog(context: Context) : FullScreenPopupView(context) {

        /**
         * Lazy, so the binding is made on first use in onCreate, once popupImplView has been
         * inflated from getImplLayoutId.
         */
        private val viewBinding by lazy {
            DialogClipboardPermissionNoticeBinding.bind(popupImplView)
        }

        override fun onCreate() {
            super.onCreate()
            viewBinding.root.setOnClickListener {
                dismiss()
            }
        }

        override fun onShow() {
            super.onShow()
            ThreadUtils.runOnUiThreadDelayed({
                // Checked because the user may already have closed the dialog within the 3000 ms.
                if (isShow) {
                    dismiss()
                }
            }, 3000)
        }

        fun showDialog() {
            // Registers this view as the custom content with XPopup before show(); with
            // isDestroyOnDismiss set, each showing needs a new instance.
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                .hasShadowBg(false)
                .hasStatusBar(false)
                .hasBlurBg(false)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .asCustom(this)
            show()
        }

        override fun getImplLayoutId() = R.layout.dialog_clipboard_permission_notice

    }

}
