/*
 * Shows a browsing history as date header rows (type 0), whose text comes from the item's extend
 * data, mixed with account rows (type 1) that show a GameAccountBean in an
 * AccountSimpleDetailView. Both kinds of row have a check icon that is visible only in edit mode.
 * Its checked state comes from the MultiItemEntityBean wrapper, not from the account. Payload
 * rebinds refresh only that icon's visibility or image for whichever row type is bound.
 */
package com.calmevel.zubajie.page.home.adapter

import android.widget.ImageView
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.cbean.MultiItemEntityBean
import com.calmevel.zubajie.page.home.AccountSimpleDetailView
import com.calmevel.zubajie.page.home.bean.GameAccountBean

class UserFootPointAdapter : BaseMultiItemQuickAdapter<MultiItemEntityBean<*>, BaseViewHolder>(null) {

    val dayRecord= ArrayList<String>()
    /**
     * This flag is read only at bind time, so toggling it needs a rebind, such as the
     * "updateCheckDisplay" payload, to show or hide both kinds of check icon.
     */
    var isEditModel: Boolean = false

    init {
        addItemType(0, R.layout.item_user_foot_point_time)
        addItemType(1, R.layout.item_user_foot_point_account)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntityBean<*>) {
        when (holder.itemViewType) {
            0 -> {
                // Missing extend data shows an empty date, and any non-null value is shown through
                // its toString().
                val time=item.getExtendData()?.toString() ?:""
                holder.setText(R.id.tv_date,time)
                holder.setGone(R.id.img_select_date, !isEditModel)
                holder.setImageResource(R.id.img_select_date,if (!item.isChecked)R.drawable.ic_select_un else R.drawable.ic_select)
            }

            1 -> {
                // An item whose wrapped value is not a GameAccountBean is skipped and its row is
                // left unbound.
                val account = item.getT() as? GameAccountBean ?: return
                holder.setGone(R.id.img_select, !isEditModel)
                val simpleDetailView = holder.getView<AccountSimpleDetailView>(R.id.accountInfo)
                simpleDetailView.accountBean = account
                val iv = holder.getView<ImageView>(R.id.img_select)
                if (item.isChecked) {
                    iv.setImageDrawable(
                        DisplayUtils.getDrawable2(R.drawable.ic_select)
                    )
                } else {
                    iv.setImageDrawable(
                        DisplayUtils.getDrawable2(R.drawable.ic_select_un)
                    )
                }
                // The whole row forwards clicks to the adapter's item click listener with the
                // position at click time; the detail view below does the same, so both report one
                // item click.
                holder.itemView
                    .setOnClickListener { v ->
                        getOnItemClickListener()?.onItemClick(
                            this@UserFootPointAdapter,
                            v,
                            holder.layoutPosition
                        )
                    }
                simpleDetailView.setOnItemClickListener { v ->
                    getOnItemClickListener()?.onItemClick(
                        this@UserFootPointAdapter,
                        v,
                        holder.layoutPosition
                    )
                }
            }
        }
    }

    /**
     * Each payload string is handled per view type: "updateCheckDisplay" sets the date or account
     * icon's visibility from isEditModel, and "updateCheckStatus" redraws it from item.isChecked.
     * Any other string, including "updateExpandStatus", changes nothing here.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MultiItemEntityBean<*>,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            when (payload.toString()) {
                "updateCheckDisplay" -> {
                    // 刷新显示
                    when(holder.itemViewType){
                        0->{
                            holder.setGone(R.id.img_select_date, !isEditModel)
                        }
                        1->{
                            holder.setGone(R.id.img_select, !isEditModel)
                        }
                    }
                }

                "updateCheckStatus" -> {
                    // 刷新状态
                    when(holder.itemViewType){
                        0->{
                            holder.setImageResource(R.id.img_select_date,if (!item.isChecked)R.drawable.ic_select_un else R.drawable.ic_select)
                        }
                        1->{
                            val iv = holder.getView<ImageView>(R.id.img_select)
                            if (item.isChecked) {
                                iv.setImageDrawable(
                                    DisplayUtils.getDrawable2(R.drawable.ic_select)
                                )
                            } else {
                                iv.setImageDrawable(
                                    DisplayUtils.getDrawable2(R.drawable.ic_select_un)
                                )
                            }
                        }
                    }

                }
            }
        }

    }
}
