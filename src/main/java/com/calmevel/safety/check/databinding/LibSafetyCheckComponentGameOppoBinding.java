/*
 * Wraps the lib_safety_check_component_game_oppo layout and holds typed references to its round
 * root and six child views, so callers do not repeat lookups. Either inflate overload builds the
 * view tree and passes it to bind. Callers that already have a tree can call bind directly. bind
 * finds every required child by id and then builds the holder. All fields are final and set once
 * in the constructor, so a holder always reflects the tree it was bound to. getRoot returns the
 * same RoundConstraintLayout that bind received.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.layout.RoundConstraintLayout;

/**
 * Class for view lib_safety_check_component_game_oppo
 */
public final class LibSafetyCheckComponentGameOppoBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, typed as the layout's top-level container. bind casts the
   * root to this type, so a root of a different class fails at that cast.
   */
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final NetworkRoundImageView imgIcon;

  @NonNull
  public final ImageView imgInstallCorrect;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVersion;

  public LibSafetyCheckComponentGameOppoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull NetworkRoundImageView imgIcon, @NonNull ImageView imgInstallCorrect,
      @NonNull LinearLayout llTip, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgInstallCorrect = imgInstallCorrect;
    this.llTip = llTip;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckComponentGameOppoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckComponentGameOppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Attaching is done
    // separately below, so the returned view is the inflated layout rather than the parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(LayoutIds.lib_safety_check_component_game_oppo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckComponentGameOppoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      NetworkRoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_install_correct;
      ImageView imgInstallCorrect = rootView.findViewById(id);
      if (imgInstallCorrect == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LibSafetyCheckComponentGameOppoBinding((RoundConstraintLayout) rootView, imgIcon,
          imgInstallCorrect, llTip, tvName, tvTip, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
