/*
 * Shows a fixed web page in a WebView with JavaScript enabled, showing a loading indicator when a
 * page starts and dismissing it when the page finishes. All setup happens in initData, and
 * lazyInit and createdObserve are left empty.
 */
package com.calmevel.zubajie.page.user.fragment

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

import com.calmevel.zubajie.H5Address
import com.calmevel.zubajie.databinding.FragmentACAgreementBinding
import com.vallario.base.fragment.BaseFragment
import com.vallario.base.viewmodel.BaseViewModel

/**
 * 注销协议页面
 */
class ACAgreementFragment : BaseFragment<BaseViewModel, FragmentACAgreementBinding>() {
    override fun initData() {

        viewBinding.webView.loadUrl(H5Address.ACCOUNT_CANCEL)
        //开启Js支持
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Closes the indicator opened by showLoading in onPageStarted below.
                dismissLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoading()
            }
        }

    }

    override fun lazyInit() {

    }

    override fun createdObserve() {

    }
}
