/*
 * Builds a title with an arrow icon from its own layout, which init attaches as the only child.
 * The title comes from the sab_title attribute or from the text property, and setArrow points the
 * arrow up or down. Because init forces the lazy binding and adds its root, the views exist before
 * any setter runs.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevel.zubajie.R
import com.calmevel.zubajie.databinding.LayoutSelectArrowButtonBinding

class SelectArrowButton @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    enum class ArrowDirection() {
        UP, DOWN
    }

    var text: String = ""
        set(value) {
            field = value
            viewBinding.titleView.text = value
        }

    private val viewBinding: LayoutSelectArrowButtonBinding by lazy {
        LayoutSelectArrowButtonBinding.inflate(LayoutInflater.from(context), this, false)
    }
    init {
        addView(viewBinding.root)
        // Attributes are read only when attrs is present, as when the view is inflated from XML;
        // otherwise the layout's default title stays.
        attrs?.let { initAttrs(it) }
    }

    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SelectArrowButton)
            .use { typedArray ->
                val id = typedArray.getString(R.styleable.SelectArrowButton_sab_title)
                // A missing sab_title yields null and clears the title. The text property is not
                // updated here, so it remains an empty string.
                viewBinding.titleView.text = id
            }
    }

    fun setArrow(direction: ArrowDirection) {
        // Rotation is absolute: UP restores the icon as drawn and DOWN turns it half a turn, so
        // repeated calls do not add up.
        when (direction) {
            ArrowDirection.UP -> {
                viewBinding.arrowImage.rotation = 0f
            }
            ArrowDirection.DOWN -> {
                viewBinding.arrowImage.rotation = 180f
            }
            else -> {}
        }
    }
}
