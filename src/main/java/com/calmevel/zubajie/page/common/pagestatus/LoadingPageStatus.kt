/*
 * Describes the loading page state for BasePageStatus: its layout and status id, no retry button,
 * and a hook that writes tip text into the loading label.
 */
package com.calmevel.zubajie.page.common.pagestatus

import android.widget.TextView
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.lszh.R
import com.vallario.base.status.BasePageStatus

class LoadingPageStatus(
) : BasePageStatus() {

    public override fun getLayoutResId(): Int {
        return R.layout.mult_state_loading
    }

    /**
     * Null means this state reports no retry button id.
     */
    public override fun getRetryButtonId(): Int? {
        return null
    }

    public override fun initData() {
        // 此处可以拿到控件刷新默认 提示 图片
    }

    /**
     * A null tip becomes an empty string; if the layout has no such label, nothing is set.
     */
    override fun updateTips(tips: String?) {
        // 根据传入的提示 语 更新 控件
        findViewById<TextView>(R.id.tv_loading_msg)?.text = tips ?: ""
    }

    override fun getPageStatusId() = PageStatus.STATUS_LOADING
}
