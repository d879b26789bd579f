/*
 * Shows a hero's skins as a six-column grid of image plus name, and adds a full-size empty
 * placeholder to the root view when there are none. newInstance stores the hero category in the
 * arguments Bundle. initialize reads it back and hands a copy of its skins to ContentAdapter,
 * which binds each cell. Nothing is set on the grid if viewBinding is still null when initialize
 * runs.
 */
package com.calmevel.zubajie.page.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentPropDetailPageBinding
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.bean.HeroSkinBean
import com.calmevel.zubajie.page.detail.bean.PropHeroCategoryBean

class MOBAHeroDetailPageFragment : BaseFragment() {
    private var skin: PropHeroCategoryBean? = null
    private var viewBinding: FragmentPropDetailPageBinding? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = FragmentPropDetailPageBinding.inflate(inflater, container, false)
        return viewBinding
    }

    /**
     * This is the key under which newInstance stores the category and initialize reads it back.
     */
    companion object {
        const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(
            heroSkins: PropHeroCategoryBean,
        ): MOBAHeroDetailPageFragment {
            return MOBAHeroDetailPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, heroSkins)
                }
            }
        }
    }

    override fun initialize() {
        arguments?.let {
            skin = it.getParcelable(ARG_PARAM1)
        }

        viewBinding?.recycleView?.apply {
            // orEmpty turns a missing category or skin list into an empty list before copying.
            adapter = ContentAdapter(skin?.heroSkins.orEmpty().toMutableList())
            layoutManager = GridLayoutManager(context, 6)
        }

        // This covers both a missing category and an empty skin list, and the placeholder fills
        // the root only if that root is a ViewGroup.
        if (skin?.heroSkins.isNullOrEmpty()) {
            val emptyView = EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.List)
            (view as? ViewGroup)?.addView(
                emptyView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    inner class ContentAdapter(list: MutableList<HeroSkinBean>) : BaseQuickAdapter<HeroSkinBean, BaseViewHolder>(
        R.layout.itemview_prop_common_detail_item, list
    ) {
        override fun convert(holder: BaseViewHolder, item: HeroSkinBean) {
            // A null image URL is passed as an empty string, together with the placeholder
            // drawable.
            GlideManager.loadImage(
                item.propImg ?: "",
                holder.getView(R.id.img_icon),
                R.drawable.icon_v3_app_placeholder,
            )
            holder.setText(R.id.tv_title, item.name)
        }
    }
}
