package com.vallario.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.vallario.widget.widget.RoundTextView

/**
 * Rounded text button that can be disabled: a disabled button is dimmed and ignores clicks given
 * to setOnEnableClickEvent.
 */
class AppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RoundTextView(context, attrs) {

    private var isDisable = false

    private var enableClick: ((View) -> Unit)? = null

    private var disableClick: ((View) -> Unit)? = null

    init {
        setOnClickListener { (if (isDisable) disableClick else enableClick)?.invoke(it) }
    }

    fun setDisable(disable: Boolean) {
        isDisable = disable
        alpha = if (disable) 0.5f else 1f
    }

    fun setOnEnableClickEvent(block: (View) -> Unit) {
        enableClick = block
    }

    /** A click while the button is disabled. */
    fun setOnDisableClickEvent(block: (View) -> Unit) {
        disableClick = block
    }
}
