/*
 * Exposes the views of the dialog_order_failed layout, a FrameLayout holding an icon, a rounded
 * content container, a title, a content text, a remark text and two rounded text views, as typed
 * final fields. Inflating through either inflate method or binding an existing tree both end in
 * bind, which looks up the seven children in order and fails on the first absent one. The class
 * reads views only; it sets no text, listeners or visibility.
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
import com.vallario.widget.layout.RoundLinearLayout;
import com.vallario.widget.widget.RoundTextView;

public final class DialogOrderFailedBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final RoundLinearLayout llContent;

    @NonNull
    public final RoundTextView tvCommit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RoundTextView tvRefund;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes references already resolved by bind and keeps them unchanged for the object's
     * lifetime; nothing here checks that the views belong to the same tree.
     */
    public DialogOrderFailedBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIcon,
            @NonNull RoundLinearLayout llContent, @NonNull RoundTextView tvCommit,
            @NonNull TextView tvContent, @NonNull RoundTextView tvRefund,
            @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.llContent = llContent;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvRefund = tvRefund;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root; the seven bound children all live inside it.
        return rootView;
    }

    @NonNull
    public static DialogOrderFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no container and no attachment, so the root has no layout
        // parameters from a parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root, while a non-null
        // parent still gives that root its layout parameters; the addView below does the attaching
        // when asked.
        View root = inflater.inflate(R.layout.dialog_order_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderFailedBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so the failure message can name it after a break.
        int id;
        // Lookups run in a fixed order and any null exits the block at once; a tree missing both
        // tv_content and tv_title reports only tv_content.
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.ll_content;
            RoundLinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // This ID is camelCase tvCommit, unlike the underscore IDs of the other children, so
            // the layout must declare it with that exact name for the lookup to succeed.
            id = R.id.tvCommit;
            RoundTextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            RoundTextView tvRefund = rootView.findViewById(id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the bound root to be a FrameLayout; a different root type throws
            // ClassCastException once every child has been found.
            return new DialogOrderFailedBinding((FrameLayout) rootView, imgIcon, llContent,
                    tvCommit, tvContent, tvRefund, tvRemark, tvTitle);
        }
        // Converts the failing ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
