/* Stand-in for the NetEase YiDun SDK (not served): told the outcome of init (200 = ok). */
package com.netease.htprotect;

public interface HTPCallback {
    void onReceive(int code, String msg);
}
