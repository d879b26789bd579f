/* Stand-in for the Haima cloud-game SDK (not served): the outcome of taking control of a cloud game. */
package com.haima.hmcp.listeners;

public interface OnContronListener {
    void pinCodeResult(boolean result, String cid, String pinCode, String msg);

    void contronResult(boolean success, String msg);

    void contronLost();
}
