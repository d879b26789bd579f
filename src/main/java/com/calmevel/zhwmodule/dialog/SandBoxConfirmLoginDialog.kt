/*
 * A draggable floating button, shown through EasyFloat, that starts an authorization check on the
 * top activity when tapped. The view registers itself as the click listener of the check button
 * and picks the action by view id. show posts the overlay on the UI thread under a fixed tag, and
 * the companion dismiss removes it by that tag.
 */
package com.calmevel.zhwmodule.dialog

import com.calmevel.lszh.R

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.zhwmodule.databinding.ModuleZhwDialogSandBoxConfirmLoginBinding
import com.calmevel.zhwmodule.multi.MultiAppHelper
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

import com.blankj.utilcode.util.ActivityUtils

import android.app.Activity

class SandBoxConfirmLoginDialog : LinearLayout, View.OnClickListener {

    companion object {
        const val TAG = "SandBoxConfirmLoginDialog"
        fun dismiss() {
            EasyFloat.dismiss(TAG)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
        viewBinding.checkBtn.setOnClickListener(this)
    }

    private val viewBinding: ModuleZhwDialogSandBoxConfirmLoginBinding by lazy {
        ModuleZhwDialogSandBoxConfirmLoginBinding.inflate(LayoutInflater.from(context))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.checkBtn -> {
                // The overlay is attached through the application context, so an activity is
                // looked up when the button is tapped. If no activity is on top, the tap does
                // nothing.
                val activity: Activity? = ActivityUtils.getTopActivity()
                if (activity != null) {
                    MultiAppHelper(activity).actionCheckAuthorize()
                }
            }
        }
    }

    fun show() {
        ThreadUtils.runOnUiThread {
            // With dragging on and AUTO_SIDE set, the user can move the button, and it settles
            // against the nearer side of the screen.
            EasyFloat.with(context.applicationContext)
                .setLayout(this)
                .setDragEnable(true)
                .setSidePattern(SidePattern.AUTO_SIDE)
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setShowPattern(ShowPattern.BACKGROUND)
                .setTag(TAG)
                .registerCallback { }
                .show()
        }
    }
}
