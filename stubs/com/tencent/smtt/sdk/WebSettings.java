/* Stand-in for the Tencent X5 web view (not served): the called settings, passed to Android's WebSettings. */
package com.tencent.smtt.sdk;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    public boolean getAllowFileAccess() {
        return settings.getAllowFileAccess();
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        settings.setUserAgentString(userAgent);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }
}
