/*
 * Shows each rented game as a row with its name and an icon loaded through GlideManager.
 */
package com.calmevel.zubajie.page.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.user.bean.RentGame

class UserPlayingAdapter(list: MutableList<RentGame>) :
    BaseQuickAdapter<RentGame, BaseViewHolder>(R.layout.itemview_user_center_playing_item, list) {
    override fun convert(holder: BaseViewHolder, item: RentGame) {
        holder.setText(R.id.tv_app_name, item.name)
        val imgAppIcon = holder.getView<ImageView>(R.id.img_app_icon)
        val manager: GlideManager = GlideManager
        // A null icon is passed as an empty string, so the loader always receives a non-null
        // value.
        manager.loadIconImage(item.icon ?: "", imgAppIcon)
    }
}
