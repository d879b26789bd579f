package com.calmevel.cloud.game.view

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.databinding.LibCloudGameViewCloudGameDebugBinding

/** Buttons for trying the cloud game by hand; shown in debuggable builds only. */
class CloudGameDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LibCloudGameViewCloudGameDebugBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) VISIBLE else GONE
        binding.deleteBtn.setOnClickListener { visibility = GONE }
        binding.exitGame.setOnClickListener { CloudGameSDK.exitGame() }
        binding.launchGame.setOnClickListener { CloudGameSDK.hmyVideoView()?.startPlay() }
        binding.queryAllData.setOnClickListener { LogUtils.d(CloudGameSDK.config) }
        binding.updateBtn.setOnClickListener {
            CloudGameSDK.changeGameTimer(CloudGameSDK.config?.countDownTimer ?: 0, null)
        }
    }
}
