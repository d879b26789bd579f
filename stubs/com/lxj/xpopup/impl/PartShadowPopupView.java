/*
 * Stand-in for XPopup (not served): a popup that drops down under the builder's atView; only the
 * part of the window below that view is shaded.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(LayoutParams params) {
        int top = 0;
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            top = location[1] + popupInfo.atView.getHeight();
        }
        setPadding(0, top, 0, 0);
        params.gravity = Gravity.TOP;
        params.width = LayoutParams.MATCH_PARENT;
    }
}
