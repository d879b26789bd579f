/*
 * Holds typed references to the dialog_order_complaint_reason layout: a LinearLayout with a
 * dismiss image, a list of reasons, a title and two plain dismiss views. bind is the one place
 * views are found, and both inflate methods call it after inflating. A binding is only returned
 * when all five children exist, so every field is set on any instance bind produces.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class DialogOrderComplaintReasonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgDismiss;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDismiss;

    @NonNull
    public final View viewDismiss2;

    public DialogOrderComplaintReasonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDismiss, @NonNull RecyclerView rvReason,
            @NonNull TextView tvTitle, @NonNull View viewDismiss, @NonNull View viewDismiss2) {
        this.rootView = rootView;
        this.imgDismiss = imgDismiss;
        this.rvReason = rvReason;
        this.tvTitle = tvTitle;
        this.viewDismiss = viewDismiss;
        this.viewDismiss2 = viewDismiss2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root LinearLayout that contains all five bound children.
        return rootView;
    }

    @NonNull
    public static DialogOrderComplaintReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root's layout_ attributes are not applied
        // until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderComplaintReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the inflated root;
        // parent, when non-null, is still used for layout parameters, and attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.dialog_order_complaint_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderComplaintReasonBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it names the child that could not be
        // found.
        int id;
        // Lookups use the layout's underscore IDs such as img_dismiss while the fields use
        // camelCase names; the first missing child ends the block and no binding is built.
        missingId: {
            id = R.id.img_dismiss;
            ImageView imgDismiss = rootView.findViewById(id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.rv_reason;
            RecyclerView rvReason = rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_dismiss;
            View viewDismiss = rootView.findViewById(id);
            if (viewDismiss == null) {
                break missingId;
            }

            id = R.id.view_dismiss2;
            // viewDismiss and viewDismiss2 are fetched as plain View, so any view type with these
            // IDs is accepted here.
            View viewDismiss2 = rootView.findViewById(id);
            if (viewDismiss2 == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; another root type throws ClassCastException
            // here after all children were found.
            return new DialogOrderComplaintReasonBinding((LinearLayout) rootView, imgDismiss,
                    rvReason, tvTitle, viewDismiss, viewDismiss2);
        }
        // The numeric ID is turned into its package:type/entry name and reported as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
