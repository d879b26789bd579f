/*
 * Renders a user's collected accounts as two kinds of row: type 0 account rows, each with an
 * AccountSimpleDetailView and a check icon, and type 1 header rows with an expand arrow. What they
 * show depends on the adapter flags isEditModel and headerExpand and on each account's
 * rootViewVisible and isChecked, all read only when a row binds. The full convert binds
 * everything, while the payload overload refreshes single views by name.
 */
package com.calmevel.zubajie.page.home.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.page.common.bean.CommonAdapterBean
import com.calmevel.zubajie.page.home.AccountSimpleDetailView
import com.calmevel.zubajie.page.home.bean.GameAccountBean

class UserCollectAdapter :
    BaseMultiItemQuickAdapter<CommonAdapterBean<GameAccountBean>, BaseViewHolder>(null) {

    /**
     * This is a plain var, so changing it redraws nothing until the rows are rebound, for example
     * with the "updateCheckDisplay" payload.
     */
    var isEditModel: Boolean = false
    /**
     * Read when a type 1 header binds: true turns its arrow 180 degrees and false leaves it at 0.
     */
    var headerExpand: Boolean = false

    /**
     * These view type numbers are the cases that both convert overloads switch on.
     */
    init {
        addItemType(0, R.layout.item_user_collect_account)
        addItemType(1, R.layout.item_user_collect_account_lose_header)
    }

    override fun convert(holder: BaseViewHolder, item: CommonAdapterBean<GameAccountBean>) {
        when (holder.itemViewType) {
            0 -> {
                val account = item.data ?: return
                holder.getView<FrameLayout>(R.id.rootContent)
                    .isVisibility(account.rootViewVisible)
                // Out of edit mode the check icon is removed from the layout; in edit mode its
                // image below follows account.isChecked.
                holder.setGone(R.id.img_select, !isEditModel)
                val simpleDetailView = holder.getView<AccountSimpleDetailView>(R.id.accountInfo)
                simpleDetailView.accountBean = account
                val iv = holder.getView<ImageView>(R.id.img_select)
                if (account.isChecked) {
                    iv.setImageDrawable(DisplayUtils.getDrawable2(R.drawable.ic_select))
                } else {
                    iv.setImageDrawable(
                        DisplayUtils.getDrawable2(R.drawable.ic_select_un)
                    )
                }
                // The listener is set again on every bind and reads holder.layoutPosition when
                // clicked, so the reported position follows the row after inserts or removals. If
                // no item click listener is set, a click does nothing.
                holder.getView<View>(R.id.content)
                    .setOnClickListener { v ->
                        getOnItemClickListener()?.onItemClick(
                            this@UserCollectAdapter,
                            v,
                            holder.layoutPosition
                        )
                    }
                // Clicks inside the detail view go to the same adapter listener with the same
                // position, so callers handle both areas as one item click.
                simpleDetailView.setOnItemClickListener { v ->
                    getOnItemClickListener()?.onItemClick(
                        this@UserCollectAdapter,
                        v,
                        holder.layoutPosition
                    )
                }
            }

            1 -> {
                val expandStatus = holder.getView<TextView>(R.id.tvExpandStatus)
                val imgExpandStatus = holder.getView<ImageView>(R.id.imgExpandStatus)
                if (headerExpand) {
                    imgExpandStatus.rotation = 180f
                } else {
                    imgExpandStatus.rotation = 0f
                }
            }
        }
    }

    /**
     * This is the partial rebind: each payload is matched by its toString() value, and each known
     * name touches only one view. Any other payload is ignored for account rows.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: CommonAdapterBean<GameAccountBean>,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        when (holder.itemViewType) {
            0 -> {
                val account = item.data ?: return
                // When several payloads are merged into one rebind they are applied in order, so
                // ["updateCheckDisplay", "updateCheckStatus"] both shows or hides the icon and
                // sets its image.
                for (payload in payloads) {
                    when (payload.toString()) {
                        "updateCheckDisplay" -> {
                            // 刷新显示
                            holder.setGone(R.id.img_select, !isEditModel)
                        }

                        "updateCheckStatus" -> {
                            // 刷新状态
                            val iv = holder.getView<ImageView>(R.id.img_select)
                            if (account.isChecked) {
                                iv.setImageDrawable(
                                    DisplayUtils.getDrawable2(R.drawable.ic_select)
                                )
                            } else {
                                iv.setImageDrawable(
                                    DisplayUtils.getDrawable2(R.drawable.ic_select_un)
                                )
                            }
                        }

                        "updateExpandStatus" -> {
                            // 刷新item可见或不可见
                            holder.getView<FrameLayout>(R.id.rootContent)
                                .isVisibility(account.rootViewVisible)
                        }
                    }
                }
            }

            // Header rows ignore the payload contents and reapply the arrow rotation from
            // headerExpand on any partial rebind.
            1 -> {
                val expandStatus = holder.getView<TextView>(R.id.tvExpandStatus)
                val imgExpandStatus = holder.getView<ImageView>(R.id.imgExpandStatus)
                if (headerExpand) {
                    imgExpandStatus.rotation = 180f
                } else {
                    imgExpandStatus.rotation = 0f
                }
            }
        }
    }
}
