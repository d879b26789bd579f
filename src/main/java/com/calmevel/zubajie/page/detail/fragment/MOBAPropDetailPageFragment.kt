/*
 * Shows one category's hero skins as a vertical list, where each skin row holds a six-column grid
 * of its prop items. newInstance puts the category bean and a game id into the arguments, and
 * initialize reads them back. ContentAdapter binds each skin row and builds that row's grid
 * adapter, passing the game id on to PropsFactory for each prop image.
 */
package com.calmevel.zubajie.page.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentPropDetailPageBinding
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.bean.HeroSkinBean
import com.calmevel.zubajie.page.detail.bean.PropDetailBean
import com.calmevel.zubajie.page.detail.bean.PropHeroCategoryBean
import com.calmevel.zubajie.utils.PropsFactory

class MOBAPropDetailPageFragment : BaseFragment() {
    private var skin: PropHeroCategoryBean? = null
    private var gameId: String? = null
    private var viewBinding: FragmentPropDetailPageBinding? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = FragmentPropDetailPageBinding.inflate(inflater, container, false)
        return viewBinding
    }

    override fun initialize() {
        arguments?.let {
            // Only newInstance writes these keys; without them skin and gameId stay null, which
            // leads to an empty list and the empty-state view.
            skin = it.getParcelable(ARG_PARAM1)
            gameId = it.getString(ARG_PARAM2)
        }
        viewBinding?.recycleView?.apply {
            // The adapter gets its own mutable copy of the skins. A null category or null skin
            // list becomes an empty list.
            val data = skin?.heroSkins?.toMutableList() ?: mutableListOf()
            adapter = ContentAdapter(data, gameId)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        val data = skin?.heroSkins ?: listOf()
        // Show an empty-state view over the page when there is nothing to list
        if(data.isEmpty()){
            requireContext().let {ctx->
                val content = EmptyCommonView(ctx).setUI(EmptyCommonView.Type.List)
                (view as? ViewGroup)?.addView(content, ViewGroup.LayoutParams(-1,-1))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(heroSkins: PropHeroCategoryBean, gameId: String) =
            MOBAPropDetailPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, heroSkins)
                    putString(ARG_PARAM2, gameId)
                }
            }

        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
    }

    /**
     * This gameId shadows the fragment's field, and the nested grid adapter reads this one.
     */
    inner class ContentAdapter(list: MutableList<HeroSkinBean>?, var gameId: String?) :
        BaseQuickAdapter<HeroSkinBean, BaseViewHolder>(R.layout.itemview_prop_detail_category_item, list){

        override fun convert(holder: BaseViewHolder, item: HeroSkinBean) {
            // The inner RecyclerView sits in a recycled row, so its layout manager and adapter are
            // replaced on every bind to show the current skin's items.
            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = GridLayoutManager(context, 6)
                adapter = object :
                    BaseQuickAdapter<PropDetailBean, BaseViewHolder>(R.layout.itemview_prop_detail_category_item_list, item.items?.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: PropDetailBean) {
                        holder.setText(R.id.tvTitle, item.name)
                        PropsFactory.handleImageByGameId(gameId ?:"", holder.getView(R.id.ivProp),
                            item.propImg ?:"", item.incline)
                    }
                }
                // Removing index 0 before adding keeps one decoration on a reused row; otherwise
                // each rebind would stack another.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(object : RecyclerView.ItemDecoration() {}, 0)
            }
            holder.getView<ImageView>(R.id.img_hero_icon).apply {
                GlideManager.loadRoundImage(item.propImg ?:"", this, 12)
            }
            holder.setText(R.id.tv_hero_name, item.name)
        }
    }
}
