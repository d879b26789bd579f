/*
 * A full-screen confirmation panel shown as an EasyFloat overlay instead of a dialog window, so it
 * can be shown from the application context. Callers chain the setters to fill in the title, text
 * and buttons, then call show, which posts the overlay to the UI thread under a fixed tag. The
 * companion dismiss removes it by that same tag. Both buttons close the overlay by default, and
 * the click setters replace those listeners with ones that run the extra action first.
 */
package com.calmevel.zhwmodule.dialog

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.zhwmodule.databinding.ModuleZhwDialogSandBoxCenterBinding
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

class SandBoxCenterDialog : LinearLayout {

    companion object {
        const val TAG = "SandBoxCenterDialog"
        fun dismiss() {
            EasyFloat.dismiss(TAG)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The lazy binding delegate is set up before this constructor body runs, so the first
        // access here inflates the layout.
        addView(viewBinding.root)
        viewBinding.okBtn.setOnClickListener {
            dismiss()
        }
        viewBinding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    private val viewBinding: ModuleZhwDialogSandBoxCenterBinding by lazy {
        ModuleZhwDialogSandBoxCenterBinding.inflate(LayoutInflater.from(context))
    }

    fun setTitle(title: String? ="温馨提示"): SandBoxCenterDialog {
        viewBinding.title.text = title
        return this
    }


    fun setDesc(desc: String?): SandBoxCenterDialog {
        viewBinding.content.text = desc
        return this
    }

    fun setCancelButton(text: String?): SandBoxCenterDialog {
        // An empty or null label hides the cancel button, which leaves a panel with one button.
        viewBinding.cancelBtn.visibility = if (!TextUtils.isEmpty(text)) View.VISIBLE else View.GONE
        viewBinding.cancelBtn.text = text
        return this
    }

    fun setConfirmButton(text: String?): SandBoxCenterDialog {
        viewBinding.okBtn.text = text
        return this
    }

    fun setCancelClick(click: (() -> Unit)? = null): SandBoxCenterDialog {
        viewBinding.cancelBtn.setOnClickListener {
            if (click != null) {
                click()
            }
            dismiss()
        }
        return this
    }
    fun setConfirmClick(click: (() -> Unit)? = null): SandBoxCenterDialog {
        viewBinding.okBtn.setOnClickListener {
            if (click != null) {
                click()
            }
            dismiss()
        }
        return this
    }




    fun show() {
        ThreadUtils.runOnUiThread {
            // The overlay uses the application context, match-parent size and no dragging, so it
            // covers the screen and stays in place.
            EasyFloat.with(context.applicationContext)
                .setLayout(this)
                .setDragEnable(false)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setTag(TAG)
                .setAnimator(null)
                .setMatchParent(true, true)
                .registerCallback { }
                .show()
        }
    }
}
