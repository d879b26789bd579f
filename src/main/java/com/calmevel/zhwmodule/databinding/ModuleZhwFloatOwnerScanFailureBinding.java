/*
 * Wraps a ConstraintLayout-rooted layout with one required AppButton. inflate builds the tree and
 * calls bind. bind finds the button by id and returns a holder with final references, or throws an
 * exception naming the missing id.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;

public final class ModuleZhwFloatOwnerScanFailureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppButton backAppBtn;

  public ModuleZhwFloatOwnerScanFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton backAppBtn) {
    this.rootView = rootView;
    this.backAppBtn = backAppBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatOwnerScanFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatOwnerScanFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_owner_scan_failure, parent, false);
    // parent is dereferenced only when attaching, so a null parent works as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatOwnerScanFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backAppBtn;
      // findViewById also matches the root itself if the root carries this id. A ConstraintLayout
      // there would then fail the implicit AppButton cast.
      AppButton backAppBtn = rootView.findViewById(id);
      if (backAppBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ModuleZhwFloatOwnerScanFailureBinding((ConstraintLayout) rootView, backAppBtn);
    }
    // With a single lookup, id can only be R.id.backAppBtn when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
