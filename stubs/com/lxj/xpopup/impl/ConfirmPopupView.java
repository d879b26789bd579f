/*
 * Stand-in for XPopup (not served): the built-in confirm popup of Builder.asConfirm, built in code:
 * title, text, and cancel/confirm buttons that call their listener, then close the popup unless the
 * builder's autoDismiss is off.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected View createImplView() {
        float dp = getResources().getDisplayMetrics().density;
        boolean dark = popupInfo.isDarkTheme;
        int textColor = dark ? Color.WHITE : Color.BLACK;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? Color.DKGRAY : Color.WHITE);
        bg.setCornerRadius(10 * dp);
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 18, textColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
        }
        TextView contentView = text(content, 15, textColor);
        contentView.setPadding(0, pad / 2, 0, pad);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!hideCancel) {
            TextView cancel = text(TextUtils.isEmpty(cancelText) ? "Cancel" : cancelText, 16, Color.GRAY);
            cancel.setPadding(pad, 0, pad, 0);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                if (popupInfo.autoDismiss) dismiss();
            });
            buttons.addView(cancel);
        }
        TextView confirm = text(TextUtils.isEmpty(confirmText) ? "OK" : confirmText, 16, 0xFF1E88E5);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        });
        buttons.addView(confirm);
        box.addView(buttons);
        box.setLayoutParams(new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LayoutParams.WRAP_CONTENT));
        return box;
    }

    private TextView text(CharSequence value, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }
}
