/*
 * Draws a progress bar whose filled part is a percentage-width child of a ConstraintLayout, sized
 * as the current value over a maximum taken from XML. The constructor inflates the layout, reads
 * the maximum, starting value and style from attributes, applies the starting value without
 * animation, then picks one of four background sets. The progress property and setProgress both
 * funnel into configProgress, which can animate the width change.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.calmevel.lszh.R
import com.calmevel.zubajie.R.styleable
import com.calmevel.zubajie.databinding.LayoutShadowProgressViewBinding

class ShadowProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * First touched in init, where the root is added by hand because inflate is told not to attach
     * it.
     */
    private val viewBinding: LayoutShadowProgressViewBinding by lazy {
        LayoutShadowProgressViewBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private var mProgress: Int = 0

    private var maxValue: Int = 0
    private var progressValue: Int = 0

    init {
        addView(viewBinding.root)


        // Read by position in the styleable array: 0 is the maximum (default 100), 1 the starting
        // value and 2 the style.
        val ta = context.obtainStyledAttributes(attrs, styleable.ShadowProgressView)
        val style = ta.getInt(2, 0)
        maxValue = ta.getInt(0, 100)
        progressValue = ta.getInt(1, 0)
        // Runs after maxValue is set because the fraction divides by it.
        configProgress(progressValue, false)

        ta.recycle()

        // Values 0 to 3 set the container, bar and shadow backgrounds, and any other value keeps
        // the layout file's own. Style 3 differs from 0 only in the container background.
        when (style) {
            0 -> {
                viewBinding.apply {
                    contentView.background =
                        ContextCompat.getDrawable(context, R.drawable.radius_6_solid_ffffff_60)
                    viewBinding.progressView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.radius_6_solid_18c7bc
                        )
                    )
                    viewBinding.shadowView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.icon_v3_progress_shadow_cyan
                        )
                    )
                }

            }

            1 -> {
                viewBinding.apply {
                    contentView.background =
                        ContextCompat.getDrawable(context, R.drawable.radius_6_solid_ffffff_60)
                    viewBinding.progressView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.radius_6_solid_298cff
                        )
                    )
                    viewBinding.shadowView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.icon_v3_progress_shadow_blue
                        )
                    )
                }

            }

            2 -> {
                viewBinding.apply {
                    contentView.background =
                        ContextCompat.getDrawable(context, R.drawable.radius_6_solid_ffffff_60)
                    viewBinding.progressView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.radius_6_solid_3d874d
                        )
                    )
                    viewBinding.shadowView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.icon_v3_progress_shadow_green
                        )
                    )
                }

            }

            3 -> {
                //黑色
                viewBinding.apply {
                    contentView.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.radius_6_solid_000c1f_3_stroke_171b1f_6
                        )
                    viewBinding.progressView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.radius_6_solid_18c7bc
                        )
                    )
                    viewBinding.shadowView.setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.icon_v3_progress_shadow_cyan
                        )
                    )
                }
            }
        }
    }

    /**
     * Writes never animate. A negative write is dropped, so the getter keeps the old value.
     */
    var progress: Int
        get() = mProgress
        set(value) {
            configProgress(value, false)
        }


    fun setProgress(value: Int, animation: Boolean) {
        configProgress(value, animation)
    }

    private fun configProgress(value: Int, animation: Boolean) {
        if (value < 0) return
        mProgress = value

        // With maxValue 100, a value of 30 gives 0.3, so the bar fills 30% of the width. A value
        // of 150 gives 1.5, which is capped to 1 below, while mProgress still stores 150.
        val percent = (value.toFloat() / maxValue)

        // Cloning copies all current constraints, so applyTo changes only the bar's percent width.
        val set = ConstraintSet()
        set.clone(viewBinding.rootLayout)
        set.constrainPercentWidth(
            R.id.progress_view,
            percent.coerceAtMost(1f)
        )
        // Started before applyTo so the transition records the old width and animates to the new
        // one.
        if (animation) {
            TransitionManager.beginDelayedTransition(viewBinding.rootLayout)
        }
        set.applyTo(viewBinding.rootLayout)

    }
}
