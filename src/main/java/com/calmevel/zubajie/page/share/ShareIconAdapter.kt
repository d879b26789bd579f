package com.calmevel.zubajie.page.share

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R

/** One row of share targets: each with its icon and title. */
class ShareIconAdapter(data: MutableList<ShareItemInfo>, val viewType: ViewType) :
    BaseQuickAdapter<ShareItemInfo, BaseViewHolder>(R.layout.itemview_share_icon, data) {

    enum class ViewType { NORMAL }

    override fun convert(holder: BaseViewHolder, item: ShareItemInfo) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<AppCompatImageView>(R.id.img_icon).setImageResource(item.icon)
    }
}
