/*
 * A centred 372dp banner that fades a text tip in and fades it out after a delay, and can rewrite
 * the text every second with a highlighted countdown. showCommonTips is the only public entry
 * point: it resets any current tip, schedules hideRunnable on hideHandler, starts the
 * CountDownTimer when a time is given, and then fades in. hide cancels the countdown so that it
 * cannot keep changing the text after the fade-out.
 */
package com.calmevel.cloud.game.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.strings.LayoutIds
import com.calmevel.cloud.game.expand.findKeyWord
import com.calmevel.lszh.R
import com.calmevel.zhwmodule.extension.toTimeUnit
import com.vallario.expand.getDp

class CommonTipsView : FrameLayout {
	private var tipsView: TextView? = null
	/**
	 * Used, in milliseconds, when showCommonTips gets a null, zero or negative duration.
	 */
	private val DEFAULT_DURATION: Long = 3000

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		val inflate = View.inflate(context, LayoutIds.lib_cloud_game_view_common_tips, null)
		addView(
			inflate, LayoutParams(
				getDp(372),
				LayoutParams.WRAP_CONTENT
			).apply {
				gravity = Gravity.CENTER
			}
		)
		tipsView = findViewById(R.id.tips)
	}

	private var countDownTimer: CountDownTimer? = null

	private val hideHandler = Handler()

	private val hideRunnable = Runnable { hide() }

	private fun hide() {
		countDownTimer?.cancel()
		val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
			duration = 200
		}
		objectAnimator.addListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator?) {
			}

			override fun onAnimationEnd(animation: Animator?) {
				// After the fade the view stays VISIBLE but fully transparent, so showing and
				// hiding rely on alpha alone.
				this@CommonTipsView.alpha = 0f
				this@CommonTipsView.visibility = VISIBLE
			}

			override fun onAnimationCancel(animation: Animator?) {
			}

			override fun onAnimationRepeat(animation: Animator?) {
			}
		})
		objectAnimator.start()
	}

	private fun hideNoAnim() {
		this.alpha = 0f
		this.visibility = VISIBLE
		countDownTimer?.cancel()
	}

	private fun show() {
		this.alpha = 0f
		this.visibility = VISIBLE
		val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
			duration = 200
		}
		objectAnimator.start()
	}

	/***
	 * 通用提示
	 *@param
	 * tips 提示
	 * time 时间 0 无倒计时
	 * duration 持续时间
	 */
	fun showCommonTips(tips: String?, time: Long? = 0, duration: Long? = 0) {
		// Clears the previous tip at once, so a null or empty tips leaves nothing shown, though an
		// earlier pending hide stays scheduled.
		hideNoAnim()
		val showDuration = if ((duration ?: 0) > 0) {
			duration ?: 0
		} else {
			DEFAULT_DURATION
		}
		if (!TextUtils.isEmpty(tips)) {
			tipsView?.text = tips ?: ""
			// Removing first means only the latest tip's delay applies: duration 5000 hides the
			// tip 5 s after this call, and duration 0 hides it after 3 s.
			hideHandler.removeCallbacks(hideRunnable)
			hideHandler.postDelayed(hideRunnable, showDuration)
			if ((time ?: 0) > 0) {
				handlerCountDown(tips ?: "", time ?: 0)
			}
			show()
		}
	}

	private fun handlerCountDown(desc: String, time: Long) {
		countDownTimer?.cancel()

		// Ticks every 1000 ms for time milliseconds; desc is used as a format string, filled with
		// the remaining time, and that time text is then coloured.
		countDownTimer = object : CountDownTimer(time, 1000) {
			override fun onFinish() {
			}

			override fun onTick(millisUntilFinished: Long) {
				val toTimeUnit = millisUntilFinished.toTimeUnit()
				val tipsStr = String.format(desc, toTimeUnit)
				val findKeyWord = tipsStr.findKeyWord(
					toTimeUnit,
					ContextCompat.getColor(context, R.color.color_FF8A00)
				)
				tipsView?.text = findKeyWord
			}
		}

		countDownTimer?.start()
	}
}
