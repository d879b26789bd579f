/*
 * Gives typed access to the await-owner-authorization layout: a ConstraintLayout root holding a
 * close ImageView, a content LinearLayout and a time TextView. It has the same views as the assist
 * layout's binding minus the banner. inflate creates the tree, and bind resolves the three
 * children. bind throws with the resource name of the first child it cannot find.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwFloatAwaitOwnerAuthorizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeFloatBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeView;

  public ModuleZhwFloatAwaitOwnerAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeFloatBtn, @NonNull LinearLayout contentLayout,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.closeFloatBtn = closeFloatBtn;
    this.contentLayout = contentLayout;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatAwaitOwnerAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and other layout_ attributes are not applied.
    // Whoever adds the view later supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatAwaitOwnerAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_await_owner_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatAwaitOwnerAuthorizationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // findViewById also matches the root itself and any nested descendant, so the three IDs may
    // sit at any depth of the tree.
    missingId: {
      id = R.id.closeFloatBtn;
      ImageView closeFloatBtn = rootView.findViewById(id);
      if (closeFloatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      return new ModuleZhwFloatAwaitOwnerAuthorizationBinding((ConstraintLayout) rootView,
          closeFloatBtn, contentLayout, timeView);
    }
    // getResourceName turns the int ID back into its package:type/entry text. For example, a
    // missing timeView gives a message ending in id/timeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
