/*
 * Floating operation panel with screenshot, instructions, face-unlock and close buttons. The
 * window manager switches it between pre-login and post-login layouts through loginBefore and
 * loginAfter. Plain taps go through onClick to the window manager. The screenshot button uses its
 * own debounced listener, which schedules a delayed launch task and records a tracking event.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.resources.LayoutIds
import com.blankj.utilcode.util.ClickUtils
import com.calmevel.track.TrackBuilder
import com.calmevel.track.enums.TrackType
import com.calmevel.zhwmodule.game.LaunchGame
import com.calmevel.zhwmodule.utils.BusinessType

class OperationPanelFloatWindow : FrameLayout, View.OnClickListener {
    private val screenshotBtn: LinearLayout

    private val line2: View

    private val line3: View

    private val unLockFaceBtn: LinearLayout

    private val closeBtn: ImageView

    private val instructionsBtn: LinearLayout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, LayoutIds.module_zhw_float_operation_panel, this)

        screenshotBtn = findViewById(R.id.screenshotBtn)
        line2 = findViewById(R.id.line2)
        line3 = findViewById(R.id.line3)
        unLockFaceBtn = findViewById(R.id.unLockFaceBtn)
        closeBtn = findViewById(R.id.closeBtn)
        instructionsBtn = findViewById(R.id.instructionsBtn)

        instructionsBtn.setOnClickListener(this)
        closeBtn.setOnClickListener(this)
        unLockFaceBtn.setOnClickListener(this)

        // Debounced for 1000 ms, so repeated taps within that interval start only one delayed task
        // and one tracking event; this button is not routed through onClick.
        screenshotBtn.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(1000) {
            override fun onDebouncingClick(v: View?) {
                // The delayed task is scheduled before the tracking event is submitted; the event
                // carries the orderId from config and the screenshot business type name.
                LaunchGame.launchAppDelay(1000, debouncingClickTask(context))

                //记录埋点
                TrackBuilder().setTrackType(
                    TrackType.业务埋点
                ).addParams("itemType", "order").addParams("sceneId", "rent").addParams(
                    "itemId", LaunchGame.config.orderId
                ).addParams("bhvType", BusinessType.screenshot.name).submit()

            }

        })
    }

    /**
     * loginAfter and loginBefore set the same four views to opposite states, so either call fully
     * switches the layout whatever state it was in before.
     */
    fun loginAfter() {
        unLockFaceBtn.visibility = View.VISIBLE
        line3.visibility = View.VISIBLE
        line2.visibility = View.GONE
        instructionsBtn.visibility = View.GONE
    }

    fun loginBefore() {
        unLockFaceBtn.visibility = View.GONE
        line3.visibility = View.GONE
        line2.visibility = View.VISIBLE
        instructionsBtn.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Close dismisses this panel by its own TAG, while the other two buttons ask the
            // window manager to show other windows.
            R.id.closeBtn -> LaunchGame.windowManage.dismiss(TAG)
            R.id.instructionsBtn -> LaunchGame.windowManage.showLoginGameDesc(context)
            R.id.unLockFaceBtn -> LaunchGame.windowManage.showFaceTips(context)
        }
    }

    companion object {
        const val TAG = "OperationPanelFloatWindow"
    }

}
