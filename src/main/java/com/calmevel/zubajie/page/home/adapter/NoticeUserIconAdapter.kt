/*
 * Shows a row of round user avatars that overlap: the first keeps a zero start margin, and each
 * later one is pulled 6 dp back over its neighbour.
 */
package com.calmevel.zubajie.page.home.adapter

import app.ui.popup.helper.DisplayUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.utils.GlideManager

class NoticeUserIconAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.itemview_nitice_user_icon, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<FrameLayout>(R.id.fl_content).apply {
            // Both branches set the margin because recycled holders keep the previous position's
            // value; layout params that are not RecyclerView.LayoutParams are left untouched.
            if (holder.layoutPosition == 0) {
                (layoutParams as? RecyclerView.LayoutParams)?.setMarginStart(0)
            } else {
                (layoutParams as? RecyclerView.LayoutParams)?.setMarginStart(DisplayUtils.dpToPx(-6f))
            }
        }
        GlideManager.loadCircleImage(item, holder.getView<ImageView>(R.id.img_avatar),R.drawable.ic_placeholder)
    }
}
