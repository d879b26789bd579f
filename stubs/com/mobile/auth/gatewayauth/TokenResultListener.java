package com.mobile.auth.gatewayauth;

/** Stand-in (Aliyun one-key login): the token results, as JSON {code, msg, token}. */
public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
