/* Stand-in for the Tencent X5 web view (not served): answers an SSL error; cancel() stops the load. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
