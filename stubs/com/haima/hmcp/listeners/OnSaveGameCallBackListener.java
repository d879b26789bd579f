/* Stand-in for the Haima cloud-game SDK (not served): whether a game save is pending. */
package com.haima.hmcp.listeners;

public interface OnSaveGameCallBackListener {
    void success(boolean result);

    void fail(String msg);
}
