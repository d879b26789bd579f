/*
 * Holds the item-image layout, a single ImageView that is both the root and the only bound view.
 * Both inflate paths lead to bind, which checks the view for null and casts it without any ID
 * lookup.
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

public final class ModuleZhwFloatItemImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Both arguments are expected to be the same ImageView, as bind passes them; the constructor
   * does not check this.
   */
  public ModuleZhwFloatItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatItemImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed, which is why the null check above must run first. A root that is
    // not an ImageView fails here with ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new ModuleZhwFloatItemImageBinding((ImageView) rootView, imageView);
  }
}
