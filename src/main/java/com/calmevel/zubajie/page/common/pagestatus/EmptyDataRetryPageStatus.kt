/*
 * Describes the empty-data page state with retry for BasePageStatus: its layout, retry button id
 * and status id, plus a hook that writes tip text into the empty-message label.
 */
package com.calmevel.zubajie.page.common.pagestatus

import android.widget.TextView
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.vallario.base.status.BasePageStatus

class EmptyDataRetryPageStatus : BasePageStatus() {

    override fun getLayoutResId() = R.layout.mult_state_empty_retry

    override fun getRetryButtonId() = R.id.retryBtn

    override fun initData() {
        // 此处可以拿到控件刷新默认 提示 图片
    }

    /**
     * A null tip is set as-is, which leaves the label blank.
     */
    override fun updateTips(tips: String?) {
        // 根据传入的提示 语 更新 控件
        findViewById<TextView>(R.id.tv_empty_msg)?.text = tips
    }

    override fun getPageStatusId() = PageStatus.STATUS_EMPTY_DATA_RETRY

}
