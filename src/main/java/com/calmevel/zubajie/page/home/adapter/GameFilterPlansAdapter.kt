/*
 * Binds FilterPlan items into rows that each hold a shadow-layout background, a text label and an
 * add icon. The isAdd flag picks whether the label or the icon is shown, and isSelected picks
 * orange selected styling or grey default styling for the label, background, border and icon.
 */
package com.calmevel.zubajie.page.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.FilterPlan
import com.lihang.ShadowLayout

class GameFilterPlansAdapter(data: MutableList<FilterPlan>) : BaseQuickAdapter<FilterPlan, BaseViewHolder>(
    R.layout.itemview_game_filter_plans,
    data
) {
    /**
     * Both checks set every property they touch in each branch, so a recycled row never keeps the
     * previous item's visibility or styling.
     */
    override fun convert(holder: BaseViewHolder, item: FilterPlan) {
        val slContent: ShadowLayout = holder.getView(R.id.sl_content)
        val tvContent: TextView = holder.getView(R.id.tv_content)
        val imgAddPlan: ImageView = holder.getView(R.id.img_add_plan)
        // The name is set even for add items, where the label is then hidden.
        tvContent.text = item.name
        if (item.isAdd) {
            tvContent.visibility = View.GONE
            imgAddPlan.visibility = View.VISIBLE
        } else {
            tvContent.visibility = View.VISIBLE
            imgAddPlan.visibility = View.GONE
        }
        if (item.isSelected) {
            tvContent.setTextColor(DisplayUtils.getColor(R.color.primaryColor))
            slContent.setLayoutBackground(DisplayUtils.getColor(R.color.c_ff9446_12))
            slContent.setStrokeWidth(1f)
            slContent.setStrokeColor(DisplayUtils.getColor(R.color.c_ff9446))
            imgAddPlan.setImageResource(R.drawable.ic_add_plan_sel)
        } else {
            tvContent.setTextColor(DisplayUtils.getColor(R.color.c_back_171B1F_80))
            slContent.setLayoutBackground(DisplayUtils.getColor(R.color.c_f3f3f3))
            slContent.setStrokeWidth(1f)
            // In the unselected state the stroke uses the same color as the background, so the 1f
            // border blends in and does not show.
            slContent.setStrokeColor(DisplayUtils.getColor(R.color.c_f3f3f3))
            imgAddPlan.setImageResource(R.drawable.ic_add_plan)
        }
    }

}
