/*
 * Binds a panel layout with a ConstraintLayout root. It holds a rounded button container, a close
 * image, three LinearLayout buttons named instructionsBtn, screenshotBtn and unLockFaceBtn, and
 * two plain views, line2 and line3. inflate produces the root and calls bind. bind resolves seven
 * ids one after another and exits at the first missing one. getRoot returns the ConstraintLayout
 * type directly, so callers need no cast.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.layout.RoundLinearLayout;

public final class ModuleZhwFloatOperationPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout btnLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout instructionsBtn;

  /**
   * line2 and line3 are typed only as View, so any view class under these ids binds, and callers
   * get no widget-specific methods on them.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout screenshotBtn;

  @NonNull
  public final LinearLayout unLockFaceBtn;

  public ModuleZhwFloatOperationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout btnLayout, @NonNull ImageView closeBtn,
      @NonNull LinearLayout instructionsBtn, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout screenshotBtn, @NonNull LinearLayout unLockFaceBtn) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.closeBtn = closeBtn;
    this.instructionsBtn = instructionsBtn;
    this.line2 = line2;
    this.line3 = line3;
    this.screenshotBtn = screenshotBtn;
    this.unLockFaceBtn = unLockFaceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatOperationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatOperationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; whether the view is attached depends on
    // attachToParent below.
    View root = inflater.inflate(LayoutIds.module_zhw_float_operation_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatOperationPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLayout;
      RoundLinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.instructionsBtn;
      LinearLayout instructionsBtn = rootView.findViewById(id);
      if (instructionsBtn == null) {
        break missingId;
      }

      id = R.id.line2;
      // Because the target type is plain View, only an absent view can fail this lookup, not a
      // mismatched class.
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.screenshotBtn;
      LinearLayout screenshotBtn = rootView.findViewById(id);
      if (screenshotBtn == null) {
        break missingId;
      }

      id = R.id.unLockFaceBtn;
      LinearLayout unLockFaceBtn = rootView.findViewById(id);
      if (unLockFaceBtn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. A LinearLayout root, like the ones in the
      // neighbouring layouts, throws ClassCastException here.
      return new ModuleZhwFloatOperationPanelBinding((ConstraintLayout) rootView, btnLayout,
          closeBtn, instructionsBtn, line2, line3, screenshotBtn, unLockFaceBtn);
    }
    // For example, if a layout lacks both line3 and unLockFaceBtn, the message reports line3,
    // because the block exits at the first null and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
