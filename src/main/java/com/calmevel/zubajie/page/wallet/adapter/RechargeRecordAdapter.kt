/*
 * Shows one row per RechargeRecordBean with the diamond count, amount, payment name, time and
 * status. The status is colored by its code and hidden when its description is empty. Tapping a
 * row opens a web page, through RouteTo.baseAppWeb, at H5Address.REFUND_DETAIL with that record's
 * chargeRecordId as a query parameter.
 */
package com.calmevel.zubajie.page.wallet.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calmevel.lszh.R
import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.page.wallet.bean.RechargeRecordBean
import com.calmevel.zubajie.router.RouteTo

class RechargeRecordAdapter(data: MutableList<RechargeRecordBean>) :
    BaseQuickAdapter<RechargeRecordBean, BaseViewHolder>(R.layout.item_recharge_record, data) {

    override fun convert(helper: BaseViewHolder, item: RechargeRecordBean) {
        // The number is appended after a fixed label and an asterisk, so number 60 gives "钻石*60".
        helper.setText(androidx.work.R.id.title, "钻石*" + item.number)
        helper.setText(R.id.price, item.money)
        helper.setText(R.id.payType, item.payNameDesc)
        // A null time is shown as an empty string.
        helper.setText(R.id.payTime, item.time ?: "")
        helper.setText(R.id.status, item.statusDesc)
        // The status view is hidden when statusDesc is null or empty and shown otherwise.
        helper.setGone(
            R.id.status,
            TextUtils.isEmpty(item.statusDesc)
        )
        // Codes 0 and 1 use c_FF8A00, and every other code, including null, uses black_50.
        when (item.status) {
            0, 1 -> helper.setTextColor(
                R.id.status,
                ContextCompat.getColor(context, R.color.c_FF8A00)
            )

            else -> helper.setTextColor(
                R.id.status,
                ContextCompat.getColor(context, R.color.black_50)
            )
        }
        val rootView = helper.getView<ConstraintLayout>(R.id.rootView)
        // The listener is replaced on every bind, so a tap always uses the id of the item
        // currently shown.
        rootView.setOnClickListener {
            RouteTo.baseAppWeb("${H5Address.REFUND_DETAIL}?chargeRecordId=${item.chargeRecordId}")
        }
    }
}
