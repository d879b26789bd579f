/*
 * A full-screen, non-draggable floating notice whose only button ends a target app through
 * MultiAppHelper and then closes the notice. Callers must set the target package, and usually the
 * remaining time, before calling show. show runs on the UI thread and throws there if the package
 * was never set.
 */
package com.calmevel.zhwmodule.dialog

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.blankj.utilcode.util.ThreadUtils
import com.calmevel.zhwmodule.databinding.ModuleZhwDialogSandBoxTimeOutBinding
import com.calmevel.zhwmodule.multi.MultiAppHelper
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

import com.blankj.utilcode.util.ActivityUtils

class SandBoxTimeOutDialog : LinearLayout {

    companion object {
        const val TAG = "SandBoxCenterTimerDialog"
        fun dismiss() {
            if (EasyFloat.isShow(TAG))
                EasyFloat.dismiss(TAG)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
        viewBinding.okBtn.setOnClickListener {
            // The top activity is looked up when the button is tapped because the overlay itself
            // is attached through the application context. If there is no activity, the kill step
            // is skipped but the notice still closes.
            val activity: Activity? = ActivityUtils.getTopActivity()
            if (activity != null) {
                MultiAppHelper(activity).actionKill(targetPackage)
            }
            dismiss()

        }
    }

    private val viewBinding: ModuleZhwDialogSandBoxTimeOutBinding by lazy {
        ModuleZhwDialogSandBoxTimeOutBinding.inflate(LayoutInflater.from(context))
    }

    fun setRemainingTime(remainingTime: Long): SandBoxTimeOutDialog {
        viewBinding.timer.start(remainingTime, true)
        return this
    }

    /**
     * The package stays empty until setTargetGame is called, and show refuses to display while it
     * is empty.
     */
    private var targetPackage: String = ""
    fun setTargetGame(targetPackage: String): SandBoxTimeOutDialog {
        this.targetPackage = targetPackage
        return this
    }


    fun show() {
        ThreadUtils.runOnUiThread {
            if (targetPackage.isEmpty()) {
                // The exception is thrown inside the posted runnable on the UI thread, not back in
                // the code that called show.
                throw (Exception("${javaClass.name}请设置targetPackage"))
            }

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
