/*
 * Wraps the activity_qi_yu_jump layout, which exposes only its ConstraintLayout root. inflate
 * creates that tree and bind wraps the root directly, with no child lookups.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ActivityQiYuJumpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityQiYuJumpBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQiYuJumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQiYuJumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qi_yu_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQiYuJumpBinding bind(@NonNull View rootView) {
        // Casting null never throws, so without this check a null root would be stored and
        // returned later by getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
        return new ActivityQiYuJumpBinding((ConstraintLayout) rootView);
    }
}
