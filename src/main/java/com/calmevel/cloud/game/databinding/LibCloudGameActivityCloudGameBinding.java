/*
 * Holds typed references to the views of the cloud game activity layout: a FrameLayout root, a
 * CloudLoadingView and an HmcpVideoView. inflate builds the layout and hands its root to bind.
 * bind finds each child by id and fails fast with the resource name of the first one absent, so a
 * built binding never holds a null view.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.cloud.game.view.CloudLoadingView;
import com.haima.hmcp.widgets.HmcpVideoView;

public final class LibCloudGameActivityCloudGameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CloudLoadingView loading;

    @NonNull
    public final HmcpVideoView videoView;

    public LibCloudGameActivityCloudGameBinding(@NonNull FrameLayout rootView,
            @NonNull CloudLoadingView loading, @NonNull HmcpVideoView videoView) {
        this.rootView = rootView;
        this.loading = loading;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibCloudGameActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters from XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibCloudGameActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false still sizes the root by the parent's layout
        // params, and attaching is then done by hand. With attachToParent true, a null parent
        // throws at addView.
        View root = inflater.inflate(LayoutIds.lib_cloud_game_activity_cloud_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibCloudGameActivityCloudGameBinding bind(@NonNull View rootView) {
        // On any missing child view, id holds the id that was not found.
        int id;
        missingId: {
            id = R.id.loading;
            CloudLoadingView loading = (CloudLoadingView) rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.videoView;
            HmcpVideoView videoView = (HmcpVideoView) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new LibCloudGameActivityCloudGameBinding((FrameLayout) rootView, loading,
                    videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
