/*
 * Holds typed references for the itemview_user_center_playing_item layout: a LinearLayout root
 * with an ImageFilterView img_app_icon and an AppCompatTextView tv_app_name. inflate builds the
 * view tree and hands its root to bind. bind looks up the two children in that order and calls the
 * constructor only if both exist; otherwise it throws with the first missing ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserCenterPlayingItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageFilterView imgAppIcon;

    @NonNull
    public final AppCompatTextView tvAppName;

    public ItemviewUserCenterPlayingItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull ImageFilterView imgAppIcon,
                                                @NonNull AppCompatTextView tvAppName) {
        this.rootView = rootView;
        this.imgAppIcon = imgAppIcon;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemviewUserCenterPlayingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewUserCenterPlayingItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root, which bind casts
        // to LinearLayout; a non-null parent here just provides layout params.
        View root = inflater.inflate(R.layout.itemview_user_center_playing_item, parent, false);
        // Manual attach; parent must be non-null for this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemviewUserCenterPlayingItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the throw below can name whichever child was not found
        // first.
        missingId: {
            id = R.id.img_app_icon;
            ImageFilterView imgAppIcon = rootView.findViewById(id);
            if (imgAppIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            AppCompatTextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ItemviewUserCenterPlayingItemBinding((LinearLayout) rootView, imgAppIcon, tvAppName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
