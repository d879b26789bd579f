/*
 * Binds each GameAccountBean search result into the row's AccountInfoView and removes that row's
 * item from the list when the view invokes the callback passed to setData.
 */
package com.calmevel.zubajie.page.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountInfoView

class GameSearchResultAdapter(
    data: MutableList<GameAccountBean>,
    val touchUpCallback: ((String) -> Unit)? = null
) :
    BaseQuickAdapter<GameAccountBean, BaseViewHolder>(
        R.layout.itemview_account_search_result,
        data,
    ) {
    override fun convert(helper: BaseViewHolder, item: GameAccountBean) {
        val accountInfoView = helper.getView<AccountInfoView>(R.id.accountInfo)
        accountInfoView.setData(item){
            // The position is read when the callback runs rather than at bind time, and
            // subtracting headerLayoutCount turns it into a data index, so with one header,
            // position 3 removes item 2.
            val position = helper.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                remove(position - headerLayoutCount)
            }
        }
    }
}
