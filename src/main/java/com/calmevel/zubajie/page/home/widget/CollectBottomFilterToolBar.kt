/*
 * Bottom bar for a multi-select mode, with a select-all control and a delete button that shows a
 * count. The bar stores no selection state. The host sets onSelectAllHandler and onDeleteHandler
 * to receive clicks, then pushes the results back through updateDetectCount and updateSelectAll.
 * The handlers are read when a click happens, so they can be assigned any time after construction.
 * A null handler makes the click do nothing.
 */
package com.calmevel.zubajie.page.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.popup.helper.DisplayUtils
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.ViewCollectBottomFilterToolBarBinding

class CollectBottomFilterToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val viewBinding by lazy {
        ViewCollectBottomFilterToolBarBinding.inflate(LayoutInflater.from(context), this, false)
    }

    var onSelectAllHandler: (() -> Unit)? = null
    var onDeleteHandler: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun updateDetectCount(count: Int) {
        this.viewBinding.tvDelete.text = "删除(${count})"
        if (count == 0) {
            this.viewBinding.tvDelete.setViewBackgroundColor(DisplayUtils.getColor(R.color.black_3))
            this.viewBinding.tvDelete.setTextColor(DisplayUtils.getColor(R.color.black_60))
            this.viewBinding.tvDelete.isEnabled = false
        } else {
            this.viewBinding.tvDelete.setViewBackgroundColor(DisplayUtils.getColor(R.color.primaryColor))
            this.viewBinding.tvDelete.setTextColor(
                DisplayUtils.getColor(R.color.textColorPrimary)
            )
            this.viewBinding.tvDelete.isEnabled = true
        }
    }

    /**
     * Changes only the label, not the colours or enabled state. A later updateDetectCount call
     * overwrites this text.
     */
    fun setDeleteBtnTx(text: String) {
        this.viewBinding.tvDelete.text = text
    }

    /**
     * Only swaps the icon. The caller decides whether everything is selected.
     */
    fun updateSelectAll(isSelect: Boolean) {
        if (isSelect) {
            this.viewBinding.imgSelectIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_select
                )
            )
        } else {
            this.viewBinding.imgSelectIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_select_un
                )
            )
        }
    }

    init {
        addView(viewBinding.root)
        // The click is taken by maskView rather than the icon itself.
        this.viewBinding.maskView.setOnClickListener {
            onSelectAllHandler?.invoke()
        }
        this.viewBinding.tvDelete.setOnClickListener {
            onDeleteHandler?.invoke()
        }
    }
}
