/*
 * Wraps a layout whose LinearLayout root is the only view exposed. bind looks up no children: it
 * only rejects a null root and casts it.
 */
package com.calmevel.zhwmodule.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwFloatLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ModuleZhwFloatLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatLoadingBinding bind(@NonNull View rootView) {
    // No child lookup happens here that would otherwise fail on a null root, so this check is the
    // only null guard. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here instead of the
    // NullPointerException above.
    return new ModuleZhwFloatLoadingBinding((LinearLayout) rootView);
  }
}
