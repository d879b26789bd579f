/*
 * Binds each GemIncomeType in the list to an itemview_gem_select_list row, putting its name in the
 * title text and its icon in the image view.
 */
package com.calmevel.zubajie.page.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.user.bean.GemIncomeType

class GemDetailSelectAdapter(data: MutableList<GemIncomeType>) :
    BaseQuickAdapter<GemIncomeType, BaseViewHolder>(
        R.layout.itemview_gem_select_list,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: GemIncomeType) {
     helper.setText(R.id.tv_type_title,item.name)
        // The icon field is used as a drawable resource id.
        helper.setImageResource(R.id.image_view,item.icon)
    }
}
