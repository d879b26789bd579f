/*
 * Shows the images picked for a complaint, where an entry flagged isAdd acts as the add-photo
 * tile. Real entries load imgPath and show their delete button, while the add tile shows a fixed
 * drawable and hides it.
 */
package com.calmevel.zubajie.page.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.order.bean.SelectImgBean

class OrderComplaintPhotosAdapter(data: MutableList<SelectImgBean>) :
    BaseQuickAdapter<SelectImgBean, BaseViewHolder>(R.layout.itemview_order_complaint_photo, data) {

    override fun convert(holder: BaseViewHolder, item: SelectImgBean) {
        val imagView = holder.getView<ImageView>(R.id.img_photo)
        if (item.isAdd) {
            imagView.setImageResource(R.drawable.img_add_photo)
            // setVisible(false) makes the button invisible, not gone, so the tile keeps the same
            // layout size as the photo tiles.
            holder.setVisible(R.id.delete_btn, false)
        } else {
            GlideManager.loadImage(item.imgPath, imagView)
            holder.setVisible(R.id.delete_btn, true)
        }
    }

}
