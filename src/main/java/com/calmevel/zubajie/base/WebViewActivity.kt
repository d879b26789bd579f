/*
 * Shows a web page screen whose load is tracked through page statuses. The companion's open builds
 * the launch intent with the URL, the bar flag and an initial status, and the other openers build
 * a URL for it. With an initial status, initData posts a delayed timeout to the main-thread
 * handler. onWebLoadComplete then removes the timeout and shows success; if it does not run first,
 * the handler shows the retry status. onRetryClick reloads the page and arms a new timeout.
 */
package com.calmevel.zubajie.base

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.calmevel.common.pagestatus.PageStatus
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zubajie.databinding.ActivityBaseWebViewBinding
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.utils.WebUtils
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.safetyExecute
import java.util.HashMap

/**
 * 功能描述: 通用webview页面
 */
class WebViewActivity : BaseWebViewActivity<BaseViewModel, ActivityBaseWebViewBinding>() {

    /**
     * Message 10001 is the load timeout; it shows the web-load error status unless
     * onWebLoadComplete cancels it first.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 10001) {
                switchPageStatus(PageStatus.STATUS_WEB_LOAD_ERROR_RETRY, "网络不稳定，请尝试刷新页面")
            }
        }
    }

    override fun initData() {
        // -1 means open asked for no initial status, so the page shows success at once and no
        // timeout is armed.
        val pageStatus = intent.getIntExtra("pageStatus", -1)
        if (pageStatus != -1) {
            handler.sendEmptyMessageDelayed(10001, LOAD_TIME_OUT)
            switchPageStatus(pageStatus)
        } else {
            switchPageSucceedStatus()
        }
    }

    override fun createdObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending timeout so it cannot switch the status after the screen is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRetryClick() {
        reloadPage()
        switchPageStatus(PageStatus.STATUS_LOADING)
        handler.sendEmptyMessageDelayed(10001, LOAD_TIME_OUT)
    }

    override fun onWebLoadComplete() {
        // Removing the pending 10001 message is what keeps the error status from appearing after a
        // successful load.
        handler.removeCallbacksAndMessages(null)
        switchPageSucceedStatus()
    }

    companion object {

        /**
         * Milliseconds, so each load gets 10 seconds.
         */
        const val LOAD_TIME_OUT = 10000L

        fun open(context: Context, url: String?, translucentBar: Boolean = true, params: HashMap<String, String>? = null) {
            // 1 is chosen only when the config flag is true and WebUtils.isOneselfUrl accepts the
            // URL; -1 keeps initData from arming the timeout.
            val pageStatus =
                if (SystemConfigUtils.getSysConfigBean()?.isLoadingWebView == true &&
                    WebUtils.isOneselfUrl(url)
                ) {
                    1
                } else {
                    -1
                }
            val webUrl = WebUtils.addUrlParams(url, params)
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("web_url", webUrl)
            intent.putExtra("translucent", translucentBar)
            intent.putExtra("pageStatus", pageStatus)
            context.startActivity(intent)
        }

        fun openQiYuService(context: Context, fromType: String?) {
            safetyExecute {
                val builder = StringBuilder()
                if (!TextUtils.isEmpty(SystemConfigUtils.getSysConfigBean()?.qiYuServiceWebUrl)) {
                    builder.append(SystemConfigUtils.getSysConfigBean()?.qiYuServiceWebUrl)
                } else {
                    builder.append("https://api.host.example/web/quGame/qiyukf")
                }
                // A config URL that already carries '?' gets '&' instead; a null fromType is
                // written as the text null by the string template.
                if (builder.contains("?")) {
                    builder.append("&fromType=$fromType&userId=${UserManager.getUserId()}")
                } else {
                    builder.append("?fromType=$fromType&userId=${UserManager.getUserId()}")
                }
                val isQiyuHeader = SystemConfigUtils.getSysConfigBean()?.isQiyuHeader == true
                // The bar flag is the inverse of isQiyuHeader, so a missing config gives true.
                open(context, builder.toString(), !isQiyuHeader, null)
            }
        }

        /**
         * 自己服务器域名后面拼接字符串
         *
         * @param path 路径
         */
        @JvmStatic
        fun openSelfUrl(context: Context, path: String?) {
            var url = "https://api.host.example"
            // Both 'user/info' and '/user/info' end up as the host followed by '/user/info'.
            if (path?.startsWith("/") == true) {
                url += path
            } else {
                url += "/$path"
            }
            open(context, url, true, null)
        }
    }
}
