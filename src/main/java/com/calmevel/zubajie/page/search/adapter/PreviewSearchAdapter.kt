/*
 * Shows the search preview as one mixed list, where each MultiItemEntityBean's item type picks a
 * row layout registered in init and convert fills that row from the bean's payload t. Types 1 and
 * 2 carry keyword lists that appear as wrapping chip grids, and a tap on a chip is reported
 * through historyItem. Type 3 carries a GameAccountBean whose row can remove itself. Type 4 is
 * only inflated and binds nothing.
 */
package com.calmevel.zubajie.page.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.page.home.widget.AccountInfoView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class PreviewSearchAdapter(
    data: MutableList<MultiItemEntityBean<Any>>,
    val historyItem: (text: String) -> Unit
) : BaseMultiItemQuickAdapter<MultiItemEntityBean<Any>, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.itemview_input_history_item)
        addItemType(2, R.layout.itemview_search_guess_like_keys)
        addItemType(3, R.layout.itemview_game_account)
        addItemType(4, R.layout.itemview_game_account_title)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<Any>) {
        // The branch follows the holder's view type, which the base adapter takes from the item
        // type through the mapping registered in init.
        when (holder.itemViewType) {
            // input history keywords
            1 -> {
                (item.t as? List<String>)?.let {
                    val itemBinding = holder.getView<RecyclerView>(R.id.history_recycleView)
                    // A new FlexboxLayoutManager and a new adapter are set on every bind,
                    // replacing whatever a recycled holder showed before. ROW with WRAP lets
                    // keywords flow left to right onto new lines.
                    itemBinding.layoutManager =
                        FlexboxLayoutManager(itemBinding.context, FlexDirection.ROW, FlexWrap.WRAP)
                    val searchInputHistoryItemAdapter = SearchInputHistoryItemAdapter(it.toMutableList())
                    // The tapped index is looked up in the captured list it, which keeps the same
                    // order as the copy given to the nested adapter, so historyItem receives the
                    // tapped keyword.
                    searchInputHistoryItemAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                        historyItem.invoke(it[i])
                    }
                    itemBinding.adapter = searchInputHistoryItemAdapter
                }
            }

            // suggested keywords
            2 -> {
                (item.t as? List<String>)?.let {
                    val itemBinding = holder.getView<RecyclerView>(R.id.recycle_view)
                    itemBinding.layoutManager =
                        FlexboxLayoutManager(itemBinding.context, FlexDirection.ROW, FlexWrap.WRAP)
                    // Suggested keywords reuse the history chip adapter and the same historyItem
                    // callback, so the caller handles a tap on either kind in the same way.
                    val searchInputHistoryItemAdapter = SearchInputHistoryItemAdapter(it.toMutableList())
                    searchInputHistoryItemAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                        historyItem.invoke(it[i])
                    }
                    itemBinding.adapter = searchInputHistoryItemAdapter
                }
            }

            3 -> {
                item.t?.let {
                    // A payload of any other type is skipped, and the row keeps whatever it was
                    // last bound with.
                    if (it is GameAccountBean) {
                        val accountInfoView = holder.getView<AccountInfoView>(R.id.accountInfo)
                        accountInfoView.setData(it) {
                            // As in the result adapter, the position is read when the callback
                            // fires and is offset by headerLayoutCount to index the data list.
                            val position = holder.bindingAdapterPosition
                            if (position != RecyclerView.NO_POSITION) {
                                remove(position - headerLayoutCount)
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

}
