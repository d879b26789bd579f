/*
 * Binds the mult_state_loading layout, a LinearLayout root holding one TextView, to typed fields.
 * Both inflate overloads end in bind, which returns a binding only when that TextView is found and
 * throws otherwise.
 */
package com.vallario.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallario.base.R;

public final class MultStateLoadingBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView tvLoadingMsg;

    public MultStateLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLoadingMsg) {
        this.rootView = rootView;
        this.tvLoadingMsg = tvLoadingMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached during inflation, so the result is the layout root rather than parent,
        // which is what bind casts.
        View root = inflater.inflate(R.layout.mult_state_loading, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultStateLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            // The single required child: if it is absent, id still holds R.id.tv_loading_msg, and
            // the exception reports its resource name.
            id = R.id.tv_loading_msg;
            TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMsg == null) {
                break missingId;
            }

            // Any root that is not a LinearLayout throws ClassCastException at this cast.
            return new MultStateLoadingBinding((LinearLayout) rootView, tvLoadingMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
