/*
 * Float window with one restart button. Clicking it reopens the game through LaunchGame.openGame
 * and then dismisses the window through LaunchGame.windowManage, using TAG as the key.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import app.resources.LayoutIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calmevel.zhwmodule.game.LaunchGame
import com.vallario.widget.button.AppButton

class RestartToCaptureFloatWindow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), View.OnClickListener {
    // The layout has to be inflated before the view below is looked up
    init {
        inflate(context, LayoutIds.module_zhw_float_restart_to_capture, this)
    }

    @JvmField
    val restartCaptureBtn: AppButton = findViewById(R.id.restartCaptureBtn)

    companion object {
        // Key given to windowManage.dismiss to remove this window.
        const val TAG = "RestartToCaptureFloatWindow"
    }


    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    init {
        restartCaptureBtn.setOnEnableClickEvent {
            LaunchGame.openGame(context)
            // This runs after openGame. It calls dismiss with only the TAG, not closeFloat with a
            // context.
            LaunchGame.windowManage.dismiss(TAG)
        }
    }
}
