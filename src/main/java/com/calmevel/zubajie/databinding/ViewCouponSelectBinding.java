/*
 * Binds a coupon selection row: an icon for more coupons, a description text and a price view
 * showing the reduction. inflate builds the layout and passes the root to bind. bind looks up
 * three children by id, treats the root itself as the coupon content container, and throws a
 * NullPointerException naming the first id it cannot find. The root therefore appears in two
 * fields, rootView and llCouponContent, and both refer to the same ConstraintLayout.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;

public final class ViewCouponSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoreCoupon;

  @NonNull
  public final ConstraintLayout llCouponContent;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final PriceRmbGemView tvCouponReduce;

  public ViewCouponSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoreCoupon, @NonNull ConstraintLayout llCouponContent,
      @NonNull TextView tvCouponDesc, @NonNull PriceRmbGemView tvCouponReduce) {
    this.rootView = rootView;
    this.imgMoreCoupon = imgMoreCoupon;
    this.llCouponContent = llCouponContent;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponReduce = tvCouponReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_more_coupon;
      ImageView imgMoreCoupon = rootView.findViewById(id);
      if (imgMoreCoupon == null) {
        break missingId;
      }

      // No lookup is done for the content container because it is the root view itself, so this
      // step cannot fail and leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout llCouponContent = (ConstraintLayout) rootView;

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_reduce;
      PriceRmbGemView tvCouponReduce = rootView.findViewById(id);
      if (tvCouponReduce == null) {
        break missingId;
      }

      return new ViewCouponSelectBinding((ConstraintLayout) rootView, imgMoreCoupon,
          llCouponContent, tvCouponDesc, tvCouponReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
