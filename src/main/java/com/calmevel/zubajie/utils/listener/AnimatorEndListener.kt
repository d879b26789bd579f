/*
 * Adapts Animator.AnimatorListener so subclasses only implement a no-argument onAnimationEnd. The
 * start, cancel and repeat callbacks do nothing, and the end callback forwards to it without
 * passing the animator.
 */
package com.calmevel.zubajie.utils.listener

import android.animation.Animator

abstract class AnimatorEndListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }


    override fun onAnimationEnd(animation: Animator?) {
        onAnimationEnd()
    }

    abstract fun onAnimationEnd()

    /**
     * Cancelling an Animator still triggers onAnimationEnd afterwards, so the subclass callback
     * runs on cancel too.
     */
    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
