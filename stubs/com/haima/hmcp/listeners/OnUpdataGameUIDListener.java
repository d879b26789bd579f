/* Stand-in for the Haima cloud-game SDK (not served): the outcome of updating a running game. */
package com.haima.hmcp.listeners;

public interface OnUpdataGameUIDListener {
    void success(boolean succeed);

    void fail(String msg);
}
