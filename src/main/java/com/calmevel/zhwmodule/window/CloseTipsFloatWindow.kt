/*
 * Asks the user to confirm closing the floating windows. Confirm closes every float through
 * LaunchGame.windowManage and cancels the LaunchGame timer. Cancel removes only this prompt,
 * through EasyFloat by TAG.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.resources.LayoutIds
import com.calmevel.zhwmodule.game.LaunchGame
import com.lzf.easyfloat.EasyFloat
import com.vallario.widget.button.AppButton

class CloseTipsFloatWindow @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    val closeFloatBtn: AppButton
    val cancelBtn: AppButton

    init {
        View.inflate(context, LayoutIds.module_zhw_float_close_tips, this)
        closeFloatBtn = findViewById<AppButton>(R.id.closeFloatBtn).apply {
            setOnEnableClickEvent {
                // Both steps run on the same click, in this order: the windows first, then the
                // timer.
                LaunchGame.windowManage.closeAllFloatWindow()
                LaunchGame.timerManage.cancelTimer()
            }
        }
        cancelBtn = findViewById<AppButton>(R.id.cancelBtn).apply {
            setOnEnableClickEvent {
                // Every other float and the timer keep running.
                EasyFloat.dismiss(TAG)
            }
        }

    }

    companion object {
        const val TAG = "CloseTipsFloatWindow"
    }

}
