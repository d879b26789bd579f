/*
 * Stand-in for ShadowLayout (not served): a FrameLayout whose background, once a setter is called,
 * is a rounded rectangle of the layout colour with the given stroke and corner radius (pixels).
 * It draws no shadow.
 */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeColor;
    private float strokeWidth;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutBackground(int color) {
        shape.setColor(color);
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        apply();
    }

    public void setCornerRadius(int radius) {
        shape.setCornerRadius(radius);
        apply();
    }

    private void apply() {
        shape.setStroke(Math.round(strokeWidth), strokeColor);
        if (getBackground() != shape) setBackground(shape);
        else invalidate();
    }
}
