/*
 * Runs the callback on a ThreadUtils worker thread; its empty result and the success, cancel and
 * failure hooks do nothing.
 */
package com.library.im.task

import com.blankj.utilcode.util.ThreadUtils

class ReconnectTask(val callback: () -> Unit) : ThreadUtils.Task<String>() {

    override fun doInBackground(): String {
        callback()
        return ""
    }

    override fun onSuccess(result: String?) {

    }

    override fun onCancel() {

    }

    override fun onFail(t: Throwable?) {

    }
}
