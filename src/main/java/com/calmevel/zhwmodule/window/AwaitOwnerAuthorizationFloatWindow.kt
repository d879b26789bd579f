/*
 * Renders a floating window with a time label and a close button. Callers update the label with
 * updateTime. Tapping close asks LaunchGame.windowManage to close the float registered under TAG.
 */
package com.calmevel.zhwmodule.window

import com.calmevel.lszh.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources.LayoutIds
import com.calmevel.zhwmodule.game.LaunchGame

class AwaitOwnerAuthorizationFloatWindow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet), View.OnClickListener {

    val timeView: TextView
    val closeFloatBtn: ImageView


    init {
        View.inflate(context, LayoutIds.module_zhw_float_await_owner_authorization, this)
        timeView = findViewById(R.id.timeView)
        closeFloatBtn = findViewById(R.id.closeFloatBtn)
        closeFloatBtn.setOnClickListener(this)

    }

    companion object {
        const val TAG = "AwaitOwnerAuthorizationFloatWindow"
    }

    /**
     * Only the close button is registered with this listener, so any other id falls to the empty
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeFloatBtn -> {
                LaunchGame.windowManage.closeFloat(context, TAG)

            }

            else -> {}
        }
    }

    /**
     * A null time keeps the previous text.
     */
    fun updateTime(time: String?) {
        time?.let {
            timeView.text = it
        }
    }

}
