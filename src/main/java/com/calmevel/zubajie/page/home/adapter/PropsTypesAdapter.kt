/*
 * Binds filter options into a list where each row shows the item's name and is styled by its
 * isSelected flag: bold with the c_ff9446 color when selected, otherwise normal weight with
 * c_back_171B1F_50. The adapter never changes isSelected itself, so whoever toggles it must notify
 * the adapter before the style redraws.
 */
package com.calmevel.zubajie.page.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean

class PropsTypesAdapter(data: MutableList<FilterSelectorItemBean>) :
    BaseQuickAdapter<FilterSelectorItemBean, BaseViewHolder>(
        R.layout.itemview_props_types,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: FilterSelectorItemBean) {
        holder.setText(R.id.tv_content, item.name)
        // Both branches set the typeface and the color because a recycled holder keeps whatever
        // style its previous item left.
        if (item.isSelected){
            holder.getView<TextView>(R.id.tv_content).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            holder.setTextColor(R.id.tv_content, DisplayUtils.getColor(R.color.c_ff9446))
        }else{
            holder.getView<TextView>(R.id.tv_content).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.setTextColor(R.id.tv_content, DisplayUtils.getColor(R.color.c_back_171B1F_50))
        }
    }
}
