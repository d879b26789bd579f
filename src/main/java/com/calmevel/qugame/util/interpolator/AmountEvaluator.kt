/*
 * Interpolates amounts with BigDecimal, avoiding floating-point drift between start and end
 * values.
 */
package com.calmevel.qugame.util.interpolator

import android.animation.TypeEvaluator
import java.math.BigDecimal

/**
 * 金额
 */
class AmountEvaluator : TypeEvaluator<Number> {
    /**
     * Only the fraction is rounded to two places, so 0 to 100 at 0.456 gives 46.00.
     */
    override fun evaluate(fraction: Float, startValue: Number, endValue: Number): Number {
        return BigDecimal(endValue.toString()).subtract(BigDecimal(startValue.toString()))
            .multiply(BigDecimal(fraction.toString()).setScale(2, BigDecimal.ROUND_HALF_UP))
            .add(BigDecimal(startValue.toString()))
    }
}
