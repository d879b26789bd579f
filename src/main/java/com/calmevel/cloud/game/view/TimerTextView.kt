package com.calmevel.cloud.game.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calmevel.zhwmodule.extension.toTimeUnit

/** A text counting a time down to zero by the second, as 00:00:00. */
class TimerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    /** Counts [time] ms down; a new start replaces the running count. */
    fun start(time: Long) {
        timer?.cancel()
        text = time.toTimeUnit()
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = millisUntilFinished.toTimeUnit()
            }

            override fun onFinish() {
                text = 0L.toTimeUnit()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
