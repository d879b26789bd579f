/*
 * Inflates a layout with a LinearLayout root and keeps two text children as final fields, one
 * typed as AppCompatTextView. The three-argument inflate creates the tree, attaches it only when
 * asked, and then calls bind. bind resolves postScript and then toast_text, and throws a
 * NullPointerException naming the first one it cannot find, so a binding exists only when both
 * children are present.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ModuleZhwLayoutToastSuucessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView postScript;

  @NonNull
  public final TextView toastText;

  public ModuleZhwLayoutToastSuucessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView postScript, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.postScript = postScript;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwLayoutToastSuucessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwLayoutToastSuucessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root rather than parent, while parent still supplies layout params;
    // attaching happens below.
    View root = inflater.inflate(LayoutIds.module_zhw_layout_toast_suucess, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwLayoutToastSuucessBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.postScript;
      // The view with this id must be an AppCompatTextView or a subclass of it, or the cast throws
      // ClassCastException.
      AppCompatTextView postScript = (AppCompatTextView) rootView.findViewById(id);
      if (postScript == null) {
        break missingId;
      }

      // This is reached only if postScript was found; the resource is named toast_text while the
      // field is named toastText.
      id = R.id.toast_text;
      TextView toastText = (TextView) rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException after both
      // lookups have succeeded.
      return new ModuleZhwLayoutToastSuucessBinding((LinearLayout) rootView, postScript, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
