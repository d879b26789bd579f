/* Stand-in for XPopup (not served): the cancel button's listener of a confirm popup. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
