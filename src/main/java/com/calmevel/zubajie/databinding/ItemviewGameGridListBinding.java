/*
 * Holds typed references for a grid-row layout: a ConstraintLayout root with an icon ImageView, a
 * RoundFrameLayout and a name TextView. inflate builds the view tree from the layout resource and
 * hands it to bind. bind resolves each child by ID in turn and stops with a named exception at the
 * first one that is absent.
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

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundFrameLayout;

public final class ItemviewGameGridListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RoundFrameLayout rfContent;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views without checking them; only bind verifies that each one is present.
   */
  public ItemviewGameGridListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull RoundFrameLayout rfContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.rfContent = rfContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for that container, even though
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.itemview_game_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameGridListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so the child may sit at any depth;
      // if the found view has a different type, the assignment throws ClassCastException.
      ImageView imgIcon = rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }
      // Reached only once img_icon exists, so when several views are missing only the first in
      // this order is reported.
      RoundFrameLayout rfContent = rootView.findViewById(R.id.rf_content);
      if (rfContent == null) {
        id = R.id.rf_content;
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ItemviewGameGridListBinding((ConstraintLayout) rootView, imgIcon, rfContent,
          tvName);
    }
    // For example, if tv_name is absent, id holds R.id.tv_name and the message ends with a name of
    // the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
