/*
 * Binds the coupon item layout, rooted at a RelativeLayout, to ten typed fields: the root, a
 * countdown widget, a divider view, two LinearLayout groups and five text views. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Both
 * paths end in bind, which resolves every child by id in a fixed order. bind returns a binding
 * only when all nine children are found, so a binding it returns holds no null field.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;

public final class ItemviewHomeHorizontalCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CountdownView cvLastTime;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWorth;

  public ItemviewHomeHorizontalCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cvLastTime, @NonNull View dottedLine,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llPrice, @NonNull TextView tvDetail,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvSubtitle, @NonNull TextView tvUnit,
      @NonNull TextView tvWorth) {
    this.rootView = rootView;
    this.cvLastTime = cvLastTime;
    this.dottedLine = dottedLine;
    this.llCountDown = llCountDown;
    this.llPrice = llPrice;
    this.tvDetail = tvDetail;
    this.tvGetCoupon = tvGetCoupon;
    this.tvSubtitle = tvSubtitle;
    this.tvUnit = tvUnit;
    this.tvWorth = tvWorth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHomeHorizontalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the resulting root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeHorizontalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_home_horizontal_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHomeHorizontalCouponBinding bind(@NonNull View rootView) {
    // id holds the resource id tried most recently. When a lookup fails, the block is left with id
    // still set to the missing view. For example, if tv_detail is absent, id equals R.id.tv_detail
    // and the later checks are skipped.
    int id;
    missingId: {
      id = R.id.cv_last_time;
      CountdownView cvLastTime = rootView.findViewById(id);
      if (cvLastTime == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_worth;
      TextView tvWorth = rootView.findViewById(id);
      if (tvWorth == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another view type throws
      // ClassCastException here even when every child was found.
      return new ItemviewHomeHorizontalCouponBinding((RelativeLayout) rootView, cvLastTime,
          dottedLine, llCountDown, llPrice, tvDetail, tvGetCoupon, tvSubtitle, tvUnit, tvWorth);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
