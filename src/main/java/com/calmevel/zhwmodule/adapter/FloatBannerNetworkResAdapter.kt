package com.calmevel.zhwmodule.adapter

import android.widget.ImageView
import app.resources.LayoutIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Banner pages of the float windows: one picture per url.
 */
class FloatBannerNetworkResAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.module_zhw_float_item_banner) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.itemView as ImageView)
    }
}
