/*
 * Keeps typed references to the lib_safety_check_dialog_plugin_banned layout's round root, a text
 * view, an image view and an AppButton. Both inflate overloads build the view tree and always go
 * through bind, so both paths share the same checks. bind either returns a complete holder or
 * throws for the first absent child.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

/**
 * Class for view lib_safety_check_dialog_plugin_banned
 */
public final class LibSafetyCheckDialogPluginBannedBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final AppButton okBtn;

  public LibSafetyCheckDialogPluginBannedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView desc, @NonNull ImageView imgDismiss, @NonNull AppButton okBtn) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgDismiss = imgDismiss;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckDialogPluginBannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckDialogPluginBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lib_safety_check_dialog_plugin_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckDialogPluginBannedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is desc, imgDismiss, okBtn. That order decides which id is named when
      // more than one is absent.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout, so binding a tree whose top view is another class
      // fails here even with every child present.
      return new LibSafetyCheckDialogPluginBannedBinding((RoundLinearLayout) rootView, desc,
          imgDismiss, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
