/*
 * Binds the itemview_coupon_list layout, whose root is the app's CouponLayout, to fields for its
 * images, texts, spacer and price row. inflate creates the tree and hands it to bind. bind looks
 * up nine children by id and stores them with the root, throwing with the name of the first
 * missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.CouponLayout;

public final class ItemviewCouponListBinding implements ViewBinding {
  @NonNull
  public final CouponLayout rootView;

  @NonNull
  public final ImageView couponUnable;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Space line;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * rootLayout is the same CouponLayout object as rootView, not a separate child view.
   */
  @NonNull
  public final CouponLayout rootLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemviewCouponListBinding(@NonNull CouponLayout rootView,
      @NonNull ImageView couponUnable, @NonNull TextView desc, @NonNull TextView getBtn,
      @NonNull ImageView icon, @NonNull Space line, @NonNull TextView price,
      @NonNull LinearLayout priceLayout, @NonNull CouponLayout rootLayout, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.couponUnable = couponUnable;
    this.desc = desc;
    this.getBtn = getBtn;
    this.icon = icon;
    this.line = line;
    this.price = price;
    this.priceLayout = priceLayout;
    this.rootLayout = rootLayout;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CouponLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflating with false, so bind receives the
    // item root rather than the parent that inflating with true would return.
    View root = inflater.inflate(R.layout.itemview_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCouponListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Lookups stop at the first null, and id keeps that entry for the message. When several views
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.couponUnable;
      ImageView couponUnable = rootView.findViewById(id);
      if (couponUnable == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.getBtn;
      TextView getBtn = rootView.findViewById(id);
      if (getBtn == null) {
        break missingId;
      }

      // icon, time and title use ids from androidx.work.R rather than the app's R, so the layout's
      // views must carry those ids for these lookups to return non-null.
      id = androidx.work.R.id.icon;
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
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence. A root that is not a CouponLayout throws
      // ClassCastException at this point, before time and title are looked up.
      CouponLayout rootLayout = (CouponLayout) rootView;

      id = androidx.work.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ItemviewCouponListBinding((CouponLayout) rootView, couponUnable, desc, getBtn, icon,
          line, price, priceLayout, rootLayout, time, title);
    }
    // Example: couponUnable, desc and getBtn are found but the icon lookup fails. id still holds
    // androidx.work.R.id.icon, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
