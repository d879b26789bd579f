package com.mobile.auth.gatewayauth;

/** Stand-in (Aliyun one-key login): the result of preparing the login page. */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String message);
}
