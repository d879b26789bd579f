/*
 * Binds each Label to a row: its content as text, plus optional text and card colours given as
 * colour strings. Rows are recycled, so both colour settings are reset on every bind, with the
 * text going back to the colours stashed in the view's tag on the first bind.
 */
package com.calmevel.zubajie.page.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.Label

class AccountLabsAdapter(data: MutableList<Label>) :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.itemview_account_labs, data) {

    override fun convert(helper: BaseViewHolder, item: Label) {
        helper.setText(R.id.tv_name, item.content)

        val nameView = helper.getView<TextView>(R.id.tv_name)
        // Keep the layout's own text colour so a label without a colour can go back to it.
        if (nameView.getTag(R.id.tv_name) == null) {
            nameView.setTag(R.id.tv_name, nameView.textColors)
        }
        if (!item.color.isNullOrEmpty()) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything else.
            helper.setTextColor(R.id.tv_name, Color.parseColor(item.color))
        } else {
            nameView.setTextColor(nameView.getTag(R.id.tv_name) as ColorStateList)
        }
        val cardView = helper.getView<CardView>(R.id.sl_layout)

        if (!item.backColor.isNullOrEmpty()) {
            cardView.setCardBackgroundColor(Color.parseColor(item.backColor))
        } else {
            // 0 is fully transparent, which clears any fill a previous label left on this recycled
            // card.
            cardView.setCardBackgroundColor(0)
        }
    }

}
