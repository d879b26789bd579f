/* Stand-in for XPopup (not served): the confirm button's listener of a confirm popup. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
