/*
 * Shows a centered confirmation popup whose title, body and cancel label come from the caller,
 * while the confirm label is fixed. Either button closes the popup and then reports the choice
 * through onClick, with true for confirm and false for cancel. Callers use showDialog, which
 * applies builder options that block back-press and outside-touch dismissal before showing.
 */
package com.calmevel.zubajie.page.user.dialog

import com.lxj.xpopup.XPopup

import android.content.Context

import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogAccountCommonBinding
import com.lxj.xpopup.core.CenterPopupView

class AccountSecurityDialog(
    context: Context,
    val title: String,
    val content: String,
    val cancel: String,
    val onClick: (Boolean) -> Unit
) : CenterPopupView(context) {

    private val viewBinding: DialogAccountCommonBinding by lazy{
        DialogAccountCommonBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            tvTitle.text = title
            tvContent.text = content
            tvCancel.text = cancel
            tvConfirm.text = "确认"
            tvCancel.setOnClickListener {
                // dismissWith runs the callback only after the close completes, so the caller
                // reacts once the popup is gone.
                dismissWith { onClick.invoke(false)  }
            }
            tvConfirm.setOnClickListener {
                dismissWith { onClick.invoke(true) }
            }
        }
    }

    fun showDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
        show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_common
    }

}
