/*
 * Slide-animated overlay showing a description, a button and a timer over a cloud game. The layout
 * binding is inflated once in init and added as a child. initView must run before the timer can
 * start, because start reads the config it stores. updateData can change the texts at any time,
 * and it leaves a text unchanged when its argument is null.
 */
package com.calmevel.cloud.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.callback.BaseAnimCallback
import com.calmevel.cloud.game.databinding.LibCloudGameViewGameTrusteeshipBinding
import com.calmevel.lszh.R
import com.vallario.expand.toColor
import com.haima.hmcp.widgets.HmcpVideoView

class GameTrusteeshipView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        FrameLayout(context, attributeSet) {
    val viewBind: LibCloudGameViewGameTrusteeshipBinding
    private var config: CloudGameConfigBean? = null
    private var videoView: HmcpVideoView? = null

    init {
        viewBind = LibCloudGameViewGameTrusteeshipBinding.inflate(LayoutInflater.from(context))
        addView(viewBind.root)
    }

    /**
     * Visibility is set in onStart, so the view is visible for the whole 500 ms slide-in.
     */
    fun show() {
        YoYo.with(Techniques.SlideInDown)
                .withListener(object : BaseAnimCallback() {
                    override fun onStart() {
                        this@GameTrusteeshipView.visibility = VISIBLE
                    }

                    override fun onEnd() {

                    }
                })
                .duration(500)
                .playOn(this)
    }
    /**
     * GONE is set only in onEnd, so the view stays visible until the 500 ms slide-out finishes.
     */
    fun hide() {
        YoYo.with(Techniques.SlideOutUp)
                .withListener(object : BaseAnimCallback() {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                        this@GameTrusteeshipView.visibility = GONE
                    }
                })
                .duration(500)
                .playOn(this)
    }

    fun initView(configBean: CloudGameConfigBean, view: HmcpVideoView) {
        this.videoView = view
        this.config = configBean
        viewBind.completeBtn.setOnClickListener {
            // A click only asks the repository to check authorization status, and the result
            // callback ignores both values.
            CloudGameSDK.cloudGameRepo.checkAuthorizeStatus { _, _ -> }
        }
        viewBind.completeBtn.setTextColor(context.toColor(R.color.textColorPrimary))
        start()
    }

    private fun start() {
        // A null config, or a playTime of zero or less, skips the timer. The timer's value comes
        // from countDownTimer, falling back to 0, not from playTime.
        if ((config?.playTime ?: 0) > 0) {
            viewBind.timerView.start(config?.countDownTimer ?: 0)
        }
    }

    fun updateData(desc: String?, btn: String?) {
        desc?.apply {
            viewBind.desc.text = this
        }
        btn?.apply {
            viewBind.completeBtn.text = this
        }
    }

}
