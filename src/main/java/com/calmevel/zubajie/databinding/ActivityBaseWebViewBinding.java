/*
 * Holds typed references to the views of R.layout.activity_base_web_view. bind finds a HeaderView
 * and a DWebView by id under a LinearLayout root, and inflate builds the tree first and then calls
 * bind. flWebContent is not looked up; it is the root itself, so it and rootView are one object.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.HeaderView;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.webview.DWebView;

public final class ActivityBaseWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, assigned in bind without a lookup.
     */
    @NonNull
    public final LinearLayout flWebContent;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final DWebView webView;

    public ActivityBaseWebViewBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout flWebContent, @NonNull HeaderView headerView,
                                       @NonNull DWebView webView) {
        this.rootView = rootView;
        this.flWebContent = flWebContent;
        this.headerView = headerView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout attributes are dropped; the caller adds the
        // view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            // Casting the root cannot break out. A root that is not a LinearLayout throws
            // ClassCastException here, so headerView and webView are checked only after the root
            // type is confirmed.
            LinearLayout flWebContent = (LinearLayout) rootView;

            id = R.id.headerView;
            HeaderView headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.webView;
            DWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityBaseWebViewBinding((LinearLayout) rootView, flWebContent, headerView,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
