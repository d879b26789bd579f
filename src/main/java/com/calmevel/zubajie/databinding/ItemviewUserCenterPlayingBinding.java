/*
 * Wraps the itemview_user_center_playing layout, a FrameLayout root holding one RecyclerView that
 * is looked up by ID recycle_view and exposed as recycleView. The inflate overloads create the
 * view tree and pass its root to bind, which either builds the binding or throws naming the
 * missing ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserCenterPlayingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    public ItemviewUserCenterPlayingBinding(@NonNull FrameLayout rootView,
                                            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemviewUserCenterPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterPlayingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params during inflation; attaching is left to
        // the addView call, which requires a non-null parent.
        View root = inflater.inflate(R.layout.itemview_user_center_playing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterPlayingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // Casting rootView requires the inflated or supplied root to be a FrameLayout.
            return new ItemviewUserCenterPlayingBinding((FrameLayout) rootView, recycleView);
        }
        // Reached only when recycle_view was not found under rootView; its resource name is used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
