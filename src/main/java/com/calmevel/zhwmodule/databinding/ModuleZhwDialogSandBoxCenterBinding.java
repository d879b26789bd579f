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

public final class ModuleZhwDialogSandBoxCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  public ModuleZhwDialogSandBoxCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView content, @NonNull TextView okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.content = content;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwDialogSandBoxCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwDialogSandBoxCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_dialog_sand_box_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwDialogSandBoxCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ModuleZhwDialogSandBoxCenterBinding((LinearLayout) rootView, cancelBtn, content,
          okBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
