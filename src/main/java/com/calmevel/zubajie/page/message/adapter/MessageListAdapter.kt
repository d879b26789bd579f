/*
 * Binds each MessageBean to one message row: a formatted time, an optional title, a button area
 * and HTML content whose links open through RouterManage. The button area shows only when
 * hasButton is true. buttonType 0 picks the weak button with its line, and any other value, null
 * included, shows tvRoute alone. Every visibility, enabled state and alpha is set on every bind,
 * so a reused row keeps nothing from its last item.
 */
package com.calmevel.zubajie.page.message.adapter

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.router.RouterManage
import com.calmevel.zhwmodule.extension.nullAsBlank
import com.calmevel.zubajie.extension.nullAsFalse
import com.calmevel.zubajie.page.message.bean.MessageBean
import ui.util.HtmlUtils
import com.blankj.utilcode.util.TimeUtils

class MessageListAdapter :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.itemview_message_list) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // A null time is formatted as 0 milliseconds rather than being hidden.
        holder.setText(
            R.id.tvTime,
            TimeUtils.millis2String(
                item.time ?: 0
            )
        )
            .setGone(R.id.btnLayout, !item.hasButton.nullAsFalse())
            .setText(R.id.tvRoute, item.buttonText)
            .setText(R.id.tvRouteWeak, item.buttonText)
        // The title is hidden when it is null or empty.
        holder.setText(R.id.title, item.title)
            .setGone(R.id.title, item.title.nullAsBlank().isEmpty())


        holder.setGone(R.id.tvRoute, item.buttonType == 0)
        holder.setGone(R.id.line, item.buttonType == null || item.buttonType != 0)
        holder.setGone(R.id.tvRouteWeak, item.buttonType == null || item.buttonType != 0)
        // Both branches set enabled and alpha. Without the else, a reused row would stay dimmed
        // and disabled after showing a disabled item.
        if (item.disableButton.nullAsFalse()) {
            holder.setEnabled(R.id.tvRoute, false).setEnabled(R.id.tvRouteWeak, false)
            holder.getView<View>(R.id.tvRoute).alpha = 0.6f
            holder.getView<View>(R.id.tvRouteWeak).alpha = 0.6f
        } else {
            holder.setEnabled(R.id.tvRoute, true).setEnabled(R.id.tvRouteWeak, true)
            holder.getView<View>(R.id.tvRoute).alpha = 1f
            holder.getView<View>(R.id.tvRouteWeak).alpha = 1f

        }
        // Links inside tvChat need LinkMovementMethod to react to taps.
        holder.getView<TextView>(R.id.tvChat).movementMethod =
            LinkMovementMethod.getInstance()
        // Each tapped link URL is routed with the adapter's context.
        HtmlUtils.setHtmlWithLinks(item.content, holder.getView(R.id.tvChat)
        ) { url ->
            context.run {
                RouterManage.executeRouter(this, url)
            }
        }
    }
}
