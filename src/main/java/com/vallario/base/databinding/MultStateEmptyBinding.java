/*
 * Binds the mult_state_empty layout, a LinearLayout root with an ImageView and a TextView, to
 * typed fields. inflate funnels into bind, which returns a binding only when both children exist
 * and otherwise throws naming the first one missing.
 */
package com.vallario.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallario.base.R;

public final class MultStateEmptyBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView imgEmpty;

    @NonNull public final TextView tvEmptyMsg;

    public MultStateEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
            @NonNull TextView tvEmptyMsg) {
        this.rootView = rootView;
        this.imgEmpty = imgEmpty;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root itself, which
        // bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.mult_state_empty, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultStateEmptyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // img_empty is checked before tv_empty_msg; if both are missing, the exception names
            // img_empty because the first break wins.
            id = R.id.img_empty;
            ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new MultStateEmptyBinding((LinearLayout) rootView, imgEmpty, tvEmptyMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
