/*
 * Renders a small floating view whose whole area is clickable. A tap launches the app named by
 * LaunchGame.config.packageName.
 */
package com.calmevel.zhwmodule.window

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import app.resources.LayoutIds
import com.calmevel.zhwmodule.game.LaunchGame

class DesktopFloatWindow @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    init {
        View.inflate(context, LayoutIds.module_zhw_float_verify_status_mini, this)
        setOnClickListener {
            // TextUtils.isEmpty covers both null and empty, so without a configured package the
            // tap does nothing.
            if (!TextUtils.isEmpty(LaunchGame.config.packageName)) {
                AppUtils.launchApp(LaunchGame.config.packageName)
            }
        }
    }

    companion object {
        const val TAG = "DesktopFloatWindow"
    }

}
