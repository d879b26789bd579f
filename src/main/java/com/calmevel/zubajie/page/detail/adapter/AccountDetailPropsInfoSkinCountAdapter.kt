/*
 * Shows, for each WzSkinTypeCountVo, an icon and a progress bar of owned against total skins, with
 * the same counts also written as text.
 */
package com.calmevel.zubajie.page.detail.adapter

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.WzSkinTypeCountVo
import com.vallario.widget.image.NetworkImageView

class AccountDetailPropsInfoSkinCountAdapter :
    BaseQuickAdapter<WzSkinTypeCountVo, BaseViewHolder>(R.layout.item_props_skin_count) {
    override fun convert(helper: BaseViewHolder, item: WzSkinTypeCountVo) {
        helper.getView<NetworkImageView>(R.id.icon).load(item.pic)
        val progressBar = helper.getView<ProgressBar>(R.id.progressBar)
        // A null totalNum gives a max of 100, and a null ownedNum gives progress 0; for example, 3
        // owned of 10 fills 3/10 of the bar and shows "3" and "/10".
        progressBar.max = item.totalNum ?: 100
        progressBar.progress = item.ownedNum ?: 0
        helper.setText(R.id.currentNumber, item.ownedNum.toString())
        helper.setText(R.id.totalNumber, "/${item.totalNum}")
    }
}
