/*
 * Binds a date row in a list that can enter a selection mode, following the same isEditable
 * pattern as the account rows. configUI sets the date and picks the checkbox image from
 * bean.isSelect. A tap flips isSelect on the bean and calls onSelectHandler. The image is chosen
 * only inside configUI, so it shows a tap once the row is bound again.
 */
package com.calmevel.zubajie.page.home.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.user.bean.FootPointDateBean
import com.vallario.expand.getDp

@SuppressLint("SetTextI18n")
class FootPointDateViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * startEdit runs only on a real change, so repeating the same value during rebinds is a no-op.
     */
    var isEditable = false
        set(value) {
            if (value != field) {
                field = value
                startEdit(field)
            }
        }
    var onSelectHandler: (() -> Unit)? = null
    /**
     * The float overload of getDp gives the 40dp offset that is applied directly as translationX
     * to the date text.
     */
    private fun startEdit(isBeginEdit: Boolean) {
        val tvDate = getView<View>(R.id.tv_date)
        val img = getView<ImageView>(R.id.img_select_date)
        val startEditOffset = 40f.getDp()
        if (isBeginEdit) {
            tvDate.translationX = startEditOffset
            img.visibility = View.VISIBLE
        } else {
            tvDate.translationX = 0f
            img.visibility = View.GONE
        }
    }

    fun configUI(data: FootPointDateBean?) {
        data?.let { bean ->
            setText(R.id.tv_date, bean.date)
            val img = getView<ImageView>(R.id.img_select_date)
            if (bean.isSelect) {
                img.setImageDrawable(DisplayUtils.getDrawable2(R.drawable.ic_select))
            } else {
                img.setImageDrawable(DisplayUtils.getDrawable2(R.drawable.ic_select_un))
            }
            // The listener is on the whole itemView, so a tap anywhere on the row toggles
            // isSelect, whether or not the row is in edit mode.
            itemView.setOnClickListener {
                bean.isSelect = !bean.isSelect
                onSelectHandler?.invoke()
            }
        }
    }
}
