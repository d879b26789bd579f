/*
 * Binds FilterSelectorItemBean items as RoundTextView chips in an adapter that starts with an
 * empty list. Each item's isSelected flag switches the chip's text color, background color and
 * bold weight between the active and normal option colors.
 */
package com.calmevel.zubajie.page.home.adapter

import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.setBold
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.vallario.widget.widget.RoundTextView

class GameHotWordsAdapter : BaseQuickAdapter<FilterSelectorItemBean, BaseViewHolder>(
    R.layout.itemview_game_hotwards,
    mutableListOf()
) {

    /**
     * Each branch sets color, background and boldness together, so a recycled chip never shows the
     * previous item's selection state.
     */
    override fun convert(holder: BaseViewHolder, item: FilterSelectorItemBean) {
        val tvContent: RoundTextView = holder.getView(R.id.tv_content)
        tvContent.text = item.name
        if (item.isSelected) {
            tvContent.setTextColor(DisplayUtils.getColor(R.color.optionItemActiveTextColor))
            tvContent.setViewBackgroundColor(DisplayUtils.getColor(R.color.optionItemActiveBackgroundColor))
            tvContent.setBold(true)
        } else {
            tvContent.setTextColor(DisplayUtils.getColor(R.color.optionItemTextColor))
            tvContent.setViewBackgroundColor(DisplayUtils.getColor(R.color.optionItemBackgroundColor))
            tvContent.setBold(false)
        }
    }

}
