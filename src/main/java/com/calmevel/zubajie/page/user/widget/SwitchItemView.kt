/*
 * Settings row with a tip label, a switch and a bottom divider, configured from XML attributes.
 * The constructor inflates the layout and adds it as the only child. It then reads itemTip and
 * lineType and sets which divider shows. Afterwards, callers read or set the switch through
 * isChecked and listen to it through setOnCheckedChangeListener. The divider codes are
 * TextItemView's constants.
 */
package com.calmevel.zubajie.page.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.calmevel.zubajie.R
import com.calmevel.zubajie.databinding.ViewUserSwitchItemBinding

class SwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated unattached so that init can add the root itself; the first access, inside init,
     * does the inflation.
     */
    private val viewBinding by lazy { ViewUserSwitchItemBinding.inflate(LayoutInflater.from(context), this, false) }
    /**
     * Goes straight to the switch, so a state change made here reaches any listener set through
     * setOnCheckedChangeListener, just as a tap would.
     */
    var isChecked: Boolean
        get() = viewBinding.switchGameTime.isChecked
        set(checked) {
            viewBinding.switchGameTime.isChecked = checked
        }

    fun setOnCheckedChangeListener(switchListener: CompoundButton.OnCheckedChangeListener) {
        viewBinding.switchGameTime.setOnCheckedChangeListener(switchListener)
    }

    init {
        addView(viewBinding.root)
        val styledAttributes = this.context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView)
        val tip = styledAttributes.getString(R.styleable.SwitchItemView_itemTip)
        // Defaults to 1 (LINE_TYPE_MATCH_PARENT), unlike TextItemView, which defaults to 0. A
        // value outside 0..2 matches no branch below and leaves both lines as the layout defines
        // them.
        val lineType = styledAttributes.getInt(R.styleable.SwitchItemView_lineType, TextItemView.LINE_TYPE_MATCH_PARENT)
        styledAttributes.recycle()
        // A missing itemTip shows as empty text.
        viewBinding.tvActionTip.text = tip ?: ""
        when (lineType) {
            TextItemView.LINE_TYPE_START -> {
                viewBinding.viewWeekLine.visibility = GONE
                viewBinding.viewStrongLine.visibility = GONE
            }

            TextItemView.LINE_TYPE_MATCH_PARENT -> {
                viewBinding.viewWeekLine.visibility = VISIBLE
                viewBinding.viewStrongLine.visibility = GONE
            }

            TextItemView.LINE_TYPE_END -> {
                viewBinding.viewWeekLine.visibility = GONE
                viewBinding.viewStrongLine.visibility = VISIBLE
            }

        }
    }


}
