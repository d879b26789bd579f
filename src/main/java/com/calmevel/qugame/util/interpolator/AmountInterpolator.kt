/*
 * Exponential ease-out, computing 1 minus 2 to the power of -10 times input.
 */
package com.calmevel.qugame.util.interpolator

import android.view.animation.Interpolator
import kotlin.math.pow

/**
 * @Des 滚动金额Interpolator
 */
class AmountInterpolator : Interpolator {
    /**
     * An input of 1 gives about 0.999, not exactly 1.
     */
    override fun getInterpolation(input: Float): Float {
        return (-2.0.pow(input * -10.0) + 1).toFloat()

    }

}
