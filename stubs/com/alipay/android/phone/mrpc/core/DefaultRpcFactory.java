/*
 * Stand-in for the Alipay mobile RPC client (not served). Its servers (Alipay's device-risk
 * reporting) are not rebuilt, so no service is reachable: every proxy is null, and the callers
 * then report nothing.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class DefaultRpcFactory implements RpcFactory {

    public DefaultRpcFactory(Context context) {
    }

    @Override
    public <T> T getRpcProxy(Class<T> service, RpcParams params) {
        return null;
    }
}
