/*
 * Wraps the views of the itemview_account_detail_header layout in typed final fields so callers
 * can reach them without doing their own lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view that
 * already holds this layout. bind looks up each of the 23 child views by ID in a fixed order and
 * throws as soon as one is absent, so an instance exists only when every field refers to a found
 * view. getRoot returns the ConstraintLayout at the top of the layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.detail.view.NoTouchRecyclerView;
import com.calmevel.zubajie.page.home.widget.HomeTagView;
import com.calmevel.zubajie.page.order.widget.PriceUnitView;
import com.youth.banner.Banner;

/**
 * Every reference is final and set once in the constructor, so a binding keeps pointing at the
 * same views for as long as it is held.
 */
public final class ItemviewAccountDetailHeaderBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout. It is also the view that all
   * the child lookups searched from.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeTagView homeTag;

  @NonNull
  public final ImageView imgDetailDiscount;

  @NonNull
  public final ImageView imgDetailDiscount2;

  @NonNull
  public final ImageView imgRedPackage;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final ConstraintLayout llRentContent;

  @NonNull
  public final LinearLayout llRentHour;

  @NonNull
  public final LinearLayout llRentLong;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final NoTouchRecyclerView rvRentHour;

  @NonNull
  public final NoTouchRecyclerView rvRentLong;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final PriceUnitView tvDayPrice;

  @NonNull
  public final PriceUnitView tvHourPrice;

  @NonNull
  public final TextView tvLimitHour;

  @NonNull
  public final TextView tvPreHourPrice;

  @NonNull
  public final AppCompatTextView tvRecharge;

  @NonNull
  public final AppCompatTextView tvRentCount;

  @NonNull
  public final View viewDivide;

  /**
   * Stores the given references without any lookup or check. The NonNull marks are not enforced at
   * run time, so a caller that builds a binding by hand must pass real views itself.
   */
  public ItemviewAccountDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull HomeTagView homeTag, @NonNull ImageView imgDetailDiscount,
      @NonNull ImageView imgDetailDiscount2, @NonNull ImageView imgRedPackage,
      @NonNull ConstraintLayout llPrice, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llRedPacket, @NonNull ConstraintLayout llRentContent,
      @NonNull LinearLayout llRentHour, @NonNull LinearLayout llRentLong,
      @NonNull RecyclerView rvRedPacket, @NonNull NoTouchRecyclerView rvRentHour,
      @NonNull NoTouchRecyclerView rvRentLong, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvAccountType, @NonNull PriceUnitView tvDayPrice,
      @NonNull PriceUnitView tvHourPrice, @NonNull TextView tvLimitHour,
      @NonNull TextView tvPreHourPrice, @NonNull AppCompatTextView tvRecharge,
      @NonNull AppCompatTextView tvRentCount, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.banner = banner;
    this.homeTag = homeTag;
    this.imgDetailDiscount = imgDetailDiscount;
    this.imgDetailDiscount2 = imgDetailDiscount2;
    this.imgRedPackage = imgRedPackage;
    this.llPrice = llPrice;
    this.llRecharge = llRecharge;
    this.llRedPacket = llRedPacket;
    this.llRentContent = llRentContent;
    this.llRentHour = llRentHour;
    this.llRentLong = llRentLong;
    this.rvRedPacket = rvRedPacket;
    this.rvRentHour = rvRentHour;
    this.rvRentLong = rvRentLong;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountType = tvAccountType;
    this.tvDayPrice = tvDayPrice;
    this.tvHourPrice = tvHourPrice;
    this.tvLimitHour = tvLimitHour;
    this.tvPreHourPrice = tvPreHourPrice;
    this.tvRecharge = tvRecharge;
    this.tvRentCount = tvRentCount;
    this.viewDivide = viewDivide;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no LayoutParams until the
   * view is added to some container.
   */
  @NonNull
  public static ItemviewAccountDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build LayoutParams that match the parent type
    // from the root's layout attributes, while still returning the inflated root. With true it
    // would return parent instead, and bind would be handed parent rather than the layout root.
    View root = inflater.inflate(R.layout.itemview_account_detail_header, parent, false);
    // Attaching happens here, after inflation, through addView. A true flag with a null parent
    // reaches addView on null, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, bind throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's IDs, because findViewById checks rootView
   * itself and all its descendants. rootView must itself be a ConstraintLayout, or the final cast
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemviewAccountDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path below, with
    // id still holding the ID that failed. Lookups run in declaration order, so when several views
    // are missing only the first one checked is reported. For example, if both tv_hour_price and
    // view_divide are absent, the message names tv_hour_price.
    missingId: {
      id = R.id.banner;
      // The generic findViewById takes its target type from the variable. A view with this ID but
      // an unrelated class fails with ClassCastException at the assignment, not with the
      // missing-view message.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.homeTag;
      HomeTagView homeTag = rootView.findViewById(id);
      if (homeTag == null) {
        break missingId;
      }

      id = R.id.img_detail_discount;
      ImageView imgDetailDiscount = rootView.findViewById(id);
      if (imgDetailDiscount == null) {
        break missingId;
      }

      id = R.id.img_detail_discount2;
      ImageView imgDetailDiscount2 = rootView.findViewById(id);
      if (imgDetailDiscount2 == null) {
        break missingId;
      }

      id = R.id.img_red_package;
      ImageView imgRedPackage = rootView.findViewById(id);
      if (imgRedPackage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      ConstraintLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = rootView.findViewById(id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_rent_content;
      ConstraintLayout llRentContent = rootView.findViewById(id);
      if (llRentContent == null) {
        break missingId;
      }

      id = R.id.ll_rent_hour;
      LinearLayout llRentHour = rootView.findViewById(id);
      if (llRentHour == null) {
        break missingId;
      }

      id = R.id.ll_rent_long;
      LinearLayout llRentLong = rootView.findViewById(id);
      if (llRentLong == null) {
        break missingId;
      }

      id = R.id.rv_red_packet;
      RecyclerView rvRedPacket = rootView.findViewById(id);
      if (rvRedPacket == null) {
        break missingId;
      }

      id = R.id.rv_rent_hour;
      NoTouchRecyclerView rvRentHour = rootView.findViewById(id);
      if (rvRentHour == null) {
        break missingId;
      }

      id = R.id.rv_rent_long;
      NoTouchRecyclerView rvRentLong = rootView.findViewById(id);
      if (rvRentLong == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      AppCompatTextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_day_price;
      PriceUnitView tvDayPrice = rootView.findViewById(id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tv_hour_price;
      PriceUnitView tvHourPrice = rootView.findViewById(id);
      if (tvHourPrice == null) {
        break missingId;
      }

      id = R.id.tvLimitHour;
      TextView tvLimitHour = rootView.findViewById(id);
      if (tvLimitHour == null) {
        break missingId;
      }

      id = R.id.tv_pre_hour_price;
      TextView tvPreHourPrice = rootView.findViewById(id);
      if (tvPreHourPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      AppCompatTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_rent_count;
      AppCompatTextView tvRentCount = rootView.findViewById(id);
      if (tvRentCount == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The arguments follow the constructor's
      // parameter order, which matches the order the fields are declared in.
      return new ItemviewAccountDetailHeaderBinding((ConstraintLayout) rootView, banner, homeTag,
          imgDetailDiscount, imgDetailDiscount2, imgRedPackage, llPrice, llRecharge, llRedPacket,
          llRentContent, llRentHour, llRentLong, rvRedPacket, rvRentHour, rvRentLong,
          tvAccountTitle, tvAccountType, tvDayPrice, tvHourPrice, tvLimitHour, tvPreHourPrice,
          tvRecharge, tvRentCount, viewDivide);
    }
    // getResourceName gives the full package:id/entry form of the failing ID. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the NonNull return
    // contract of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
