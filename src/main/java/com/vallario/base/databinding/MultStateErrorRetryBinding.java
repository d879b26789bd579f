/*
 * Binds the mult_state_error_retry layout, a LinearLayout root with an ImageView, a retry Button
 * and a TextView, to typed fields. inflate always delegates to bind, which resolves the three
 * children in order and stops at the first one missing.
 */
package com.vallario.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallario.base.R;

public final class MultStateErrorRetryBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView imgError;

    @NonNull public final Button retryBtn;

    @NonNull public final TextView tvErrorMsg;

    public MultStateErrorRetryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError,
            @NonNull Button retryBtn, @NonNull TextView tvErrorMsg) {
        this.rootView = rootView;
        this.imgError = imgError;
        this.retryBtn = retryBtn;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultStateErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultStateErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root, which bind needs.
        // Attachment, when requested, happens in the next step.
        View root = inflater.inflate(R.layout.mult_state_error_retry, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultStateErrorRetryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Order is img_error, retryBtn, tv_error_msg. With img_error and retryBtn present but
            // tv_error_msg absent, id ends as R.id.tv_error_msg, and the thrown message names that
            // resource.
            id = R.id.img_error;
            ImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            id = R.id.retryBtn;
            Button retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all three lookups succeed.
            return new MultStateErrorRetryBinding((LinearLayout) rootView, imgError, retryBtn,
                    tvErrorMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
