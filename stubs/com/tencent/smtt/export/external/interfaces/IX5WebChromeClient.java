/* Stand-in for the Tencent X5 web view (not served): holds the custom-view callback type. */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
