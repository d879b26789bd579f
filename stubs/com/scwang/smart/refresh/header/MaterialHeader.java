/*
 * Stand-in for SmartRefreshLayout's material header (not served for androidx): a spinner over the
 * top of the content, shown while the list is pulled down or refreshing.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialHeader extends FrameLayout {
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        params.topMargin = size / 2;
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, params);
        setVisibility(INVISIBLE);
    }

    /** Opens (shows) the header by itself; true when it did. */
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        setVisibility(VISIBLE);
        return true;
    }
}
