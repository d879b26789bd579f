/*
 * Stand-in for the Alipay mobile RPC client (not served): makes the proxy of a remote service.
 */
package com.alipay.android.phone.mrpc.core;

public interface RpcFactory {
    <T> T getRpcProxy(Class<T> service, RpcParams params);
}
