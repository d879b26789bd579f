/*
 * Gives typed, final access to the root of the dialog_coupon_select_list layout and five views
 * inside it. Either inflate overload builds the view tree and passes its root to bind, which can
 * also be called alone on a root inflated elsewhere. All fields are set once in the constructor,
 * and bind throws instead of returning when any view is absent, so an instance from bind never
 * holds a null field.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class DialogCouponSelectListBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppButton okBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public DialogCouponSelectListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeBtn, @NonNull AppButton okBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since true would make the inflater return parent, not
    // the layout root, and bind would then search and cast the wrong view; parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_coupon_select_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponSelectListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RoundConstraintLayout, so bind
      // accepts only this layout's root.
      return new DialogCouponSelectListBinding((RoundConstraintLayout) rootView, bottomLayout,
          closeBtn, okBtn, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
