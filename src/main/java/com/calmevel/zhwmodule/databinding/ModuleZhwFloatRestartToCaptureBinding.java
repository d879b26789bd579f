/*
 * Exposes one AppButton from a ConstraintLayout-rooted layout. The inflate overloads turn the
 * layout into views and call bind. bind confirms the button exists before building the holder, so
 * restartCaptureBtn is never null on a returned instance.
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

public final class ModuleZhwFloatRestartToCaptureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppButton restartCaptureBtn;

  public ModuleZhwFloatRestartToCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton restartCaptureBtn) {
    this.rootView = rootView;
    this.restartCaptureBtn = restartCaptureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatRestartToCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatRestartToCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, because attach is always false here; attaching
    // is handled by the branch that follows.
    View root = inflater.inflate(LayoutIds.module_zhw_float_restart_to_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatRestartToCaptureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.restartCaptureBtn;
      // A view with this id but a different class throws ClassCastException at this assignment
      // instead of giving null.
      AppButton restartCaptureBtn = rootView.findViewById(id);
      if (restartCaptureBtn == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; the constructor just stores both
      // references.
      return new ModuleZhwFloatRestartToCaptureBinding((ConstraintLayout) rootView,
          restartCaptureBtn);
    }
    // id is set once before the lookup, so this message always names restartCaptureBtn.
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
