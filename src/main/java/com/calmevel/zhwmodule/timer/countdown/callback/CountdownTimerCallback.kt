package com.calmevel.zhwmodule.timer.countdown.callback

interface CountdownTimerCallback {
    fun onTick(time: Long)
    fun onFinish()
    fun onCancel()
}
