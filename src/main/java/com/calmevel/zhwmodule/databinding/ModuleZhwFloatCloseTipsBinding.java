/*
 * Binds the close-tips layout, whose ConstraintLayout root holds two AppButton views, cancelBtn
 * and closeFloatBtn, and a tips TextView. inflate loads the layout and passes the result to bind.
 * bind resolves each child and returns a holder whose final fields keep those references for the
 * binding's lifetime.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;

public final class ModuleZhwFloatCloseTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppButton cancelBtn;

  @NonNull
  public final AppButton closeFloatBtn;

  @NonNull
  public final TextView tips;

  /**
   * Stores the given views without checking them. Code that calls this directly instead of bind
   * must supply the matching views itself.
   */
  public ModuleZhwFloatCloseTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton cancelBtn, @NonNull AppButton closeFloatBtn, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeFloatBtn = closeFloatBtn;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatCloseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatCloseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_close_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatCloseTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Here closeFloatBtn is looked up as an AppButton, unlike the ImageView bound under that ID
    // name in the await-owner layouts. findViewById returns an unchecked generic type, so a view
    // of another type under this ID fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.cancelBtn;
      AppButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeFloatBtn;
      AppButton closeFloatBtn = rootView.findViewById(id);
      if (closeFloatBtn == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      return new ModuleZhwFloatCloseTipsBinding((ConstraintLayout) rootView, cancelBtn, closeFloatBtn,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
