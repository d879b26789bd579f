/*
 * Binds the loading view layout, a LinearLayout root holding one ImageView. inflate creates the
 * layout from its id and passes the root to bind. bind looks up the ImageView and either returns
 * the binding or throws with the missing view's resource name.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LibCloudGameCloudLibViewLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView loadingView;

    public LibCloudGameCloudLibViewLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibCloudGameCloudLibViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibCloudGameCloudLibViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only to resolve the root's layout params, and attaching happens just
        // below. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(LayoutIds.lib_cloud_game_cloud_lib_view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibCloudGameCloudLibViewLoadingBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.loadingView;
            // The cast throws ClassCastException if the view with this id is not an ImageView.
            ImageView loadingView = (ImageView) rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            return new LibCloudGameCloudLibViewLoadingBinding((LinearLayout) rootView, loadingView);
        }
        // getResourceName gives the package:type/entry form, so the message names the view rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
