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
import androidx.viewbinding.ViewBinding;

import com.calmevel.cloud.game.view.TimerTextView;

public final class ModuleZhwDialogSandBoxTimeOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TimerTextView timer;

  public ModuleZhwDialogSandBoxTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okBtn, @NonNull TimerTextView timer) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwDialogSandBoxTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwDialogSandBoxTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_dialog_sand_box_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwDialogSandBoxTimeOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.timer;
      TimerTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      return new ModuleZhwDialogSandBoxTimeOutBinding((LinearLayout) rootView, okBtn, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
