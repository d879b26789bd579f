package com.calmevel.zhwmodule.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.calmevel.zhwmodule.game.LaunchGame

/**
 * Registered by LaunchGame.startBroadcast: passes the new orientation on to the float windows.
 */
class ConfigurationChangeBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val orientation = context.resources.configuration.orientation
        LaunchGame.updateStatusFloat(orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
}
