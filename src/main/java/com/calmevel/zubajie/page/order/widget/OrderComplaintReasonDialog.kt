/*
 * Shows a bottom sheet of complaint reasons grouped by ComplaintBean. Picking a child item records
 * the choice by setting isSelected on the shared items, then closes the sheet. The caller's list
 * and the adapter hold the same item objects, so after callBack runs the caller can read the
 * selection from its own data. The three close controls also run callBack, so callBack means the
 * sheet closed, not that a reason was chosen.
 */
package com.calmevel.zubajie.page.order.widget

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevel.lszh.R
import com.calmevel.zubajie.databinding.DialogOrderComplaintReasonBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.order.adapter.ComplaintReasonAdapter
import com.calmevel.zubajie.page.order.bean.ComplaintBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * 申诉原因选择弹框
 */
class OrderComplaintReasonDialog(
    context: Context,
    private var mReasonTypes: List<ComplaintBean>,
    private var callBack: () -> Unit,
) : BottomPopupView(context) {

    private val viewBinding by lazy {
        DialogOrderComplaintReasonBinding.bind(popupImplView)
    }

    /**
     * toMutableList copies only the list, not the items, so the isSelected changes made through
     * mReasonTypes are what the adapter draws.
     */
    private val mComplaintReasonAdapter = ComplaintReasonAdapter(mReasonTypes.toMutableList()) { groupId, childId ->
        /**@ 刷新列表 */
        mReasonTypes.forEach {
            it.complaintTypeList?.forEach { item ->
                item.isSelected = false
            }
        }
        mReasonTypes.safeGet(groupId)?.complaintTypeList.safeGet(childId)?.isSelected = true
        notifyRv()

        // dismissWith runs callBack only after the dismissal finishes, so the caller reads the
        // selection once the sheet is gone.
        dismissWith {
            callBack.invoke()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyRv() {
        mComplaintReasonAdapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.apply {
            viewDismiss2.setOnClickListener {
                dismissWith {
                    callBack.invoke()
                }
            }
            viewDismiss.setOnClickListener {
                dismissWith {
                    callBack.invoke()
                }
            }
            imgDismiss.setOnClickListener {
                dismissWith {
                    callBack.invoke()
                }
            }

            rvReason.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mComplaintReasonAdapter
            }
        }

    }

    fun showDialog() {
        val builder = XPopup.Builder(context)
        // Touching outside dismisses through the library rather than these dismissWith handlers,
        // so no shown code invokes callBack on that path; back press does nothing.
        builder.dismissOnTouchOutside(true)
        builder.dismissOnBackPressed(false)
        builder.autoDismiss(false)
        builder.asCustom(this)
        show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_order_complaint_reason
}
