/*
 * Shows quick links as rows with a rounded image loaded from item.pic and the item's name below
 * it. The selected row is marked by the sl_selected view and the c_ff9446 title color, and
 * selection comes only from item.isSelected as read at bind time.
 */
package com.calmevel.zubajie.page.home.adapter

import android.widget.ImageView
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.QuickLinkBean

class QuickLinkAdapter(data: MutableList<QuickLinkBean>) : BaseQuickAdapter<QuickLinkBean,BaseViewHolder>(R.layout.itemview_quick_link,data){
    override fun convert(holder: BaseViewHolder, item: QuickLinkBean) {
        // A null pic is passed on as an empty string rather than as null.
        GlideManager.loadRoundImage(item.pic ?:"",holder.getView<ImageView>(R.id.img_pic),10)
        holder.setText(R.id.tv_title,item.name)
        if (item.isSelected) {
            holder.setGone(R.id.sl_selected, false)
            holder.setTextColor(R.id.tv_title, DisplayUtils.getColor(R.color.c_ff9446))
        }else{
            holder.setGone(R.id.sl_selected, true)
            holder.setTextColor(R.id.tv_title, DisplayUtils.getColor(R.color.c_back_171B1F))
        }
    }
}
