/*
 * Shows each GameAccountBean through an AccountInfoView and lets a row remove its own item when
 * the view's callback fires.
 */
package com.calmevel.zubajie.page.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountInfoView

/**
 * Only the layout is passed, so the adapter starts with the base class's default data.
 */
class HomeMineAdapter : BaseQuickAdapter<GameAccountBean, BaseViewHolder>(
    R.layout.itemview_user_collect_selected
) {
    override fun convert(holder: BaseViewHolder, item: GameAccountBean) {
        holder.getView<AccountInfoView>(R.id.accountInfo)
            .setData(item, 1) {
                // The position is read when the callback fires, not at bind time, because earlier
                // removals shift rows; NO_POSITION means the holder is no longer bound, and then
                // nothing is removed.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // bindingAdapterPosition counts header views, so headerLayoutCount is
                    // subtracted to get the data index; with one header, position 3 removes data
                    // item 2.
                    removeAt(position - headerLayoutCount)
                }
            }
    }
}
