/*
 * Binds view_cloud_game_type_1, whose root is a RoundLinearLayout, to its desc text and a nested
 * tipsLayout. bind checks both ids in order and throws NullPointerException naming the first
 * absent one. inflate builds the tree and optionally attaches it before calling bind.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ViewCloudGameType1Binding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Found by id, and findViewById also matches the root itself, so this is rootView only if the
   * root carries the tipsLayout id.
   */
  @NonNull
  public final RoundLinearLayout tipsLayout;

  public ViewCloudGameType1Binding(@NonNull RoundLinearLayout rootView, @NonNull TextView desc,
      @NonNull RoundLinearLayout tipsLayout) {
    this.rootView = rootView;
    this.desc = desc;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudGameType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudGameType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. A requested attach needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_cloud_game_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudGameType1Binding bind(@NonNull View rootView) {
    // After a break, id is the one whose lookup failed: R.id.desc if desc is absent, otherwise
    // R.id.tipsLayout.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      RoundLinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type.
      return new ViewCloudGameType1Binding((RoundLinearLayout) rootView, desc, tipsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
