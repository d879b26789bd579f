/*
 * Holds the debug layout's LinearLayout root and its five buttons. bind searches the root's tree
 * for each button in a fixed order and returns a holder only when all five are present. The first
 * missing button stops the search, and its id names the thrown exception. Both inflate methods
 * create the tree and then hand it to bind.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LibCloudGameViewCloudGameDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button exitGame;

  @NonNull
  public final Button launchGame;

  @NonNull
  public final Button queryAllData;

  @NonNull
  public final Button updateBtn;

  public LibCloudGameViewCloudGameDebugBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteBtn, @NonNull Button exitGame, @NonNull Button launchGame,
      @NonNull Button queryAllData, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.exitGame = exitGame;
    this.launchGame = launchGame;
    this.queryAllData = queryAllData;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCloudGameViewCloudGameDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCloudGameViewCloudGameDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(LayoutIds.lib_cloud_game_view_cloud_game_debug, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCloudGameViewCloudGameDebugBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If deleteBtn and exitGame are found but launchGame is absent, the break leaves id at
    // R.id.launchGame and the last two buttons are never looked up.
    missingId: {
      id = R.id.deleteBtn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.exitGame;
      Button exitGame = rootView.findViewById(id);
      if (exitGame == null) {
        break missingId;
      }

      id = R.id.launchGame;
      Button launchGame = rootView.findViewById(id);
      if (launchGame == null) {
        break missingId;
      }

      id = R.id.queryAllData;
      Button queryAllData = rootView.findViewById(id);
      if (queryAllData == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LibCloudGameViewCloudGameDebugBinding((LinearLayout) rootView, deleteBtn, exitGame,
          launchGame, queryAllData, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
