/*
 * Binds one hero row with its name, round portrait and a nested horizontal list of that hero's
 * skins. Tapping a skin toggles its selected flag, redraws that tile and calls countCallBack so
 * the owner can recount selections.
 */
package com.calmevel.zubajie.page.home.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.PropItem

class PropsContentAdapter(var gameId: String, data: MutableList<PropItem>, var countCallBack: () -> Unit) : BaseQuickAdapter<PropItem, BaseViewHolder>(R.layout.itemview_props_content, data) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PropItem) {
        holder.setGone(R.id.rl_content, item.isDismiss)
        holder.setText(R.id.tv_hero_name, item.name)
        GlideManager.loadCircleImage(item.propImg ?: "", holder.getView<ImageView>(R.id.img_hero), 0)
        val rv_skin = holder.getView<RecyclerView>(R.id.rv_skin)
        // Disabling the animator keeps the toggle redraw from running the default change
        // animation.
        rv_skin.itemAnimator = null
        val skins = item.items ?: emptyList()
        rv_skin.layoutManager = LinearLayoutManager(rv_skin.context, RecyclerView.HORIZONTAL, false)
        // A fresh child adapter is built on each bind. Its list is a copy that holds the same
        // beans, so flipping skins[position] updates what the tile shows.
        val skinsAdapter = PropSkinsAdapter(gameId, skins.toMutableList())
        skinsAdapter.setOnItemClickListener { _, _, position ->
            skins[position].isSelected = !skins[position].isSelected
            skinsAdapter.notifyItemChanged(position)
            countCallBack.invoke()
        }
        rv_skin.adapter = skinsAdapter
    }
}
