/*
 * Stand-in for XPopup (not served): the entry point and its Builder. Called members only: the
 * builder gathers the flags callers set into a PopupInfo and hands it to the popup (asCustom), or
 * makes a built-in confirm popup or image viewer.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.List;

public class XPopup {
    /** Default length of a popup's show/hide animation, in milliseconds. */
    public static int getAnimationDuration() {
        return 300;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) { info.dismissOnBackPressed = value; return this; }
        public Builder dismissOnTouchOutside(boolean value) { info.dismissOnTouchOutside = value; return this; }
        public Builder autoDismiss(boolean value) { info.autoDismiss = value; return this; }
        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }
        public Builder hasBlurBg(boolean value) { info.hasBlurBg = value; return this; }
        public Builder hasStatusBar(boolean value) { info.hasStatusBar = value; return this; }
        public Builder shadowBgColor(int color) { info.shadowBgColor = color; return this; }
        public Builder isDestroyOnDismiss(boolean value) { info.isDestroyOnDismiss = value; return this; }
        public Builder isDarkTheme(boolean value) { info.isDarkTheme = value; return this; }
        public Builder isViewMode(boolean value) { info.isViewMode = value; return this; }
        public Builder isClickThrough(boolean value) { info.isClickThrough = value; return this; }
        public Builder isRequestFocus(boolean value) { info.isRequestFocus = value; return this; }
        public Builder autoOpenSoftInput(boolean value) { info.autoOpenSoftInput = value; return this; }
        public Builder autoFocusEditText(boolean value) { info.autoFocusEditText = value; return this; }
        public Builder moveUpToKeyboard(boolean value) { info.moveUpToKeyboard = value; return this; }
        public Builder popupAnimation(PopupAnimation value) { info.popupAnimation = value; return this; }
        public Builder animationDuration(int millis) { info.animationDuration = millis; return this; }
        public Builder offsetX(int px) { info.offsetX = px; return this; }
        public Builder offsetY(int px) { info.offsetY = px; return this; }
        public Builder atView(View view) { info.atView = view; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel);
            asCustom(view);
            return view;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView view = new ImageViewerPopupView(context, srcView, currentPosition, urls,
                    srcViewUpdateListener, imageLoader);
            asCustom(view);
            return view;
        }
    }
}
