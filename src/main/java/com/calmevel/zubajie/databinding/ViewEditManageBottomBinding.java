/*
 * Binds the bottom bar of an edit or manage screen: a delete button, a select-all container, a
 * select icon and a select-all text. The inflate methods build the layout and call bind. bind
 * finds the four children by id and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it stores them with the root, cast to LinearLayout, in final fields.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;

public final class ViewEditManageBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppButton deleteBtn;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  public ViewEditManageBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton deleteBtn, @NonNull LinearLayout selectAllBtn,
      @NonNull ImageView selectIcon, @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.selectAllBtn = selectAllBtn;
    this.selectIcon = selectIcon;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditManageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditManageBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the parent given and attachment deferred, the root receives the parent's layout params.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_edit_manage_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditManageBottomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // These ids mix camelCase (deleteBtn, selectAllBtn, selectIcon) and snake_case
      // (tv_select_all), and each must match the layout exactly. The first absent id in this order
      // is the one reported.
      id = R.id.deleteBtn;
      AppButton deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.selectAllBtn;
      LinearLayout selectAllBtn = rootView.findViewById(id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ViewEditManageBottomBinding((LinearLayout) rootView, deleteBtn, selectAllBtn,
          selectIcon, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
