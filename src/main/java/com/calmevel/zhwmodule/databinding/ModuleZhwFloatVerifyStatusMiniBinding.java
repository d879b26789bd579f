/*
 * Inflates a layout that needs no child lookups, so the binding holds only the root, which must be
 * a RoundLinearLayout. Both inflate overloads end in bind, which checks for null and casts the
 * root.
 */
package com.calmevel.zhwmodule.databinding;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.layout.RoundLinearLayout;

public final class ModuleZhwFloatVerifyStatusMiniBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  public ModuleZhwFloatVerifyStatusMiniBinding(@NonNull RoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatVerifyStatusMiniBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatVerifyStatusMiniBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root rather than parent.
    View root = inflater.inflate(LayoutIds.module_zhw_float_verify_status_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatVerifyStatusMiniBinding bind(@NonNull View rootView) {
    // No findViewById call is made here to fail on a null root, and casting null succeeds in Java,
    // so without this check the binding would silently hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ModuleZhwFloatVerifyStatusMiniBinding((RoundLinearLayout) rootView);
  }
}
