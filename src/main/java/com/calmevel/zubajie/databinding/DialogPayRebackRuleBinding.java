/*
 * Binds the dialog_pay_reback_rule layout, a FrameLayout with a close image, a title and a content
 * text, to typed final fields. bind does all lookups and both inflate methods call it, so each
 * instance comes only from a tree where the three children were found.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class DialogPayRebackRuleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DialogPayRebackRuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root containing the close image and both texts.
        return rootView;
    }

    @NonNull
    public static DialogPayRebackRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the root's layout_ attributes wait until it is added to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayRebackRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root; parent, if given, still
        // provides its layout parameters, and attaching is done below only when requested.
        View root = inflater.inflate(R.layout.dialog_pay_reback_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayRebackRuleBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a break leaves the failing one here.
        int id;
        // Three lookups in order; the first null exits the block and the exception below is thrown
        // instead of a binding.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; another type throws ClassCastException here.
            return new DialogPayRebackRuleBinding((FrameLayout) rootView, imgClose, tvContent,
                    tvTitle);
        }
        // The failing ID becomes its package:type/entry name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
