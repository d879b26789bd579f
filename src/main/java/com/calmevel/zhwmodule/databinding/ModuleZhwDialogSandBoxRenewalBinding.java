package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.cloud.game.view.TimerTextView;

public final class ModuleZhwDialogSandBoxRenewalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView checkBtn;

  @NonNull
  public final ImageView imgDismiss;

  @NonNull
  public final TimerTextView timer;

  public ModuleZhwDialogSandBoxRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBtn, @NonNull ImageView imgDismiss, @NonNull TimerTextView timer) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.imgDismiss = imgDismiss;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwDialogSandBoxRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwDialogSandBoxRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_dialog_sand_box_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwDialogSandBoxRenewalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBtn;
      TextView checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      return new ModuleZhwDialogSandBoxRenewalBinding((LinearLayout) rootView, checkBtn, imgDismiss,
          timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
