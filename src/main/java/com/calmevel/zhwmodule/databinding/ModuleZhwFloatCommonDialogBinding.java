/*
 * Holds the views of the common float dialog layout: a FrameLayout root with desc, mainBtn and
 * title, all plain TextView instances. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind looks up the three children in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwFloatCommonDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView mainBtn;

  @NonNull
  public final TextView title;

  public ModuleZhwFloatCommonDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull TextView mainBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.mainBtn = mainBtn;
    this.title = title;
  }

  /**
   * Returns the concrete FrameLayout type, which narrows the View declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and not
    // parent. The addView below then attaches it only on request.
    View root = inflater.inflate(LayoutIds.module_zhw_float_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatCommonDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // A null rootView throws NullPointerException here on the first lookup, before any ID is
      // reported.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.mainBtn;
      TextView mainBtn = rootView.findViewById(id);
      if (mainBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three lookups have found their views.
      return new ModuleZhwFloatCommonDialogBinding((FrameLayout) rootView, desc, mainBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
