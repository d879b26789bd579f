/*
 * Shows one prop category as a six-column grid, and lays a full-size empty placeholder over the
 * page when the category has no items. newInstance packs the category and a game id into the
 * arguments Bundle. initialize reads them back and hands a copy of the items plus the game id to
 * ContentAdapter, which binds each item's name, image and optional card color. If viewBinding is
 * still null when initialize runs, the grid gets no adapter or layout manager.
 */
package com.calmevel.zubajie.page.detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseFragment
import com.calmevel.zubajie.databinding.FragmentCommonPropDetailBinding
import com.calmevel.zubajie.page.common.widget.EmptyCommonView
import com.calmevel.zubajie.page.detail.bean.PropCategoryBean
import com.calmevel.zubajie.page.detail.bean.PropDetailBean
import com.calmevel.zubajie.utils.PropsFactory

class CommonPropDetailPageFragment : BaseFragment() {
    private var skin: PropCategoryBean? = null

    private var gameId: String? = null

    private var viewBinding: FragmentCommonPropDetailBinding? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        viewBinding = FragmentCommonPropDetailBinding.inflate(inflater, container, false)
        return viewBinding
    }

    /**
     * newInstance writes the arguments and initialize reads them under these keys, so both must
     * use the same constants.
     */
    companion object {
        const val ARG_PARAM1 = "param1"

        const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(
            heroSkins: PropCategoryBean, gameId: String
        ): CommonPropDetailPageFragment {
            return CommonPropDetailPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, heroSkins)
                    putString(ARG_PARAM2, gameId)
                }
            }
        }
    }

    override fun initialize() {
        arguments?.let {
            skin = it.getParcelable(ARG_PARAM1)
            gameId = it.getString(ARG_PARAM2)
        }

        viewBinding?.recycleView?.apply {
            // A null category or null item list becomes an empty list, so the adapter always gets
            // a list.
            adapter = ContentAdapter(skin?.items?.toMutableList() ?: mutableListOf(), gameId)
            layoutManager = GridLayoutManager(context, 6)
        }

        // This is true both for a missing category and for an empty list, and the placeholder is
        // added only if the fragment's root view is a ViewGroup.
        if (skin?.items.isNullOrEmpty()) {
            val emptyView = EmptyCommonView(requireContext()).setUI(EmptyCommonView.Type.List)
            (view as? ViewGroup)?.addView(
                emptyView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    inner class ContentAdapter(list: MutableList<PropDetailBean>, var gameId: String?) :
        BaseQuickAdapter<PropDetailBean, BaseViewHolder>(
            R.layout.itemview_common_prop_detail_category_item_list,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: PropDetailBean) {
            holder.setText(R.id.tv_skin_name, item.name)
            // A null game id or image is passed as an empty string, and incline is passed through
            // unchanged.
            PropsFactory.handleImageByGameId(gameId.orEmpty(), holder.getView(R.id.img_skin), item.propImg.orEmpty(),item.incline,)
            item.bgColor?.let {
                if (it.isNotEmpty()) {
                    // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException on anything it cannot parse.
                    holder.getView<CardView>(R.id.card_view).setCardBackgroundColor(Color.parseColor(it))
                }
            }
        }
    }
}
