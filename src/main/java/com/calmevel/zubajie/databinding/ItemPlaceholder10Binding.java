/*
 * Wraps the item_placeholder_10 layout, which has no child views to look up. bind only checks that
 * the root is non-null and stores it, and getRoot returns it unchanged.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemPlaceholder10Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemPlaceholder10Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceholder10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceholder10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_placeholder_10, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceholder10Binding bind(@NonNull View rootView) {
    // This check runs because @NonNull is not enforced at run time. A null root fails here with
    // the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so the layout's root may be any View type.
    return new ItemPlaceholder10Binding(rootView);
  }
}
