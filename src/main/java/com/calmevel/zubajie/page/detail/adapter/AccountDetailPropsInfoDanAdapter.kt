/*
 * Binds each PeaceHonourVo to an item_props_dan_info row, putting its name and value into two text
 * views and loading its pic into the NetworkImageView icon.
 */
package com.calmevel.zubajie.page.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.detail.bean.PeaceHonourVo
import com.vallario.widget.image.NetworkImageView

class AccountDetailPropsInfoDanAdapter :
    BaseQuickAdapter<PeaceHonourVo, BaseViewHolder>(R.layout.item_props_dan_info) {
    override fun convert(helper: BaseViewHolder, item: PeaceHonourVo) {
        helper.setText(R.id.itemName, item.name)
        helper.setText(R.id.itemValue, item.value)
        helper.getView<NetworkImageView>(R.id.itemIcon).load(item.pic)
    }
}
