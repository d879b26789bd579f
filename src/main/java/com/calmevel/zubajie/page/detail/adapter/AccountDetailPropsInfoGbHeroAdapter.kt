/*
 * Binds each WzNationalHeroes to a hero row. It loads bgPic into the background NetworkImageView
 * and pic into the round icon view on top of it, and puts the hero's name into the label.
 */
package com.calmevel.zubajie.page.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.WzNationalHeroes
import com.vallario.widget.image.NetworkImageView
import com.vallario.widget.image.NetworkRoundImageView

class AccountDetailPropsInfoGbHeroAdapter :
    BaseQuickAdapter<WzNationalHeroes, BaseViewHolder>(R.layout.itemview_props_gb_hero) {
    override fun convert(helper: BaseViewHolder, item: WzNationalHeroes) {
        helper.getView<NetworkImageView>(R.id.iconBg).load(item.bgPic)
        helper.getView<NetworkRoundImageView>(R.id.icon).load(item.pic)
        helper.setText(R.id.name, item.name)
    }
}
