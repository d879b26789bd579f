/*
 * A title-and-arrow dropdown header that inflates its own layout and adds it to itself. A
 * debounced tap on the content area sets isShowAll to true, which turns the arrow to 180 degrees,
 * and then invokes callHandler. Callers set isShowAll back to false to return the arrow, and call
 * update() to change the title and its highlight colour.
 */
package com.calmevel.zubajie.page.home.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import app.ui.popup.helper.DisplayUtils
import com.blankj.utilcode.util.ClickUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.R.styleable
import com.calmevel.zubajie.databinding.ViewSelectDrapDownBinding

class SelectDropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var callHandler: (() -> Unit)? = null

    /**
     * Inflated with attachToRoot false, so init must add the root itself before any child view is
     * shown.
     */
    private val viewBinding by lazy {
        ViewSelectDrapDownBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * The setter rotates only on a real change, so assigning the current value does nothing.
     */
    var isShowAll: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                rotation(value)
            }
        }

    init {
        addView(viewBinding.root)
        val array = context.obtainStyledAttributes(attrs, styleable.SelectDropdownView)
        // Takes the styleable attribute at index 1 as the initial title, and uses the built-in
        // default text when the XML leaves it unset.
        viewBinding.tvTitle.text = array.getString(1) ?: "综合排序"
        array.recycle()
        // Taps within 500 ms of the last one are ignored. A tap only ever opens, so tapping again
        // while open does not set isShowAll back to false.
        ClickUtils.applySingleDebouncing(viewBinding.clContent, 500) {
            isShowAll = true
            callHandler?.invoke()
        }
    }

    private fun rotation(isShow: Boolean) {
        if (isShow) {
            viewBinding.imgArrow.rotation = 180f
        } else {
            viewBinding.imgArrow.rotation = 0f
        }
    }

    fun setTransparentBackGround() {
        viewBinding.clContent.setBackgroundColor(DisplayUtils.getColor(context, R.color.transparent))
    }

    /**
     * The highlight colour tints both the title text and the arrow, so the two always change
     * together.
     */
    fun update(title: String, isHighlight: Boolean) {
        viewBinding.tvTitle.text = title
        if (isHighlight) {
            viewBinding.tvTitle.setTextColor(DisplayUtils.getColor(R.color.c_ff9446))
            viewBinding.imgArrow.imageTintList = ColorStateList.valueOf(DisplayUtils.getColor(R.color.c_ff9446))
        } else {
            viewBinding.tvTitle.setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F))
            viewBinding.imgArrow.imageTintList = ColorStateList.valueOf(DisplayUtils.getColor(R.color.c_back_171B1F))
        }
    }
}
