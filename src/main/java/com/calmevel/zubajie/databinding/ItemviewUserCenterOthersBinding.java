/*
 * Wraps the itemview_user_center_others layout, whose root is a RoundConstraintLayout holding one
 * RecyclerView with ID recyclerView. Both inflate overloads route to bind, which finds that view
 * and builds the binding, or throws naming the ID when it is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ItemviewUserCenterOthersBinding implements ViewBinding {
    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemviewUserCenterOthersBinding(@NonNull RoundConstraintLayout rootView,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemviewUserCenterOthersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterOthersBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root; when attachToParent is true, the
        // root is added to parent below, which then must be non-null.
        View root = inflater.inflate(R.layout.itemview_user_center_others, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterOthersBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child the block has one failure exit: a failed lookup breaks to
        // the throw below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RoundConstraintLayout, or this cast throws ClassCastException.
            return new ItemviewUserCenterOthersBinding((RoundConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
