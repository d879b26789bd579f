/*
 * Row showing a tip label, a content text with a hint, an optional right arrow and a bottom
 * divider. init inflates and attaches the layout and reads five XML attributes. It then applies
 * the divider and arrow through setLineType and setRightArrowVisibility. Afterwards, setContent,
 * setTip and setRightArrowVisibility change the row. SwitchItemView also reads the LINE_TYPE
 * constants, so both rows share the same divider codes.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.zubajie.R
import com.calmevel.zubajie.databinding.ViewUserTextItemBinding

/**
 * 带提示文字和内容文字的条目
 */
class TextItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy { ViewUserTextItemBinding.inflate(LayoutInflater.from(context), this, false) }

    init {
        addView(viewBinding.root)
        val styledAttributes = this.context.obtainStyledAttributes(attrs, R.styleable.TextItemView)
        val hint = styledAttributes.getString(R.styleable.TextItemView_text_hint)
        val tip = styledAttributes.getString(R.styleable.TextItemView_item_tip)
        val content = styledAttributes.getString(R.styleable.TextItemView_action_text)
        // Defaults to 0 (LINE_TYPE_START), so a row without text_line_type shows no divider.
        val lineType = styledAttributes.getInt(R.styleable.TextItemView_text_line_type, 0)
        // The arrow shows unless show_right_arrow is set to false.
        val isShowRightArrow = styledAttributes.getBoolean(R.styleable.TextItemView_show_right_arrow, true)
        styledAttributes.recycle()
        viewBinding.tvActionTip.text = tip ?: ""
        // The TextView shows the hint only while the content text is empty.
        viewBinding.tvActionText.hint = hint ?: ""
        viewBinding.tvActionText.text = content ?: ""
        setLineType(lineType)
        setRightArrowVisibility(isShowRightArrow)
    }

    /**
     * Maps the code to divider visibility: 0 hides both lines, 1 shows only the weak line, 2 shows
     * only the strong one. Any other value changes nothing, so the layout's own visibility stays.
     * Being private, it is reached only from init.
     */
    private fun setLineType(lineType: Int) {
        when (lineType) {
            LINE_TYPE_START -> {
                viewBinding.viewWeekLine.visibility = GONE
                viewBinding.viewStrongLine.visibility = GONE
            }

            LINE_TYPE_MATCH_PARENT -> {
                viewBinding.viewWeekLine.visibility = VISIBLE
                viewBinding.viewStrongLine.visibility = GONE
            }

            LINE_TYPE_END -> {
                viewBinding.viewWeekLine.visibility = GONE
                viewBinding.viewStrongLine.visibility = VISIBLE
            }
        }
    }


    /**
     * Passing an empty string brings the hint back.
     */
    fun setContent(content: String) {
        viewBinding.tvActionText.text = content
    }

    /**
     * false uses GONE, so the arrow takes no space in the row.
     */
    fun setRightArrowVisibility(visibility: Boolean) {
        if (visibility) {
            viewBinding.ivArrowRight.visibility = VISIBLE
        } else {
            viewBinding.ivArrowRight.visibility = GONE
        }
    }

    fun setTip(tip: String) {
        viewBinding.tvActionTip.text = tip
    }

    /**
     * Divider codes; the integers given in XML for text_line_type and for SwitchItemView's
     * lineType are compared against these.
     */
    companion object {
        const val LINE_TYPE_START = 0
        const val LINE_TYPE_MATCH_PARENT = 1
        const val LINE_TYPE_END = 2
    }
}
