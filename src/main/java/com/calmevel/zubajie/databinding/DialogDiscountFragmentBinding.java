/*
 * Holds typed references to the LinearLayout root of the dialog_discount_fragment layout and
 * twelve views under it, among them two RecyclerViews, two image views, a CardView and several
 * text views. Callers obtain an instance through inflate, which inflates and optionally attaches
 * the tree before calling bind, or through bind on an existing root. bind looks up every view by
 * id before constructing, so either all twelve fields are set or a NullPointerException stops
 * construction.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;
import com.vallario.widget.layout.RoundLinearLayout;

public final class DialogDiscountFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgClose2;

  @NonNull
  public final RoundLinearLayout llCouponContent;

  @NonNull
  public final RoundLinearLayout llDiscountContent;

  @NonNull
  public final RoundConstraintLayout llDiscountDetail;

  /**
   * recycleView and recycleViewCoupon share a type but come from distinct ids, recycle_view and
   * recycle_view_coupon, so bind cannot detect them being swapped in the layout.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewCoupon;

  @NonNull
  public final CardView tag1;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final AppCompatTextView tvHourDiscount;

  @NonNull
  public final AppCompatTextView tvNaviTitle;

  @NonNull
  public final View viewDismiss;

  public DialogDiscountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgClose2,
      @NonNull RoundLinearLayout llCouponContent, @NonNull RoundLinearLayout llDiscountContent,
      @NonNull RoundConstraintLayout llDiscountDetail, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewCoupon, @NonNull CardView tag1,
      @NonNull TextView tvDayTitle, @NonNull AppCompatTextView tvHourDiscount,
      @NonNull AppCompatTextView tvNaviTitle, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.llCouponContent = llCouponContent;
    this.llDiscountContent = llDiscountContent;
    this.llDiscountDetail = llDiscountDetail;
    this.recycleView = recycleView;
    this.recycleViewCoupon = recycleViewCoupon;
    this.tag1 = tag1;
    this.tvDayTitle = tvDayTitle;
    this.tvHourDiscount = tvHourDiscount;
    this.tvNaviTitle = tvNaviTitle;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false keeps the return value the layout root so bind can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_discount_fragment, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation and before bind; a null parent with attachToParent
      // true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this labelled block and skips the return below, so control reaches the throw
    // with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.img_close;
      // findViewById casts its result to the declared type, so a view that has id img_close but is
      // not an AppCompatImageView throws ClassCastException here instead of reaching the null
      // check.
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close2;
      AppCompatImageView imgClose2 = rootView.findViewById(id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.ll_coupon_content;
      RoundLinearLayout llCouponContent = rootView.findViewById(id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.ll_discount_content;
      RoundLinearLayout llDiscountContent = rootView.findViewById(id);
      if (llDiscountContent == null) {
        break missingId;
      }

      id = R.id.ll_discount_detail;
      RoundConstraintLayout llDiscountDetail = rootView.findViewById(id);
      if (llDiscountDetail == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_coupon;
      RecyclerView recycleViewCoupon = rootView.findViewById(id);
      if (recycleViewCoupon == null) {
        break missingId;
      }

      id = R.id.tag1;
      CardView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = rootView.findViewById(id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_hour_discount;
      AppCompatTextView tvHourDiscount = rootView.findViewById(id);
      if (tvHourDiscount == null) {
        break missingId;
      }

      id = R.id.tv_navi_title;
      AppCompatTextView tvNaviTitle = rootView.findViewById(id);
      if (tvNaviTitle == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      // Example of the reporting path: if every lookup up to here succeeds and view_dismiss is
      // absent, eleven views were found, the break happens here and the message names
      // view_dismiss.
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // Only reached once all twelve lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new DialogDiscountFragmentBinding((LinearLayout) rootView, imgClose, imgClose2,
          llCouponContent, llDiscountContent, llDiscountDetail, recycleView, recycleViewCoupon,
          tag1, tvDayTitle, tvHourDiscount, tvNaviTitle, viewDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
