/*
 * Shows a bottom action bar with a next button and a previous button inside this frame. Callers
 * attach click handlers with onHandler, and set the next label and whether previous is shown with
 * update. The two calls are independent of each other.
 */
package com.calmevel.zhwmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.calmevel.zhwmodule.databinding.ModuleZhwViewBottomActionBinding

class BottomActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ModuleZhwViewBottomActionBinding by lazy {
        ModuleZhwViewBottomActionBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * Calling this again replaces both listeners. With no preAction, the previous button still
     * takes clicks but does nothing.
     */
    fun onHandler(nextAction: () -> Unit, preAction: (() -> Unit)? = null) {
        viewBinding.tvNext.setOnClickListener {
            nextAction()
        }
        viewBinding.tvPrevious.setOnClickListener {
            preAction?.invoke()
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden previous button takes no layout space.
     */
    fun update(nextTitle: String, showPreviousBtn: Boolean = false) {
        viewBinding.tvNext.text = nextTitle
        if (showPreviousBtn) {
            viewBinding.tvPrevious.setVisibility(View.VISIBLE)
        } else {
            viewBinding.tvPrevious.setVisibility(View.GONE)

        }
    }

}
