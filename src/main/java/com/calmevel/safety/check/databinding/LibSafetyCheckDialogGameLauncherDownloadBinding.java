/*
 * Binds the lib_safety_check_dialog_game_launcher_download layout to a holder with six child
 * references under a round linear root. The children include two GameComponent views and one
 * GameComponentOppo view. inflate creates the tree and defers to bind. bind finds each child in a
 * fixed order, stops at the first absent id, and passes the views to the constructor. The holder
 * keeps no other state, and every field is fixed once the holder is built.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.safety.check.widget.GameComponent;
import com.calmevel.safety.check.widget.GameComponentOppo;
import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

/**
 * Class for view lib_safety_check_dialog_game_launcher_download
 */
public final class LibSafetyCheckDialogGameLauncherDownloadBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * launcherGameItem and launcherItem share the GameComponent type but are looked up by different
   * ids, so they are separate views.
   */
  @NonNull
  public final GameComponent launcherGameItem;

  @NonNull
  public final GameComponentOppo launcherGameItemOppo;

  @NonNull
  public final GameComponent launcherItem;

  @NonNull
  public final AppButton rtNext;

  @NonNull
  public final TextView tvContent;

  public LibSafetyCheckDialogGameLauncherDownloadBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView imgDismiss, @NonNull GameComponent launcherGameItem,
      @NonNull GameComponentOppo launcherGameItemOppo, @NonNull GameComponent launcherItem,
      @NonNull AppButton rtNext, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgDismiss = imgDismiss;
    this.launcherGameItem = launcherGameItem;
    this.launcherGameItemOppo = launcherGameItemOppo;
    this.launcherItem = launcherItem;
    this.rtNext = rtNext;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckDialogGameLauncherDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckDialogGameLauncherDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached. It is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(LayoutIds.lib_safety_check_dialog_game_launcher_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckDialogGameLauncherDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_dismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.launcherGameItem;
      // The generic findViewById result is cast to GameComponent on assignment. A view with this
      // id but another class therefore throws ClassCastException instead of reaching the
      // missing-id path.
      GameComponent launcherGameItem = rootView.findViewById(id);
      if (launcherGameItem == null) {
        break missingId;
      }

      id = R.id.launcherGameItemOppo;
      GameComponentOppo launcherGameItemOppo = rootView.findViewById(id);
      if (launcherGameItemOppo == null) {
        break missingId;
      }

      id = R.id.launcherItem;
      GameComponent launcherItem = rootView.findViewById(id);
      if (launcherItem == null) {
        break missingId;
      }

      id = R.id.rt_next;
      AppButton rtNext = rootView.findViewById(id);
      if (rtNext == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast throws ClassCastException
      // if the inflated top-level view is not a RoundLinearLayout.
      return new LibSafetyCheckDialogGameLauncherDownloadBinding((RoundLinearLayout) rootView,
          imgDismiss, launcherGameItem, launcherGameItemOppo, launcherItem, rtNext, tvContent);
    }
    // id still holds the value from the failed lookup. For example, it is R.id.rt_next if the
    // first four lookups succeeded and rt_next did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
