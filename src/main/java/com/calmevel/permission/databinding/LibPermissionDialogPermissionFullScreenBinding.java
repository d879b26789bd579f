/*
 * Binds the full-screen permission dialog layout. The inflate overloads build the tree from its
 * layout resource and pass it to bind. bind resolves two RoundLinearLayout items and four
 * TextViews by ID and stores them with the root in final fields. A missing view ends binding with
 * an exception that names its ID.
 */
package com.calmevel.permission.databinding;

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

import com.vallario.widget.layout.RoundLinearLayout;

public final class LibPermissionDialogPermissionFullScreenBinding implements ViewBinding {
  /**
   * Holds the view given to bind itself, not a lookup result; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rlItem1;

  @NonNull
  public final RoundLinearLayout rlItem2;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  public LibPermissionDialogPermissionFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundLinearLayout rlItem1, @NonNull RoundLinearLayout rlItem2,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPermissionDialogPermissionFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPermissionDialogPermissionFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only shapes layout params and
    // any adding happens below. A true flag with a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.lib_permission_dialog_permission_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibPermissionDialogPermissionFullScreenBinding bind(@NonNull View view) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out past the return, so the thrown
    // message names that ID. For example, a tree lacking only tv_desc2 fails after rl_item1,
    // rl_item2 and tv_desc1 were found.
    missingId: {
      id = R.id.rl_item1;
      RoundLinearLayout rlItem1 = (RoundLinearLayout) view.findViewById(id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RoundLinearLayout rlItem2 = (RoundLinearLayout) view.findViewById(id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = (TextView) view.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = (TextView) view.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) view.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) view.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LibPermissionDialogPermissionFullScreenBinding((LinearLayout) view, rlItem1,
          rlItem2, tvDesc1, tvDesc2, tvTitle1, tvTitle2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
