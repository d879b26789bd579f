/*
 * Hosts an X5 WebView page whose address comes from the web_url intent extra. onCreate runs in a
 * fixed order: it sets the keyboard mode from the URL's keyboardModel query, reads the intent
 * parameters, styles the status bar, then sets up the WebView (clients, the JsApi bridge and the
 * first load). The WebViewClient keeps currentUrl in step with navigation and restyles the bars
 * for each page. It also closes the screen on close URLs or after handing weixin links to another
 * app. File picks and Tencent auth results come back through onActivityResult, and on the app's
 * own pages a JS canGoBack handler may decide back presses.
 */
package com.calmevel.zubajie.base

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import app.ui.popup.helper.DisplayUtils
import com.gyf.immersionbar.ImmersionBar
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.calmevel.lszh.R
import com.calmevel.track.TrackBuilder
import com.calmevel.zubajie.databinding.ActivityBaseWebViewBinding
import com.calmevel.zubajie.extension.isVisibility
import com.calmevel.zubajie.page.order.bean.PaySuccessEvent
import com.vallario.base.viewmodel.BaseViewModel
import com.vallario.expand.safeGet
import com.vallario.expand.safetyExecute
import com.vallario.result.api.SinglePhotoUriLauncher
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.tauth.Tencent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses supply onWebLoadComplete. The layout is always ActivityBaseWebViewBinding, whatever
 * VB is. The unchecked-cast suppression covers the raw ValueCallback casts in the file chooser
 * handlers.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseWebViewActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseLocalActivity<VM, ActivityBaseWebViewBinding>() {

    /**
     * Full-screen view the page hands over through onShowCustomView; it is kept so that
     * onHideCustomView can remove it from flWebContent.
     */
    private var customView: View? = null
    /**
     * Pending callback from the legacy openFileChooser path; onActivityResult answers and clears
     * it for FILECHOOSER_RESULTCODE.
     */
    private var mUploadCallback: ValueCallback<Uri?>? = null
    /**
     * Pending callback from onShowFileChooser; onActivityResult answers it with one Uri or an
     * empty array for FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
     */
    private var mUploadCallbackForAndroid5: ValueCallback<Array<Uri>?>? = null
    /**
     * The two request codes tell onActivityResult which pending callback the picked file belongs
     * to.
     */
    private val FILECHOOSER_RESULTCODE = 1
    private val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2
    /**
     * Read from the translucent extra, default true. True hides the header and draws content under
     * a transparent status bar; false shows the header and fits system windows.
     */
    private var translucentBar: Boolean? = true
    /**
     * Last URL seen through the first load, navigation or page finish; getWebUrl, reloadPage,
     * tracking and isOneselfUrl all read it.
     */
    var currentUrl: String? = ""
    /**
     * Set when a weixin link is handed out; the next onResume then finishes the activity.
     */
    private var reStartClose: Boolean? = false
    var jsApi: JsApi? = null
    /**
     * Passed to ImmersionBar keyboardEnable. adapterKeyboard sets it before any bar styling, and
     * it is false only for keyboardModel=nothing.
     */
    private var isFixKeyboard = false

    /**
     * Runs after each page finishes so the bar style follows the page shown; other pages fall back
     * to the translucentBar style.
     */
    internal fun adapterThirdPartyUrlHeader(url: String?) {
        // qiyukf.com pages get their own status bar style
        if (url?.contains("qiyukf.com") == true) {
            // This style fits system windows so content starts below the status bar; header
            // visibility stays as the last adapterStatusBar call left it.
            ImmersionBar.with(this).apply {
                fitsSystemWindows(true)
                statusBarDarkFont(true)
                keyboardEnable(isFixKeyboard)
                statusBarColor(R.color.primaryColor)
                init()
            }
        } else {
            adapterStatusBar(translucentBar)
        }
    }

    private fun adapterStatusBar(translucentBar: Boolean?) {
        // The header is shown only when translucentBar is false; null counts as false here and in
        // the check below.
        getViewBinding().headerView.isVisibility(!(translucentBar ?: false))
        if (translucentBar == true) {
            ImmersionBar.with(this).apply {
                transparentStatusBar()
                fitsSystemWindows(false)
                statusBarDarkFont(true)
                keyboardEnable(isFixKeyboard)
                statusBarColor(R.color.primaryColor)
                init()
            }
        } else {
            ImmersionBar.with(this).apply {
                navigationBarColor(R.color.primaryColor)
                statusBarColor(R.color.primaryColor)
                fitsSystemWindows(true)
                keyboardEnable(isFixKeyboard)
                statusBarDarkFont(true)
                navigationBarDarkIcon(true)
                init()
            }
        }
    }

    /**
     * Bars are styled here through adapterStatusBar instead.
     */
    override fun isSetDefaultStatusConfig(): Boolean {
        return false
    }

    abstract fun onWebLoadComplete()

    /**
     * Reads keyboardModel from the query of getWebUrl. pan selects ADJUST_PAN; nothing selects
     * ADJUST_NOTHING and turns off ImmersionBar keyboard handling; any other value selects
     * ADJUST_RESIZE. Example: a/p?keyboardModel=pan&statusBar=24 gives ADJUST_PAN.
     */
    private fun adapterKeyboard() {
        safetyExecute {
            val webUrl = getWebUrl()
            isFixKeyboard = true
            if (!TextUtils.isEmpty(webUrl)) {
                val keyboardModel =
                    Uri.parse(webUrl!!).getQueryParameter("keyboardModel")
                if (keyboardModel == "pan") {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                } else if (keyboardModel == "nothing") {
                    isFixKeyboard = false
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                } else {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        }
    }


    override fun isEnableEventBus(): Boolean {
        return true
    }


    /**
     * Runs on the main thread after a payment succeeds and asks the bridge to refresh the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySucceedCallback(event: PaySuccessEvent) {
        jsApi?.refreshWebView()
    }

    /**
     * Adds whatever URL is current at call time as a business parameter.
     */
    override fun getTrackBuilder(): TrackBuilder {
        return super.getTrackBuilder().addParams("itemType","url")
            .addBusinessParams("url", currentUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        safetyExecute {
            getViewBinding().webView.apply {
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                settings.allowFileAccess = true
                val newUserAgent = settings.userAgentString + "quGameVersion/1.0.0"
                settings.userAgentString = newUserAgent
                webViewClient = object : WebViewClient() {

                    override fun onPageFinished(p0: WebView?, url: String?) {
                        super.onPageFinished(p0, url)
                        // Finished pages update currentUrl, so redirects carry into later reloads
                        // and back-navigation checks.
                        currentUrl = url
                        LogUtils.d("onPageFinished:$currentUrl")
                        adapterThirdPartyUrlHeader(url)

                    }

                    override fun onReceivedSslError(
                        p0: WebView?,
                        handler: SslErrorHandler?,
                        p2: SslError?
                    ) {
                        // Any SSL error cancels the request.
                        handler?.cancel()
                    }

                    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                        // Close URLs end the activity with the push-down animation; the method
                        // still returns the default decision afterwards.
                        currentUrl = url
                        if (url == "qugame://game.com/close" || "about:blank" == url) {
                            overridePendingTransition(
                                R.anim.tiny_push_up_in,
                                R.anim.tiny_push_down_out
                            )
                            finish()
                        }
                        // weixin scheme links open in package com.tencent.mm when it is installed.
                        // reStartClose is set either way, so returning to this screen closes it.
                        if (Uri.parse(url).scheme == "weixin") {
                            val isAppInstalled = AppUtils.isAppInstalled("com.tencent.mm")
                            if (isAppInstalled) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                intent.setPackage("com.tencent.mm")
                                startActivity(intent)
                            }
                            reStartClose = true
                        }
                        return super.shouldOverrideUrlLoading(webView, url)
                    }

                }
                webChromeClient = object : WebChromeClient() {
                    override fun onShowCustomView(
                        view: View?,
                        p1: IX5WebChromeClient.CustomViewCallback?
                    ) {
                        super.onShowCustomView(view, p1)
                        // The view is added on top of flWebContent and removed again in
                        // onHideCustomView.
                        customView = view
                        getViewBinding().flWebContent.addView(customView)
                    }

                    override fun onHideCustomView() {
                        super.onHideCustomView()
                        if (customView != null) {
                            getViewBinding().flWebContent.removeView(customView)
                        }
                    }

                    override fun onReceivedTitle(p0: WebView?, p1: String?) {
                        super.onReceivedTitle(p0, p1)
                        getViewBinding().headerView.setTitle(p1)
                    }

                    override fun onShowFileChooser(
                        p0: WebView?,
                        filePathCallback: ValueCallback<*>?,
                        p2: FileChooserParams?
                    ): Boolean {
                        // Only the first accept type becomes the picker's MIME type, and it is
                        // null when there are none. Returning true means onActivityResult will
                        // answer the callback later.
                        mUploadCallbackForAndroid5 = filePathCallback as ValueCallback<Array<Uri>?>?
                        var acceptTypes: String? = null
                        val params = p2?.acceptTypes?.toMutableList()
                        acceptTypes = if (p2 != null && params != null) safeGet(params, 0) else null
                        startActivityForResult(p2?.createIntent()?.apply {
                            type = acceptTypes
                        }, FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
                        return true
                    }

                    override fun openFileChooser(
                        p0: ValueCallback<*>?,
                        p1: String?,
                        p2: String?
                    ) {
                        super.openFileChooser(p0, p1, p2)
                        // Older chooser path: it offers openable content of type p1 through a
                        // system chooser.
                        mUploadCallback = p0 as ValueCallback<Uri?>?
                        val i = Intent(Intent.ACTION_GET_CONTENT)
                        i.addCategory(Intent.CATEGORY_OPENABLE)
                        i.type = p1
                        startActivityForResult(
                            Intent.createChooser(i, "File Chooser"),
                            FILECHOOSER_RESULTCODE
                        )
                    }
                }
                // The bridge's page-load-complete signal goes to the subclass hook. The same JsApi
                // also receives lifecycle calls, payment refreshes and Tencent auth results.
                jsApi = JsApi(this@BaseWebViewActivity, getViewBinding().webView)
                jsApi?.setPageLoadCompleteListener {
                    onWebLoadComplete()
                }
                addJsBridge(jsApi, null)
                addJavascriptInterface(ZhbJsApi(), "android")
                // getWebUrl adds the statusBar height parameter before the first load.
                currentUrl = getWebUrl()
                loadUrl(currentUrl)
            }
        }
    }

    /**
     * Loading about:blank first drops the current document before currentUrl is loaded again.
     */
    fun reloadPage() {
        getViewBinding().webView.loadUrl("about:blank")
        getViewBinding().webView.loadUrl(currentUrl)
    }

    private fun initParams() {
        translucentBar = intent.getBooleanExtra("translucent", true)
    }

    /**
     * The base is currentUrl once it is non-empty, otherwise the web_url extra. A statusBar
     * parameter with the status bar height in dp is appended with & or ?. Example: a 72 px bar at
     * density 3 turns a/p into a/p?statusBar=24 and a/p?x=1 into a/p?x=1&statusBar=24.
     */
    fun getWebUrl(): String {
        val url = if (TextUtils.isEmpty(currentUrl)) {
            intent.getStringExtra("web_url") ?: ""
        } else {
            currentUrl ?: ""
        }
        return if (url.contains("?")) {
            "$url&statusBar=${com.blankj.utilcode.util.SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())}"
        } else {
            "$url?statusBar=${com.blankj.utilcode.util.SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())}"
        }
    }

    /**
     * Steps back in WebView history only when both the bridge and the WebView allow it; otherwise
     * the activity handles the press.
     */
    private fun goBack() {
        val webView = getViewBinding().webView
        if (jsApi?.canGoBack == true && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    // Own pages, except the static game pages, may handle back navigation in JS
    private fun isOneselfUrl(): Boolean {
        // The static-game host is checked first because its name also contains the broader host; a
        // URL that throws while parsing counts as not own.
        var isOneself = false
        try {
            val host = Uri.parse(currentUrl).host
            if (host?.contains("static-game.app-vendor.example") == true) {
                return false
            }
            if (host?.contains("app-vendor.example") == true) {
                isOneself = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isOneself
    }

    override fun onBackPressed() {
        // Other pages go straight to goBack.
        if (!isOneselfUrl()) {
            goBack()
            return
        }
        try {
            // If the page defines canGoBack, it decides: a false answer leaves the press
            // unhandled, so the page keeps control. Without the handler, or when an exception is
            // thrown, goBack runs.
            getViewBinding().webView.hasJavascriptMethod("canGoBack") { exists ->
                if (exists) {
                    getViewBinding().webView.callHandler("canGoBack") { canGoBack: Boolean ->
                        if (canGoBack) {
                            goBack()
                        }
                    }
                } else {
                    goBack()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            goBack()
        }

    }

    private var photoUriLauncher: SinglePhotoUriLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the soft input mode is set on the window early and
        // isFixKeyboard is ready for adapterStatusBar below.
        adapterKeyboard()
        super.onCreate(savedInstanceState)
        photoUriLauncher = SinglePhotoUriLauncher(this)
        // Must precede adapterStatusBar, which reads translucentBar.
        initParams()
        adapterStatusBar(translucentBar)
        initWebView()
        getViewBinding().headerView.setOnLeftBtnClick {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Tencent SDK with the bridge's auth listener before the file
        // chooser codes are checked.
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            jsApi?.authListener
        )
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadCallback == null) return
            var result: Uri? = null
            // A cancelled pick or missing data sends null.
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            mUploadCallback?.onReceiveValue(result)
            mUploadCallback = null
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadCallbackForAndroid5 == null) return
            var result: Uri? = null
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            // A cancelled pick still answers with an empty array, so the page's chooser request
            // completes.
            if (result != null) {
                mUploadCallbackForAndroid5?.onReceiveValue(arrayOf(result))
                mUploadCallbackForAndroid5 = null
            } else {
                mUploadCallbackForAndroid5?.onReceiveValue(arrayOf())
                mUploadCallbackForAndroid5 = null
            }
            mUploadCallbackForAndroid5 = null
        }
    }

    override fun onStop() {
        super.onStop()
        jsApi?.onActivityStop()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView with the activity; onResume resumes it.
        getViewBinding().webView.onPause()
    }

    override fun onResume() {
        // Set after a weixin link is handed out; finish runs first, and super.onResume still runs
        // after it.
        if (reStartClose == true) {
            reStartClose = false
            finish()
        }
        super.onResume()
        jsApi?.onActivityResume()
        getViewBinding().webView.onResume()
    }

    override fun onDestroy() {
        // The bridge is notified before the base class tears down.
        jsApi?.onActivityDestroy()
        super.onDestroy()
        // Resumes WebView timers, which all WebViews in the process share.
        getViewBinding().webView.resumeTimers()
        // Teardown runs only on the main thread; on any other thread the WebView is left as is.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        getViewBinding().webView.loadUrl("about:blank")
        getViewBinding().webView.stopLoading()
        getViewBinding().webView.handler?.removeCallbacksAndMessages(null)
        getViewBinding().webView.removeAllViews()
        // Clearing the parent detaches the WebView before it is destroyed.
        val parent = getViewBinding().webView.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        getViewBinding().webView.webChromeClient = null
        getViewBinding().webView.webViewClient = null
        getViewBinding().webView.tag = null
        getViewBinding().webView.clearHistory()
        getViewBinding().webView.destroy()
    }
}
