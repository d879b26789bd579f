/*
 * Lists a user's past complaints: time, reason, description, service reply, result and status.
 * Each record can carry photos as one comma-separated string, shown as a horizontal strip through
 * the nested PhotoAdapter. Tapping a thumbnail opens the full-size viewer on the whole set,
 * starting at that photo.
 */
package com.calmevel.zubajie.page.order.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.activity.ViewBigPictureActivity
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.order.bean.ComplaintRecordBean

class ComplaintRecordAdapter(data: MutableList<ComplaintRecordBean>) :
    BaseQuickAdapter<ComplaintRecordBean, BaseViewHolder>(R.layout.itemview_complaint_record, data) {

    override fun convert(holder: BaseViewHolder, item: ComplaintRecordBean) {
        holder.setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_reason, item.complaintTitle)
            .setText(R.id.tv_desc, item.complaintContent)
            .setText(R.id.tv_idea, item.serviceMsg)
            .setText(R.id.tv_result, item.serviceResult)
            .setText(R.id.tv_status_name, item.complaintStatusName)

        // A null complaintImages is treated like an empty one, and both hide the photo label and
        // the strip together.
        val photos = item.complaintImages ?: ""
        if (photos.isEmpty()) {
            holder.setGone(R.id.tv_photo, true)
                .setGone(R.id.rv_photos, true)
        } else {
            // The views are shown again explicitly because a recycled holder may have hidden them
            // for an earlier record without photos.
            holder.setGone(R.id.tv_photo, false)
                .setGone(R.id.rv_photos, false)
            // Each comma-separated piece becomes one thumbnail, so "a.jpg,b.jpg" gives two items
            // with positions 0 and 1.
            val photoData = photos.split(",").toMutableList()
            val rvPhoto = holder.getView<RecyclerView>(R.id.rv_photos)
            rvPhoto.layoutManager = LinearLayoutManager(rvPhoto.context, RecyclerView.HORIZONTAL, false)
            rvPhoto.adapter = PhotoAdapter(photoData)
        }
    }

    /**
     * Shows one record's photo URLs as rounded thumbnails; its data list is the full set of that
     * record's photos.
     */
    class PhotoAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.itemview_complaint_photo, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val imgView = holder.getView<ImageView>(R.id.img_photo)
            GlideManager.loadRoundImage(item, imgView, 15)
            imgView.setOnClickListener {
                // The viewer gets a new ArrayList holding every URL of this record plus the tapped
                // position as its start index, so tapping the second of three photos opens at
                // index 1.
                ViewBigPictureActivity.startActivity(
                    context,
                    ArrayList<String>().apply { addAll(data) },
                    holder.layoutPosition
                )
            }
        }
    }
}
