/*
 * Stand-in for the Tencent X5 web view (not served): browser-UI events of a WebView (full-screen
 * custom view, page title, file choosing). The defaults do nothing.
 */
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.view.View;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** filePathCallback receives a Uri[]; true when the chooser was opened. */
    @SuppressWarnings("rawtypes")
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams params) {
        return false;
    }

    /** The file chooser of old platforms; uploadFile receives a Uri. */
    @SuppressWarnings("rawtypes")
    public void openFileChooser(ValueCallback uploadFile, String acceptType, String capture) {
    }

    public abstract static class FileChooserParams {
        public abstract String[] getAcceptTypes();

        public abstract Intent createIntent();
    }
}
