/* Stand-in for the Haima cloud-game SDK (not served): the outcome of init. */
package com.haima.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();

    void fail(String msg);
}
