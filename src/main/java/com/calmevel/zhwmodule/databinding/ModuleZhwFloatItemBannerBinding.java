/*
 * Wraps the item-banner layout, whose root is itself an ImageView with no children to look up.
 * bind casts the given view instead of searching by ID, so rootView and imageView refer to the
 * same object.
 */
package com.calmevel.zhwmodule.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwFloatItemBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  public ModuleZhwFloatItemBannerBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatItemBannerBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass both casts below, since casting null succeeds,
    // and would be stored in the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new ModuleZhwFloatItemBannerBinding((ImageView) rootView, imageView);
  }
}
