/*
 * Popup that ends the new-user coupon flow, showing an image whose URL comes from
 * NewUserBootUtils, loaded with Glide. The close button always closes the popup and then calls the
 * dismiss callback. Tapping the image closes it in the same way for users who are not visitors.
 * For visitors it instead routes to login and leaves the popup open. Back press and outside
 * touches are disabled.
 */
package com.calmevel.zubajie.page.user.dialog

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.user.boot.NewUserBootUtils
import com.calmevel.zubajie.router.RouteTo
import com.lxj.xpopup.core.CenterPopupView

/**
 * 新人购券流程完成
 */
class NewUserCouponCompleteDialog(
    context: Context, val dismiss: () -> Unit
) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_coupon_complete
    }

    /**
     * Assigned in onCreate; onClick relies on both being set before any tap.
     */
    private lateinit var closeBtn: ImageView
    private lateinit var netBg: ImageView

    override fun onCreate() {
        super.onCreate()
        netBg = findViewById(R.id.netBg)
        closeBtn = findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener(this)
        netBg.setOnClickListener(this)
        val dialogImageUrl = NewUserBootUtils.getDialogImageUrl()
        Glide.with(netBg).load(dialogImageUrl).into(netBg)
    }

    /**
     * dismiss.invoke() calls the constructor's lambda property, not the popup's own dismiss
     * method, which dismissWith already handles.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeBtn -> {
                dismissWith {
                    dismiss.invoke()
                }
            }
            R.id.netBg -> {
                if (!UserManager.isVisitor()) {
                    dismissWith {
                        dismiss.invoke()
                    }
                } else {
                    // The top activity is only checked for presence; if it is null, the tap does
                    // nothing.
                    ActivityUtils.getTopActivity()?.also {
                        RouteTo.goLogin()
                    }
                }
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

}
