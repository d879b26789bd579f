package com.calmevel.zubajie.page.home.adapter

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.Label

/**
 * Every colour string must be parseable by Color.parseColor, which throws on a malformed value.
 */
class AccountLabsAdapter(data: MutableList<Label>) :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.itemview_account_labs, data) {

    override fun convert(helper: BaseViewHolder, item: Label) {
        helper.setText(R.id.tv_name, item.content)

        if (!item.color.isNullOrEmpty()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor(item.color))
        }
        val cardView = helper.getView<CardView>(R.id.sl_layout)

        if (!item.backColor.isNullOrEmpty()) {
            cardView.setCardBackgroundColor(Color.parseColor(item.backColor))
        } else {
            // 0 is fully transparent. Resetting it stops a recycled view from keeping the previous
            // label's background.
            cardView.setCardBackgroundColor(0)
        }
    }

}
