/*
 * Bottom bar for an edit mode, with a select-all toggle and a delete button that shows the
 * selected count. The select icon's tag holds the toggle state: 1 means selected and 0 means not.
 * Clicks report to one OnEventListener, while setAllSelect and updateDeleteBtn let the owner sync
 * the bar from outside.
 */
package com.calmevel.zubajie.page.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewEditManageBottomBinding

class EditManageBottomView : BaseCustomView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)

        // Starts at a count of zero, with delete disabled until updateDeleteBtn reports a
        // selection.
        viewBinding.deleteBtn.setText("删除(0)")
        viewBinding.deleteBtn.setDisable(true)

        viewBinding.selectAllBtn.setOnClickListener {
            val tag = viewBinding.selectIcon.tag
            // A missing, non-Int or 0 tag counts as unselected, so the first tap selects all; any
            // other Int tag deselects.
            if (tag == null || (tag !is Int || tag == 0)) {
                viewBinding.selectIcon.setImageResource(R.drawable.ic_select)
                viewBinding.selectIcon.tag = 1
                onEventListener?.onSelectAll(true)
            } else {
                viewBinding.selectIcon.setImageResource(R.drawable.ic_select_un)
                viewBinding.selectIcon.tag = 0
                onEventListener?.onSelectAll(false)
            }
        }
        viewBinding.deleteBtn.setOnEnableClickEvent {
            onEventListener?.onDelete()
        }
        viewBinding.deleteBtn.setOnDisableClickEvent {
            ToastUtils.showShort("请先选中一条数据")
        }
    }

    private val viewBinding by lazy {
        ViewEditManageBottomBinding.inflate(
            layoutInflater,
            this,
            false
        )
    }

    private var onEventListener: OnEventListener? = null

    fun setOnEventListener(onEventListener: OnEventListener) {
        this.onEventListener = onEventListener
    }

    @Keep
    interface OnEventListener {
        fun onDelete()
        fun onSelectAll(isAll: Boolean)
    }

    /**
     * Changes only the icon and tag without calling onSelectAll, so syncing from the list does not
     * loop back into the listener.
     */
    fun setAllSelect(isAll: Boolean) {
        if (isAll) {
            viewBinding.selectIcon.setImageResource(R.drawable.ic_select)
            viewBinding.selectIcon.tag = 1
        } else {
            viewBinding.selectIcon.setImageResource(R.drawable.ic_select_un)
            viewBinding.selectIcon.tag = 0
        }
    }

    fun updateDeleteBtn(number: Int?) {
        viewBinding.deleteBtn.setText("删除(${number ?: 0})")
        // Null is treated as 0. For example, 3 shows 删除(3) and enables delete, while 0 or less
        // disables it, so taps reach the disabled handler's toast instead.
        viewBinding.deleteBtn.setDisable((number ?: 0) <= 0)
    }


}
