/*
 * Stand-in for the Aliyun one-key login SDK (a sign-in service, not rebuilt). One-key login needs
 * the carrier's gateway over mobile data, which no machine here has: checking the environment,
 * preparing and asking for a token all report failure (code 600007 without a ready SIM card, else
 * 600008 for no carrier gateway) through the listeners, so callers fall back to SMS login. The
 * login page never opens, so closing it does nothing.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final Context context;
    private TokenResultListener tokenListener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context);
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    // The settings below are for the SDK's own login page, which never opens here.
    public void setAuthSDKInfo(String info) { }
    public void setAuthPageUseDayLight(boolean dayLight) { }
    public void setUIClickListener(AuthUIControlClickListener listener) { }
    public void setAuthUIConfig(AuthUIConfig config) { }
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) { }
    public void removeAuthRegisterXmlConfig() { }

    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void accelerateLoginPage(int timeoutMillis, PreLoginResultListener listener) {
        preLoginFailure(listener);
    }

    public void accelerateVerify(int timeoutMillis, PreLoginResultListener listener) {
        preLoginFailure(listener);
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        reportFailure();
    }

    public void quitLoginPage() { }
    public void hideLoginLoading() { }

    private void preLoginFailure(PreLoginResultListener listener) {
        if (listener != null) listener.onTokenFailed("", failure().toString());
    }

    private void reportFailure() {
        if (tokenListener != null) tokenListener.onTokenFailed(failure().toString());
    }

    private JSONObject failure() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean sim = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", sim ? "600008" : "600007");
            ret.put("msg", sim ? "carrier gateway unavailable" : "no SIM card ready");
        } catch (JSONException ignored) {
            // fixed keys and string values cannot fail
        }
        return ret;
    }
}
