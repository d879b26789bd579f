package com.calmevel.cloud.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.adapter.ResolutionAdapter
import com.calmevel.cloud.game.base.BaseCloudGameActivity
import com.calmevel.cloud.game.bean.ResolutionInfoBean
import com.calmevel.cloud.game.databinding.LibCloudGameViewCloudGameSettingBinding

/**
 * The menu of the floating ball: time left on the order, renewal, the resolutions of the stream
 * and leaving the game. Hidden until the ball opens it.
 */
class GameSettingPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = LibCloudGameViewCloudGameSettingBinding.inflate(LayoutInflater.from(context), this, true)
    private val resolutionAdapter = ResolutionAdapter()

    init {
        visibility = GONE
        binding.imageQuality.layoutManager = LinearLayoutManager(context)
        binding.imageQuality.adapter = resolutionAdapter
        resolutionAdapter.setOnItemClickListener { _, _, position ->
            val item = resolutionAdapter.getItem(position)
            val resolution = item.data ?: return@setOnItemClickListener
            (context as? BaseCloudGameActivity)?.switchResolution(resolution)
            resolutionAdapter.data.forEach { it.isSelect = it === item }
            resolutionAdapter.notifyDataSetChanged()
        }
        binding.closeBtn.setOnClickListener { hide() }
        binding.delay.setOnClickListener { CloudGameSDK.gameRenewal() }
        binding.exitGameBtn.setOnClickListener {
            CloudGameSDK.showCommonDialog(desc = "当前正在游戏中，确认退出游戏吗？", okText = "确认", cancelText = "取消",
                okCallback = { CloudGameSDK.exitGame() })
        }
    }

    fun updateTimer(time: Long) {
        binding.timerView.start(time)
    }

    fun isShow(): Boolean = visibility == VISIBLE

    fun show() {
        // The list is read from the player each time, keeping the row chosen last.
        val chosen = resolutionAdapter.data.firstOrNull { it.isSelect }?.data?.id
        val list = CloudGameSDK.hmyVideoView()?.getResolutionList().orEmpty()
        resolutionAdapter.setList(list.map { ResolutionInfoBean(it, it.id == chosen) })
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
