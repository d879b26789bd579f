/*
 * Describes the web-load-error page state with retry for BasePageStatus: layout, retry button id,
 * status id, and a hook that writes tip text into the error label.
 */
package com.calmevel.zubajie.page.common.pagestatus

import android.widget.TextView
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.vallario.base.status.BasePageStatus

class WebLoadErrorRetryPageStatus(
) : BasePageStatus() {
    override fun getLayoutResId() = R.layout.mult_web_load_error_retry

    override fun getRetryButtonId(): Int? = R.id.retryBtn

    override fun initData() {
        // 此处可以拿到控件刷新默认 提示 图片
    }

    /**
     * A null tip becomes an empty string.
     */
    override fun updateTips(tips: String?) {
        // 根据传入的提示 语 更新 控件
        findViewById<TextView>(R.id.tv_error_msg)?.text = tips ?: ""
    }


    override fun getPageStatusId() = PageStatus.STATUS_WEB_LOAD_ERROR_RETRY
}
