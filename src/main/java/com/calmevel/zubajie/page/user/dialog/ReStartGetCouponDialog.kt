/*
 * Shows a centred popup whose picture is loaded with Glide from
 * NewUserBootUtils.getDialogImageUrl(). Tapping either the picture or the close button closes it,
 * and the dismiss lambda runs only after closing finishes.
 */
package com.calmevel.zubajie.page.user.dialog

import com.lxj.xpopup.XPopup
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.user.boot.NewUserBootUtils
import com.lxj.xpopup.core.CenterPopupView

class ReStartGetCouponDialog(context: Context, val dismiss: () -> Unit) : CenterPopupView(context),View.OnClickListener {
    private lateinit var closeBtn: ImageView
    private lateinit var netBg: ImageView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_restart_get_coupon
    }

    override fun onCreate() {
        super.onCreate()

        netBg = findViewById(R.id.netBg)
        closeBtn = findViewById(R.id.closeBtn)
        closeBtn.setOnClickListener(this)
        netBg.setOnClickListener(this)
        Glide.with(netBg).load(NewUserBootUtils.getDialogImageUrl()).into(netBg)
    }

    /**
     * Both ids share one branch, so tapping the picture closes the popup just as the close button
     * does.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.closeBtn,R.id.netBg ->{
                // dismiss.invoke() calls the constructor's lambda, not the popup's own dismiss(),
                // and dismissWith runs it once the popup has closed.
                dismissWith {
                    dismiss.invoke()
                }
            }
        }
    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        // The darkened backdrop plus disabled outside and back dismissal leave the two clickable
        // views as the only way out.
        builder.shadowBgColor(ContextCompat.getColor(context, R.color.black_80))
        builder.dismissOnTouchOutside(false)
        builder.dismissOnBackPressed(false)
        builder.asCustom(this)
        show()
    }
}
