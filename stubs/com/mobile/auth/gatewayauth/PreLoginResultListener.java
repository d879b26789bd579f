/* Stand-in for the Aliyun one-key login SDK (not served): the result of preparing a login. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
