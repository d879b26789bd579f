/*
 * Turns a face-verification result into main-thread feedback: success runs the given callback, and
 * failure shows the error message as a short toast.
 */
package com.calmevel.zhwmodule

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils

class FaceVerifyResultCallback(
    private val successCallBack: () -> Unit,
    private val context: Context
) : (Boolean, String, Long) -> Unit {
    override fun invoke(success: Boolean, errorMsg: String, orderId: Long) {
        // Switching to the UI thread lets this be invoked from any thread.
        ThreadUtils.runOnUiThread {
            if (success) {
                successCallBack.invoke()
            } else {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

}
