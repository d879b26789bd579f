/*
 * Binds each ResolutionInfoBean to a row of the resolution item layout, choosing the row
 * background from the item's selection flag and showing its name in white.
 */
package com.calmevel.cloud.game.adapter

import android.view.View
import app.res.strings.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.cloud.game.bean.ResolutionInfoBean
import com.calmevel.lszh.R
import com.vallario.expand.toColor

class ResolutionAdapter :
    BaseQuickAdapter<ResolutionInfoBean, BaseViewHolder>(
        LayoutIds.lib_cloud_game_item_resolution_info
    ) {
    override fun convert(holder: BaseViewHolder, item: ResolutionInfoBean) {
        // Both branches set a background, so a reused row never keeps the previous item's selected
        // look.
        if (item.isSelect) {
            holder.getView<View>(R.id.rootView)?.setBackgroundResource(R.drawable.lib_cloud_game_ic_resolution_select)
        } else {
            holder.getView<View>(R.id.rootView)?.setBackgroundResource(R.drawable.lib_cloud_game_ic_resolution_no_select)
        }
        holder.setTextColor(R.id.name, context.toColor(R.color.white))
        // A null data or null name leaves the label empty.
        holder.setText(R.id.name, item.data?.name ?: "")
    }
}
