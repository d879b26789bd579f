/*
 * A draggable floating reminder that counts down the remaining time and offers a shortcut to the
 * last order. Callers set the remaining time, which starts the timer, and then call show. The
 * overlay closes on the check button, on the close icon, or when the countdown completes. Every
 * path closes it through the companion dismiss, which acts only while an overlay with this tag is
 * shown, so calling it more than once does nothing extra.
 */
package com.calmevel.zhwmodule.dialog

import com.calmevel.lszh.R

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.zhwmodule.databinding.ModuleZhwDialogSandBoxRenewalBinding
import com.calmevel.zhwmodule.route.RouterHelper
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class SandBoxRenewalDialog : LinearLayout, View.OnClickListener {
    companion object {
        const val TAG = "SandBoxConfirmLoginDialog"
        fun dismiss() {
            if (EasyFloat.isShow(TAG))
                EasyFloat.dismiss(TAG)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
        viewBinding.checkBtn.setOnClickListener(this)
        viewBinding.imgDismiss.setOnClickListener(this)
    }

    private val viewBinding: ModuleZhwDialogSandBoxRenewalBinding by lazy {
        ModuleZhwDialogSandBoxRenewalBinding.inflate(LayoutInflater.from(context))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.checkBtn -> {
                // The order id is read from shared preferences under a fixed key. When nothing was
                // saved, an empty string is passed on.
                RouterHelper.startOrderDetail(
                    context,
                    SPStaticUtils.getString("LastMultiZHBOrderId", "")
                )
                dismiss()
            }
            R.id.imgDismiss -> {
                dismiss()
            }
        }
    }

    fun setRemainingTime(remainingTime: Long): SandBoxRenewalDialog {
        // The completion callback is registered before the timer starts, so the overlay closes
        // itself as soon as the count ends.
        viewBinding.timer.setOnCompleteCallback { dismiss() }
        viewBinding.timer.start(remainingTime)
        return this
    }

    fun show() {
        ThreadUtils.runOnUiThread {
            EasyFloat.with(context.applicationContext)
                .setLayout(this)
                .setDragEnable(true)
                .setSidePattern(SidePattern.AUTO_SIDE)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setTag(TAG)
                .registerCallback { }
                .show()
        }
    }
}
