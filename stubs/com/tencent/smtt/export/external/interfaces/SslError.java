/* Stand-in for the Tencent X5 web view (not served): an SSL error of a page (used as a type only). */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
