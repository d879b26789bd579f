/*
 * Binds a resolution list item, a LinearLayout root with a TextView name. bind finds the name view
 * and stores the root in two fields, rootView_ and rootView, which thus point to the same
 * LinearLayout. inflate builds the item from its layout id and passes the root to bind.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LibCloudGameItemResolutionInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView_;

    @NonNull
    public final TextView name;

    /**
     * bind sets this to the same object as rootView_, so for bindings built there the two are
     * interchangeable.
     */
    @NonNull
    public final LinearLayout rootView;

    public LibCloudGameItemResolutionInfoBinding(@NonNull LinearLayout rootView_,
            @NonNull TextView name, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.name = name;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns rootView_, the field bind fills from the view it was given.
        return rootView_;
    }

    @NonNull
    public static LibCloudGameItemResolutionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibCloudGameItemResolutionInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it;
        // with false, parent only shapes the root's layout params.
        View root = inflater.inflate(LayoutIds.lib_cloud_game_item_resolution_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibCloudGameItemResolutionInfoBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // One cast serves both root fields, and it throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new LibCloudGameItemResolutionInfoBinding(rootView_, name,
                    rootView_);
        }
        // Only the name lookup can reach here, so id is always R.id.name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
