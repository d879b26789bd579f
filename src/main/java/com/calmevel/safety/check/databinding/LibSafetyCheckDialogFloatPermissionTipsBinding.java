/*
 * Holds typed references to the lib_safety_check_dialog_float_permission_tips layout: a round
 * linear root, two AppButton views and a text view. The inflate overloads build the tree and hand
 * it to bind. bind looks up each child by id and either returns a filled holder or throws with the
 * missing id.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundLinearLayout;

/**
 * Class for view lib_safety_check_dialog_float_permission_tips
 */
public final class LibSafetyCheckDialogFloatPermissionTipsBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final AppButton okBtn;

  @NonNull
  public final TextView tips;

  public LibSafetyCheckDialogFloatPermissionTipsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull AppButton cancelBtn, @NonNull AppButton okBtn, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckDialogFloatPermissionTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckDialogFloatPermissionTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root still takes layout params from parent while attaching stays
    // under attachToParent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(LayoutIds.lib_safety_check_dialog_float_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckDialogFloatPermissionTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order cancelBtn, okBtn, tips, so if okBtn and tips are both absent,
      // only okBtn is reported. findViewById also matches the root itself if the root carries the
      // id.
      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new LibSafetyCheckDialogFloatPermissionTipsBinding((RoundLinearLayout) rootView,
          cancelBtn, okBtn, tips);
    }
    // getResourceName returns the full package:type/entry form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
