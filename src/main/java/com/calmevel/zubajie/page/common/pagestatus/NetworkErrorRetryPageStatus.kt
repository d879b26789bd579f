/*
 * Describes the network-error page state with retry for BasePageStatus: layout, retry button id,
 * status id, and a hook that writes tip text into the error label.
 */
package com.calmevel.zubajie.page.common.pagestatus

import com.blankj.utilcode.util.LogUtils
import android.view.View
import android.widget.TextView
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.vallario.base.status.BasePageStatus

class NetworkErrorRetryPageStatus(
) : BasePageStatus() {
    override fun getLayoutResId() = R.layout.mult_network_state_error_retry

    override fun getRetryButtonId() = R.id.retryBtn

    override fun initData() {
        // 此处可以拿到控件刷新默认 提示 图片
    }

    override fun updateTips(tips: String?) {
        // 根据传入的提示 语 更新 控件
        findViewById<TextView>(R.id.tv_error_msg)?.text = tips ?: ""
        // Looks the label up again by id and logs it at debug level; a missing view prints as
        // null.
        LogUtils.d("${findViewById<View>(R.id.tv_error_msg)}")
    }


    override fun getPageStatusId() = PageStatus.STATUS_ERROR_RETRY
}
