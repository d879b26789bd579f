/*
 * Binds filter option chips in one of two forms. An entry with hasMore shows the fixed text 更多 in
 * bold, with the right-hand hint image visible. Any other entry shows its name, hides the hint,
 * and takes its colour, weight and background from isSelected. Every path sets text, colour,
 * typeface, hint visibility and background, because a recycled holder would otherwise keep a
 * previous chip's look.
 */
package com.calmevel.zubajie.page.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.vallario.expand.autoSize
import com.vallario.widget.layout.RoundLinearLayout
import app.ui.popup.helper.DisplayUtils

class FilterItemsAdapter(data: MutableList<FilterSelectorItemBean>) :
    BaseQuickAdapter<FilterSelectorItemBean, BaseViewHolder>(R.layout.itemview_filter_item, data) {
    override fun convert(holder: BaseViewHolder, item: FilterSelectorItemBean) {

        val contextView = holder.getView<RoundLinearLayout>(R.id.llContent)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.autoSize(9, 12, 1)

        // hasMore is checked first, so a 'more' entry ignores isSelected and always gets the plain
        // option background.
        if (item.hasMore) {
            tvContent.text = "更多"
            tvContent.setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F))
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            holder.setGone(R.id.img_right_hint, false)
            contextView.setViewBackgroundColor(DisplayUtils.getColor(R.color.optionItemBackgroundColor))
        } else {
            tvContent.text = item.name
            tvContent.setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F_80))
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            holder.setGone(R.id.img_right_hint, true)
            // tvContent and getView(R.id.tv_content) are the same view, so the colour and typeface
            // set in this branch decide the final look of a named chip.
            if (item.isSelected) {
                holder.getView<TextView>(R.id.tv_content)
                    .setTypeface(Typeface.DEFAULT_BOLD)
                holder.setTextColor(R.id.tv_content, DisplayUtils.getColor(R.color.optionItemActiveTextColor))
                contextView.setViewBackgroundColor(DisplayUtils.getColor(R.color.optionItemActiveBackgroundColor))
            } else {
                holder.getView<TextView>(R.id.tv_content)
                    .setTypeface(Typeface.DEFAULT)
                holder.setTextColor(R.id.tv_content, DisplayUtils.getColor(R.color.optionItemTextColor))
                contextView.setViewBackgroundColor(DisplayUtils.getColor(R.color.optionItemBackgroundColor))
            }
        }
    }

}
