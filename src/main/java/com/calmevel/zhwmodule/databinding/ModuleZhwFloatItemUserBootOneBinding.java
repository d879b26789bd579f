/*
 * Binds the user-boot-one item layout: a LinearLayout root with an ImageView and a tips TextView
 * somewhere beneath it. inflate loads the layout, and bind finds both children by ID, building the
 * holder only when each is present.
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
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwFloatItemUserBootOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tips;

  public ModuleZhwFloatItemUserBootOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatItemUserBootOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatItemUserBootOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToRoot stays false so the returned
    // view is this layout's root, which bind expects, even when attachToParent is true.
    View root = inflater.inflate(LayoutIds.module_zhw_float_item_user_boot_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatItemUserBootOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Unlike the banner and image item bindings, the ImageView here is a child found by ID
      // rather than the root itself.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ModuleZhwFloatItemUserBootOneBinding((LinearLayout) rootView, imageView, tips);
    }
    // If only tips is missing, id is R.id.tips at this point and the message ends with id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
