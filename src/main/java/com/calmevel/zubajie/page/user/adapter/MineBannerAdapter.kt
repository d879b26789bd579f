/*
 * Supplies banner pages. onCreateHolder builds a bare ImageView that fills the page and
 * centre-crops, and onBindView loads the item's pic into that view with Glide.
 */
package com.calmevel.zubajie.page.user.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calmevel.zubajie.page.user.bean.BannerListBean
import com.youth.banner.adapter.BannerAdapter

class MineBannerAdapter(data: MutableList<BannerListBean>) :
    BannerAdapter<BannerListBean, MineBannerAdapter.BannerViewHolder>(data) {
    override fun onBindView(holder: BannerViewHolder?, data: BannerListBean?, position: Int, size: Int) {
        // A null holder skips loading, while a null data passes a null source to Glide.
        holder?.imageView?.let {
            Glide.with(it).load(data?.pic).into(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    /**
     * The holder only keeps the ImageView so onBindView can reach it without a lookup.
     */
    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view
    }
}
