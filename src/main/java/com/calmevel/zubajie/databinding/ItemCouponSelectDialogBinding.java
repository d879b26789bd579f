/*
 * Maps the item_coupon_select_dialog layout onto eight final fields: a CouponLayout root and seven
 * children, among them a NumberTextView price and a Space. The inflate overloads create the view
 * tree and then call bind. bind resolves the seven children one after another and constructs the
 * binding only once all are found. Each field holds the view found at bind time and is not
 * refreshed if the tree changes later.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.CouponLayout;

public final class ItemCouponSelectDialogBinding implements ViewBinding {
  @NonNull
  public final CouponLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * line is a Space, which takes room in the layout but draws nothing, so it can only be sized,
   * shown or hidden.
   */
  @NonNull
  public final Space line;

  @NonNull
  public final NumberTextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemCouponSelectDialogBinding(@NonNull CouponLayout rootView,
      @NonNull ImageView checkBtn, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull Space line, @NonNull NumberTextView price, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.desc = desc;
    this.icon = icon;
    this.line = line;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CouponLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    // Lookups run in constructor order, from checkBtn through title. If desc and time are both
    // absent, for example, only desc is named, because the block is left at the first failure.
    missingId: {
      id = R.id.checkBtn;
      ImageView checkBtn = rootView.findViewById(id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      Space line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      NumberTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast ties the binding to a layout whose root is a CouponLayout; any other root type
      // throws ClassCastException here.
      return new ItemCouponSelectDialogBinding((CouponLayout) rootView, checkBtn, desc, icon, line,
          price, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
