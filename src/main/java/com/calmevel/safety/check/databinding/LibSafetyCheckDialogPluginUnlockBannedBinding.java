/*
 * Maps the lib_safety_check_dialog_plugin_unlock_banned layout onto a holder with five child views
 * under a round linear root. Among them are an EditText for input and two AppButton views. inflate
 * builds the tree and calls bind. bind resolves the children one by one and throws on the first
 * missing id. Fields are final, so pointing at a different tree requires a new holder.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

/**
 * Class for view lib_safety_check_dialog_plugin_unlock_banned
 */
public final class LibSafetyCheckDialogPluginUnlockBannedBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgDismiss;

  /**
   * This is the only editable child in the layout. The holder keeps the view rather than its text,
   * so reads through it see the current content.
   */
  @NonNull
  public final EditText inputView;

  @NonNull
  public final AppButton okBtn;

  public LibSafetyCheckDialogPluginUnlockBannedBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppButton cancelBtn, @NonNull TextView desc, @NonNull ImageView imgDismiss,
      @NonNull EditText inputView, @NonNull AppButton okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.desc = desc;
    this.imgDismiss = imgDismiss;
    this.inputView = inputView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckDialogPluginUnlockBannedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckDialogPluginUnlockBannedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root take layout
    // params from parent. The explicit addView below is then the only attach step.
    View root = inflater.inflate(LayoutIds.lib_safety_check_dialog_plugin_unlock_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckDialogPluginUnlockBannedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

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

      id = R.id.inputView;
      // Assignment casts to EditText, so a different widget class under inputView throws
      // ClassCastException instead of taking the missing-id exit.
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new LibSafetyCheckDialogPluginUnlockBannedBinding((RoundLinearLayout) rootView,
          cancelBtn, desc, imgDismiss, inputView, okBtn);
    }
    // Reached only through a break. For example, with cancelBtn and desc present but imgDismiss
    // absent, this resolves R.id.imgDismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
