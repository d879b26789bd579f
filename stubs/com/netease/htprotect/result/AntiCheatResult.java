/* Stand-in for the NetEase YiDun SDK (not served): a token answer (200 = ok). */
package com.netease.htprotect.result;

public class AntiCheatResult {
    public final int code;
    public final String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
