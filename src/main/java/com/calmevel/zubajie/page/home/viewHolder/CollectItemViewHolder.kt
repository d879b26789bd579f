/*
 * Binds one game account into a list row that has an optional edit mode with selection, and a fold
 * header for accounts shown as invalid. Setting isEditable switches the row's layout between
 * modes, while configUI fills text, visibility and click listeners from the bean on each bind. Row
 * taps change the bean or pass control to the four callbacks, which the caller assigns. The
 * selection image is redrawn from bean.isCollect on every bind and again after each tap.
 */
package com.calmevel.zubajie.page.home.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.popup.helper.DisplayUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.common.dialog.AppCenterDialog
import com.calmevel.lszh.R
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.page.home.AccountSimpleDetailView
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.vallario.expand.getDp

@SuppressLint("SetTextI18n")
class CollectItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * The setter calls startEdit only when the value actually changes, so setting the same value
     * on every rebind does no view work. Because holders are reused, the last mode stays on the
     * views until it is set again.
     */
    var isEditable = false
        set(value) {
            if (value != field) {
                field = value
                startEdit(field)
            }
        }
    var onDeleteHandler: (() -> Unit)? = null
    var onSelectHandler: (() -> Unit)? = null
    var onRemarkHandler: (() -> Unit)? = null
    var onHeaderFoldHandler: (() -> Unit)? = null
    /**
     * Edit mode shifts the account info right by 40dp to make room for the selection image. It
     * also shows the top mask, whose click listener from configUI is what toggles selection.
     */
    private fun startEdit(isBeginEdit: Boolean) {
        val clAccountInfo = getView<View>(R.id.accountInfo)
        val imgSelect = getView<ImageView>(R.id.img_select)
        val viewTopMask = getView<View>(R.id.view_top_mask)
        val startEditOffset = 40.getDp()
        if (isBeginEdit) {
            clAccountInfo.translationX = startEditOffset.toFloat()
            imgSelect.visibility = View.VISIBLE
            viewTopMask.visibility = View.VISIBLE
        } else {
            clAccountInfo.translationX = 0f
            imgSelect.visibility = View.GONE
            viewTopMask.visibility = View.GONE
        }
    }
    /**
     * Chooses the checked or unchecked drawable from isCollect. It is used both at the end of
     * configUI and right after a mask tap, so the image matches the bean without a rebind.
     */
    private fun update(isCollect: Boolean) {
        val imgSelect = getView<ImageView>(R.id.img_select)
        if (isCollect) {
            imgSelect.setImageDrawable(DisplayUtils.getDrawable2(R.drawable.ic_select))
        } else {
            imgSelect.setImageDrawable(DisplayUtils.getDrawable2(R.drawable.ic_select_un))
        }
    }
    /**
     * A null item leaves every view and listener as the previous bind set them.
     */
    fun configUI(item: GameAccountBean?) {
        item?.let { bean ->
            val headerFold = getView<ConstraintLayout>(R.id.headerFold)
            val rootContent = getView<FrameLayout>(R.id.rootContent)
            val tvExpandStatus = getView<TextView>(R.id.tvExpandStatus)
            val imgExpandStatus = getView<ImageView>(R.id.imgExpandStatus)
            // When expanded, the arrow is rotated 180 degrees and the status text changes. A
            // collapsed row resets the rotation to 0.
            if (bean.isExpand) {
                tvExpandStatus.text = "已展开失效账号"
                imgExpandStatus.rotation = 180f
            } else {
                tvExpandStatus.text = "已折叠失效账号"
                imgExpandStatus.rotation = 0f
            }
            headerFold.isVisibility(bean.isCollapseHeader)
            rootContent.isVisibility(bean.rootViewVisible)
            headerFold.setOnClickListener {
                onHeaderFoldHandler?.invoke()
            }
            getView<AccountSimpleDetailView>(R.id.accountInfo).accountBean = bean
            val tvRemark = getView<View>(R.id.tv_remark)
            // The toggle writes into the bean itself, so the selection survives when the row is
            // rebound. The image is updated before onSelectHandler runs, so the handler sees the
            // new state.
            getView<View>(R.id.view_top_mask).setOnClickListener {
                bean.isCollect = !bean.isCollect
                update(bean.isCollect)
                onSelectHandler?.invoke()
            }
            tvRemark.setOnClickListener {
                onRemarkHandler?.invoke()
            }

            // Deleting goes through a confirmation dialog, and onDeleteHandler runs only from its
            // OK button. Cancelling does nothing.
            val tvDelete = getView<View>(R.id.tv_delete)
            tvDelete.setOnClickListener {
                val v = tvDelete.context
                val cancelColDialog = AppCenterDialog(
                    context = v,
                    desc = "确认将这个账号取消收藏？",
                    okBtnStr = "确定",
                    cancelBtnStr = "我再想想",
                    okBtnClick = {
                        onDeleteHandler?.invoke()
                    }
                )
                cancelColDialog.showDialog()
            }
            update(bean.isCollect)
        }
    }
}
