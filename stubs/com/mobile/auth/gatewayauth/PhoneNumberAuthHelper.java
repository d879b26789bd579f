package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the Aliyun one-key phone login SDK (a sign-in service, not rebuilt): there is no
 * carrier network here, so the environment check and every token request fail (code 600008) and
 * the app falls back to its SMS login. Called members only.
 */
public class PhoneNumberAuthHelper {

    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"no carrier network\"}";

    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String info) {}

    public void setAuthPageUseDayLight(boolean dayLight) {}

    public void setAuthUIConfig(AuthUIConfig config) {}

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {}

    public void removeAuthRegisterXmlConfig() {}

    public void setUIClickListener(AuthUIControlClickListener listener) {}

    public void checkEnvAvailable(int type) {
        if (listener != null) listener.onTokenFailed(UNAVAILABLE);
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        listener.onTokenFailed("", "no carrier network");
    }

    public void accelerateVerify(int timeout, PreLoginResultListener listener) {
        listener.onTokenFailed("", "no carrier network");
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) listener.onTokenFailed(UNAVAILABLE);
    }

    public void quitLoginPage() {}

    public void hideLoginLoading() {}
}
