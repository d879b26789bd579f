/*
 * Holds typed references to the child views of the view_account_detail_item_simple layout so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. The root view also serves as clContent, so the layout's root must be a
 * ConstraintLayout. All fields are final and set only in the constructor, so the binding does not
 * change after bind returns.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.order.widget.PriceUnitView;
import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.image.RoundImageView;
import com.vallario.widget.widget.RoundTextView;

/**
 * Each field refers to a view inside the tree whose top is rootView. The constructor does no
 * checks on its arguments, so bind is where the presence of each view is verified.
 */
public final class ViewAccountDetailItemSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final RoundImageView imgCloud;

  @NonNull
  public final NetworkRoundImageView imgCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PriceUnitView llDayPrice;

  @NonNull
  public final PriceUnitView llHourPrice;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final RoundTextView tvMask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView userCoupon;

  public ViewAccountDetailItemSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flCover,
      @NonNull RoundImageView imgCloud, @NonNull NetworkRoundImageView imgCover,
      @NonNull LinearLayout llContent, @NonNull PriceUnitView llDayPrice,
      @NonNull PriceUnitView llHourPrice, @NonNull TextView tvArea, @NonNull RoundTextView tvMask,
      @NonNull TextView tvTitle, @NonNull RoundTextView userCoupon) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flCover = flCover;
    this.imgCloud = imgCloud;
    this.imgCover = imgCover;
    this.llContent = llContent;
    this.llDayPrice = llDayPrice;
    this.llHourPrice = llHourPrice;
    this.tvArea = tvArea;
    this.tvMask = tvMask;
    this.tvTitle = tvTitle;
    this.userCoupon = userCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountDetailItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountDetailItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params. The explicit addView below does the attaching, which keeps the
    // returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_account_detail_item_simple, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountDetailItemSimpleBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-id error.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    // id keeps the last id tried, so breaking out of the labeled block leaves it on the first
    // missing view. Example: if img_cloud is absent, flCover is found, id is set to
    // R.id.img_cloud, that lookup returns null, and the block exits with that id.
    int id;
    missingId: {
      id = R.id.flCover;
      FrameLayout flCover = rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      RoundImageView imgCloud = rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.imgCover;
      NetworkRoundImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_day_price;
      PriceUnitView llDayPrice = rootView.findViewById(id);
      if (llDayPrice == null) {
        break missingId;
      }

      id = R.id.ll_hour_price;
      PriceUnitView llHourPrice = rootView.findViewById(id);
      if (llHourPrice == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      RoundTextView tvMask = rootView.findViewById(id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userCoupon;
      RoundTextView userCoupon = rootView.findViewById(id);
      if (userCoupon == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ViewAccountDetailItemSimpleBinding((ConstraintLayout) rootView, clContent, flCover,
          imgCloud, imgCover, llContent, llDayPrice, llHourPrice, tvArea, tvMask, tvTitle,
          userCoupon);
    }
    // Turns the numeric id into its full resource name for the message, so a layout and binding
    // that disagree fail at bind time, not at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
