/*
 * Hosts the cloud game screen on top of BaseCloudGameActivity: it inflates a binding whose video
 * view is handed to the base class, runs launchGame behind a loading animation, and on success
 * puts a CloudGameView overlay inside the video view. jump is the entry point and passes the
 * config as an Intent extra.
 */
package com.calmevel.cloud.game

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import com.calmevel.cloud.game.base.BaseCloudGameActivity
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.databinding.LibCloudGameActivityCloudGameBinding
import com.calmevel.cloud.game.view.CloudGameView
import com.calmevel.lszh.R
import com.haima.hmcp.widgets.HmcpVideoView

class CloudGameActivity : BaseCloudGameActivity() {

    companion object {
        fun jump(context: Context, config: CloudGameConfigBean?) {
            // A null config only shows a toast, so the activity is never started without a
            // "config" extra.
            if (config == null) {
                Toast.makeText(context, "配置异常，请稍后重试", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(context, CloudGameActivity::class.java)
            intent.putExtra("config", config)
            context.startActivity(intent)
        }
    }

    /**
     * Set in getViewBinding; getVideoView, initData, launchGameSucceed and onDestroy all read it,
     * so they must run after getViewBinding or they throw UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: LibCloudGameActivityCloudGameBinding
    override fun getCloudGameView(): CloudGameView {

        return CloudGameView(this).apply {
            id = R.id.cloudGameCustomView
        }
    }

    override fun getVideoView(): HmcpVideoView {
        return viewBinding.videoView
    }

    override fun getViewBinding(): View {
        viewBinding = LibCloudGameActivityCloudGameBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initData() {
        // The animation runs until launchGameSucceed stops it, so a launch that never succeeds
        // leaves it running.
        viewBinding.loading.startAnim()
        launchGame()
    }

    override fun launchGameSucceed() {
        customView.initData(viewBinding.videoView, config)
        // Removing first lets a repeated success call re-add the same view instead of addView
        // throwing because the view already has this parent.
        viewBinding.videoView.removeView(customView)
        viewBinding.videoView.addView(customView)
        viewBinding.loading.stopAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.loading.release()
    }

}
