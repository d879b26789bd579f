package com.calmevel.cloud.game.callback

import android.animation.Animator

/** An animator listener that needs only the start and the end. */
abstract class BaseAnimCallback : Animator.AnimatorListener {
    abstract fun onStart()
    abstract fun onEnd()

    override fun onAnimationStart(animation: Animator) = onStart()
    override fun onAnimationEnd(animation: Animator) = onEnd()
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
