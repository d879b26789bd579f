package com.calmevel.cloud.game.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calmevel.zhwmodule.extension.toMinutesTimer
import com.calmevel.zhwmodule.extension.toTimeUnit

/** A text counting a time down to zero by the second, as 00:00:00. */
class TimerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    private var onComplete: (() -> Unit)? = null

    /** Runs when a count reaches zero. */
    fun setOnCompleteCallback(callback: () -> Unit) {
        onComplete = callback
    }

    /**
     * Counts [time] ms down (as 00:00 when [minutes]); a new start replaces the running count.
     */
    fun start(time: Long, minutes: Boolean = false) {
        val format: (Long) -> String = { if (minutes) it.toMinutesTimer() else it.toTimeUnit() }
        timer?.cancel()
        text = format(time)
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = format(millisUntilFinished)
            }

            override fun onFinish() {
                text = format(0L)
                onComplete?.invoke()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
