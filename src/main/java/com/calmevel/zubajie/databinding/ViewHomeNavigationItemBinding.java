/*
 * Gives typed access to an icon, a name label and an unreadNumber label of the
 * view_home_navigation_item layout, under a ConstraintLayout root. inflate builds the tree and may
 * attach it. bind looks up the three children in order. It returns the object when all are
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.work.R;

public final class ViewHomeNavigationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadNumber;

  public ViewHomeNavigationItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout, name and unreadNumber are named through com.calmevel.lszh.R in full because the
    // plain name R here refers to androidx.work.R.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.view_home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNavigationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike name and unreadNumber below, this id is read from the androidx.work.R class.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.unreadNumber;
      TextView unreadNumber = (TextView) rootView.findViewById(id);
      if (unreadNumber == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, and any other root type fails with
      // ClassCastException.
      return new ViewHomeNavigationItemBinding((ConstraintLayout) rootView, icon, name,
          unreadNumber);
    }
    // getResourceName resolves whichever R class supplied id, so the message names the missing
    // view in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
