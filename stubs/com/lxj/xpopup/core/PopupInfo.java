/*
 * Stand-in for XPopup (not served): the settings a builder hands to a popup. Defaults: closes on
 * back and outside touch, shaded background.
 */
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean hasStatusBar = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public boolean isViewMode = false;
    public boolean isClickThrough = false;
    public boolean isRequestFocus = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public PopupAnimation popupAnimation = null;
    public int animationDuration = XPopup.getAnimationDuration();
    public int offsetX = 0;
    public int offsetY = 0;
    public View atView = null;
}
