/*
 * Stand-in for the Alipay device-security SDK (not served; a sign-in/risk service is not rebuilt).
 * No token service is here, so every token request answers at once with no token.
 */
package com.alipay.apmobilesecuritysdk.face;

import android.content.Context;

import java.util.Map;

public class APSecuritySdk {

    public interface InitResultListener {
        void onResult(TokenResult tokenResult);
    }

    public static class TokenResult {
        public String apdidToken;
    }

    public static APSecuritySdk getInstance(Context context) {
        return new APSecuritySdk();
    }

    public void initToken(int mode, Map<String, String> args, InitResultListener listener) {
        if (listener != null) {
            listener.onResult(null);
        }
    }
}
