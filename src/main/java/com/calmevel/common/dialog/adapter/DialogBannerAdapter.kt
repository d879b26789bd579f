package com.calmevel.common.dialog.adapter

import app.sdk.init.LayoutIds
import com.calmevel.common.databinding.DialogItemBannerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The pictures of AppImageDialog's banner, one image URL a page. */
class DialogBannerAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.dialog_item_banner) {
    override fun convert(holder: BaseViewHolder, item: String) {
        DialogItemBannerBinding.bind(holder.itemView).imageView.load(item)
    }
}
