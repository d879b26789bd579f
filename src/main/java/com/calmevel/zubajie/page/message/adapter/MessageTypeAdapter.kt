/*
 * Binds message-category rows: icon, category name, latest message preview, time and unread badge.
 * Custom-type rows show a bundled drawable. Other rows load item.icon with both memory and disk
 * caching turned off, so the image is fetched again on each bind. Missing text falls back to a
 * default.
 */
package com.calmevel.zubajie.page.message.adapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.blankj.utilcode.util.TimeUtils
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.MessageFragment
import com.calmevel.zubajie.page.message.bean.MessageTypeBean

class MessageTypeAdapter :
    BaseQuickAdapter<MessageTypeBean, BaseViewHolder>(R.layout.itemview_message_type) {
    override fun convert(holder: BaseViewHolder, item: MessageTypeBean) {
        holder.getView<AppCompatImageView>(R.id.icon).run {
            if (item.switchType == MessageFragment.CUSTOM_MESSAGE_TYPE) {
                Glide.with(this)
                    .load(R.drawable.ic_custom_message)
                    .into(this)
            } else {
                Glide.with(this)
                    .load(item.icon?:"")
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(this)
            }
        }
        // The divider is hidden only on the last row: with 4 items, position 3 hides it.
        holder.setGone(
            R.id.line,
            holder.bindingAdapterPosition == data.size - 1
        )
           .setText(R.id.title, item.switchTypeName?:"")
            .setText(R.id.message, item.msg?:"暂无新消息")
            .setGone(R.id.time, item.time == null)
            .setText(R.id.time, TimeUtils.millis2String(item.time ?: 0))
            .setGone(R.id.unRead, (item.unReadNum ?: 0) <= 0)
            .setText(R.id.unRead, item.unReadNum.toString())
    }
}
