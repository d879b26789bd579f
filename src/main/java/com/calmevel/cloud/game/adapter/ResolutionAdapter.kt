package com.calmevel.cloud.game.adapter

import android.view.View
import app.res.strings.ColorIds
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.cloud.game.bean.ResolutionInfoBean
import com.calmevel.cloud.game.expand.toColor

class ResolutionAdapter :
    BaseQuickAdapter<ResolutionInfoBean, BaseViewHolder>(
        LayoutIds.lib_cloud_game_item_resolution_info
    ) {
    /**
     * Both branches set the background, so a recycled holder never keeps the previous item's
     * selection state.
     */
    override fun convert(holder: BaseViewHolder, item: ResolutionInfoBean) {
        if (item.isSelect) {
            holder.getView<View>(ViewIds.rootView)?.setBackgroundResource(DrawableIds.lib_cloud_game_ic_resolution_select)
        } else {
            holder.getView<View>(ViewIds.rootView)?.setBackgroundResource(DrawableIds.lib_cloud_game_ic_resolution_no_select)
        }
        holder.setTextColor(ViewIds.name, context.toColor(ColorIds.white))
        // Null data clears the text to empty, so a reused row never shows an old name.
        holder.setText(ViewIds.name, item.data?.name ?: "")
    }
}
