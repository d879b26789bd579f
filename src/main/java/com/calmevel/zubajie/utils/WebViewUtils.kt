/*
 * On Android P and later, gives WebView a data directory suffix taken from the current process
 * name whenever that name differs from the package name. This keeps secondary processes from
 * sharing the main process's WebView directory; any exception is printed and swallowed.
 */
package com.calmevel.zubajie.utils

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.annotation.Keep
import com.blankj.utilcode.util.ProcessUtils

@Keep
class WebViewUtils {
    companion object {
        @JvmStatic
        fun fixBug(context: Context) {
            // WebView only accepts a suffix before any WebView is created in the process, so this
            // must run early.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (context.packageName != ProcessUtils.getCurrentProcessName()) {
                        WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }
}
