/*
 * Holds the cloud-game layout's ConstraintLayout root and its four child views. Both inflate
 * methods end in bind, which finds each child by id in a fixed order and either returns a filled
 * holder or throws, naming the first id that was not found.
 */
package com.calmevel.cloud.game.databinding;

import com.calmevel.lszh.R;

import app.res.strings.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.cloud.game.view.CloudGameDebugView;
import com.calmevel.cloud.game.view.CommonTipsView;
import com.calmevel.cloud.game.view.GameSettingPanelView;
import com.calmevel.cloud.game.view.RenewalTipsView;

public final class LibCloudGameViewCloudGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTipsView commonTipsView;

  @NonNull
  public final CloudGameDebugView debugView;

  @NonNull
  public final GameSettingPanelView gamePanelView;

  @NonNull
  public final RenewalTipsView renewalTipsView;

  public LibCloudGameViewCloudGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTipsView commonTipsView, @NonNull CloudGameDebugView debugView,
      @NonNull GameSettingPanelView gamePanelView, @NonNull RenewalTipsView renewalTipsView) {
    this.rootView = rootView;
    this.commonTipsView = commonTipsView;
    this.debugView = debugView;
    this.gamePanelView = gamePanelView;
    this.renewalTipsView = renewalTipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCloudGameViewCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCloudGameViewCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this call return the layout root rather than parent, while a given
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.lib_cloud_game_view_cloud_game, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCloudGameViewCloudGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and reaches the throw with id still set to the failing lookup. For
    // example, if gamePanelView is absent, id is R.id.gamePanelView and renewalTipsView is never
    // searched.
    missingId: {
      id = R.id.commonTipsView;
      CommonTipsView commonTipsView = rootView.findViewById(id);
      if (commonTipsView == null) {
        break missingId;
      }

      id = R.id.debugView;
      CloudGameDebugView debugView = rootView.findViewById(id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.gamePanelView;
      GameSettingPanelView gamePanelView = rootView.findViewById(id);
      if (gamePanelView == null) {
        break missingId;
      }

      id = R.id.renewalTipsView;
      RenewalTipsView renewalTipsView = rootView.findViewById(id);
      if (renewalTipsView == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LibCloudGameViewCloudGameBinding((ConstraintLayout) rootView, commonTipsView,
          debugView, gamePanelView, renewalTipsView);
    }
    // getResourceName returns the package:type/entry form, so the message names the child instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
