/*
 * Draws each DiamondGoodsVo as a rounded option tile whose background and border follow
 * isSelected, and shows the goods count and name as text.
 */
package com.calmevel.zubajie.page.wallet.adapter

import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.wallet.bean.DiamondGoodsVo
import com.vallario.expand.getDp
import com.vallario.widget.layout.RoundLinearLayout

class RechargeTypeAdapter(data: MutableList<DiamondGoodsVo>) :
    BaseQuickAdapter<DiamondGoodsVo, BaseViewHolder>(R.layout.itemview_recharge_type, data) {
    override fun convert(helper: BaseViewHolder, item: DiamondGoodsVo) {
        val root = helper.getView<RoundLinearLayout>(R.id.rl_content)
        // Both branches set the background and the border, so a reused tile never keeps the other
        // state's style. A selected tile gets a 1dp border, and an unselected one gets a
        // zero-width transparent border.
        if (item.isSelected) {
            root.setViewBackgroundColor(DisplayUtils.getColor(R.color.recharge_item_select_color))
            root.setBorder(1f.getDp(), DisplayUtils.getColor(R.color.recharge_item_select_border_color))
        } else {
            root.setBorder(0f, DisplayUtils.getColor(R.color.transparent))
            root.setViewBackgroundColor(DisplayUtils.getColor(R.color.c_f7f7f7))
        }
        // A null goodsName is shown as an empty string, and goodsNum is passed as it is.
        helper
            .setText(R.id.tv_goods_number,item.goodsNum)
            .setText(R.id.tv_goods_name, item.goodsName?.toString() ?: "")
    }
}
