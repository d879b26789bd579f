/*
 * Defines a base for full-screen, non-cancelable dialogs whose content draws behind a transparent
 * status bar. In onCreate, the dialog inflates the subclass layout, sizes the window to match its
 * parent, and only then calls the subclass hook. Each show call is moved onto the UI thread and
 * posts a one-second delayed step to mHandler that clears the window animation. Stopping the
 * dialog drops everything still queued on mHandler.
 */
package com.calmevel.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.calmevel.lszh.R
import com.blankj.utilcode.util.ThreadUtils

abstract class BaseDialog(context: Context, themeResId: Int = R.style.base_module_dialog) :
    Dialog(context, themeResId) {

    abstract val layoutId: Int
    /**
     * Main-looper handler shared with subclasses; onStop empties its queue.
     */
    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    abstract fun initialize()

    private fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
        // Runs last, so subclasses can look up views from layoutId and see the final window
        // settings.
        initialize()
    }


    override fun onStart() {
        super.onStart()
        window?.run {
            // Lets content lay out under the status bar, paired with the transparent bar colour
            // below.
            decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //清除半透明状态栏，使栏透明
            setStatusBarColor(Color.TRANSPARENT)
            //延伸显示区域到刘海
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes?.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes every pending post on mHandler, including the animation reset queued by show, so
        // none fires after the dialog stops.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun show() {
        // Lets callers show the dialog from any thread.
        ThreadUtils.runOnUiThread {
            super.show()
            // Drop the window animation once the dialog has appeared
            mHandler.postDelayed({
                window?.setWindowAnimations(0)
            }, 1000)
        }
    }
}
