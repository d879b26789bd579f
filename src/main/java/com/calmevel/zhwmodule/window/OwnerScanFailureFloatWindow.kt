/*
 * Float window with a single back button that reopens the game through LaunchGame.openGame.
 * Nothing in this class removes the window.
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

class OwnerScanFailureFloatWindow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), View.OnClickListener {
    // The layout has to be inflated before the view below is looked up
    init {
        inflate(context, LayoutIds.module_zhw_float_owner_scan_failure, this)
    }

    @JvmField
    val backAppBtn: AppButton = findViewById(R.id.backAppBtn)

    companion object {
        const val TAG = "OwnerScanFailureFloatWindow"
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    init {
        // Opening the game is the whole handler, so the window stays up after the click.
        backAppBtn.setOnEnableClickEvent {
            LaunchGame.openGame(context)
        }
    }
}
