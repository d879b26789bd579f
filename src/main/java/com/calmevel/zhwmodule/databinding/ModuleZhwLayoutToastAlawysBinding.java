/*
 * Inflates a LinearLayout-rooted layout and exposes a FrameLayout child and a text child as final
 * fields. The three-argument inflate creates the tree, adds it to a parent only when asked, and
 * always returns the result of bind. bind looks up the two children by id in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwLayoutToastAlawysBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btn;

  @NonNull
  public final TextView toastText;

  public ModuleZhwLayoutToastAlawysBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btn, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.btn = btn;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwLayoutToastAlawysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwLayoutToastAlawysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(LayoutIds.module_zhw_layout_toast_alawys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwLayoutToastAlawysBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // btn is resolved before toast_text, so if both are missing, the error names btn.
      id = R.id.btn;
      FrameLayout btn = (FrameLayout) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // The resource id is toast_text while the field is toastText; this line is where the two
      // names are tied together.
      id = R.id.toast_text;
      TextView toastText = (TextView) rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though both
      // children were found.
      return new ModuleZhwLayoutToastAlawysBinding((LinearLayout) rootView, btn, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
