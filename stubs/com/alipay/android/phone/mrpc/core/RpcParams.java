/*
 * Stand-in for the Alipay mobile RPC client (not served): the parameters of one RPC client.
 */
package com.alipay.android.phone.mrpc.core;

public class RpcParams {
    public String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
