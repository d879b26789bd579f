/*
 * Binds the itemview_user_center_help layout, whose root is a LinearLayout, to typed fields for
 * its two children ll_help and tv_user_unread. The inflate overloads feed bind, which looks both
 * up by ID and throws, naming the first one it cannot find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserCenterHelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHelp;

    @NonNull
    public final TextView tvUserUnread;

    public ItemviewUserCenterHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHelp,
                                         @NonNull TextView tvUserUnread) {
        this.rootView = rootView;
        this.llHelp = llHelp;
        this.tvUserUnread = tvUserUnread;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemviewUserCenterHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; the view is attached by the addView
        // call below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.itemview_user_center_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterHelpBinding bind(@NonNull View rootView) {
        int id;
        // Checks ll_help before tv_user_unread, so when both are absent the error names ll_help.
        missingId: {
            id = R.id.ll_help;
            LinearLayout llHelp = rootView.findViewById(id);
            if (llHelp == null) {
                break missingId;
            }

            id = R.id.tv_user_unread;
            TextView tvUserUnread = rootView.findViewById(id);
            if (tvUserUnread == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemviewUserCenterHelpBinding((LinearLayout) rootView, llHelp, tvUserUnread);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
