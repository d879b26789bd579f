/*
 * Binds the activity_confirm_order layout to twenty typed view fields under a LinearLayout root,
 * among them app views such as CouponSelectView, PriceUnitView, VipDiscountView and VipOpenView,
 * plain LinearLayout, ImageView and TextView nodes, and two RecyclerViews. Callers get an instance
 * from inflate, which inflates the layout and calls bind, or from bind on a tree they already
 * hold. bind must find every one of those views, checking them in the same order as the
 * constructor's parameters; the first ID not found aborts with a NullPointerException, so bind
 * never returns a partly filled binding. The fields are public and final, so callers read the
 * views directly.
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
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView;
import com.calmevel.zubajie.page.order.widget.CouponSelectView;
import com.calmevel.zubajie.page.order.widget.PriceUnitView;
import com.calmevel.zubajie.page.order.widget.VipDiscountView;
import com.calmevel.zubajie.page.order.widget.VipOpenView;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;
import com.vallario.widget.layout.RoundLinearLayout;
import com.vallario.widget.widget.RoundTextView;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind, cast to LinearLayout; getRoot returns it, and the
   * other fields are found within it by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountBaseInfoView accountBase;

  @NonNull
  public final CouponSelectView couponSelectView;

  @NonNull
  public final LinearLayout llDiscountContent;

  @NonNull
  public final LinearLayout llReduceContent;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final PriceUnitView realPrice;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final RoundLinearLayout slGemRecharge;

  @NonNull
  public final ImageView slOpPlus;

  @NonNull
  public final ImageView slOpReduce;

  @NonNull
  public final RoundTextView slRecentAccount;

  /**
   * tvGemBalance, tvReducePrice and tvTotalPrice share the type PriceRmbGemView; if one of these
   * IDs sits on a view of another type, the assignment in bind fails with ClassCastException
   * rather than a null check.
   */
  @NonNull
  public final PriceRmbGemView tvGemBalance;

  @NonNull
  public final TextView tvNoReduce;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final PriceRmbGemView tvReducePrice;

  @NonNull
  public final RoundTextView tvRentTime;

  @NonNull
  public final PriceRmbGemView tvTotalPrice;

  @NonNull
  public final VipDiscountView vipDiscountView;

  @NonNull
  public final VipOpenView vipOpenView;

  /**
   * Takes each view as given and checks none of them; bind performs the null checks before calling
   * it, so a direct caller must supply non-null views itself.
   */
  public ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AccountBaseInfoView accountBase, @NonNull CouponSelectView couponSelectView,
      @NonNull LinearLayout llDiscountContent, @NonNull LinearLayout llReduceContent,
      @NonNull NavLayoutComponent navComponent, @NonNull PriceUnitView realPrice,
      @NonNull RecyclerView rvDiscount, @NonNull RecyclerView rvTypes,
      @NonNull RoundLinearLayout slGemRecharge, @NonNull ImageView slOpPlus,
      @NonNull ImageView slOpReduce, @NonNull RoundTextView slRecentAccount,
      @NonNull PriceRmbGemView tvGemBalance, @NonNull TextView tvNoReduce,
      @NonNull TextView tvPayHint, @NonNull PriceRmbGemView tvReducePrice,
      @NonNull RoundTextView tvRentTime, @NonNull PriceRmbGemView tvTotalPrice,
      @NonNull VipDiscountView vipDiscountView, @NonNull VipOpenView vipOpenView) {
    this.rootView = rootView;
    this.accountBase = accountBase;
    this.couponSelectView = couponSelectView;
    this.llDiscountContent = llDiscountContent;
    this.llReduceContent = llReduceContent;
    this.navComponent = navComponent;
    this.realPrice = realPrice;
    this.rvDiscount = rvDiscount;
    this.rvTypes = rvTypes;
    this.slGemRecharge = slGemRecharge;
    this.slOpPlus = slOpPlus;
    this.slOpReduce = slOpReduce;
    this.slRecentAccount = slRecentAccount;
    this.tvGemBalance = tvGemBalance;
    this.tvNoReduce = tvNoReduce;
    this.tvPayHint = tvPayHint;
    this.tvReducePrice = tvReducePrice;
    this.tvRentTime = tvRentTime;
    this.tvTotalPrice = tvTotalPrice;
    this.vipDiscountView = vipDiscountView;
    this.vipOpenView = vipOpenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root whether or not it gets attached, so both inflate forms yield
    // the same binding.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the search stops at the first absent view
    // and later ones are never checked: if both tv_no_reduce and tv_pay_hint are missing, only
    // tv_no_reduce is reported. Reordering these blocks changes which ID an error names, not which
    // layouts succeed.
    missingId: {
      id = R.id.account_base;
      // findViewById searches rootView and all its descendants, so a view counts as present at any
      // depth of the layout.
      AccountBaseInfoView accountBase = rootView.findViewById(id);
      if (accountBase == null) {
        break missingId;
      }

      id = R.id.couponSelectView;
      CouponSelectView couponSelectView = rootView.findViewById(id);
      if (couponSelectView == null) {
        break missingId;
      }

      id = R.id.ll_discount_content;
      LinearLayout llDiscountContent = rootView.findViewById(id);
      if (llDiscountContent == null) {
        break missingId;
      }

      id = R.id.ll_reduce_content;
      LinearLayout llReduceContent = rootView.findViewById(id);
      if (llReduceContent == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.real_price;
      PriceUnitView realPrice = rootView.findViewById(id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.rv_discount;
      RecyclerView rvDiscount = rootView.findViewById(id);
      if (rvDiscount == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = rootView.findViewById(id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.sl_gem_recharge;
      RoundLinearLayout slGemRecharge = rootView.findViewById(id);
      if (slGemRecharge == null) {
        break missingId;
      }

      id = R.id.sl_op_plus;
      ImageView slOpPlus = rootView.findViewById(id);
      if (slOpPlus == null) {
        break missingId;
      }

      id = R.id.sl_op_reduce;
      ImageView slOpReduce = rootView.findViewById(id);
      if (slOpReduce == null) {
        break missingId;
      }

      id = R.id.sl_recent_account;
      RoundTextView slRecentAccount = rootView.findViewById(id);
      if (slRecentAccount == null) {
        break missingId;
      }

      id = R.id.tv_gem_balance;
      PriceRmbGemView tvGemBalance = rootView.findViewById(id);
      if (tvGemBalance == null) {
        break missingId;
      }

      id = R.id.tv_no_reduce;
      TextView tvNoReduce = rootView.findViewById(id);
      if (tvNoReduce == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = rootView.findViewById(id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      PriceRmbGemView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_rent_time;
      RoundTextView tvRentTime = rootView.findViewById(id);
      if (tvRentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      PriceRmbGemView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vipDiscountView;
      VipDiscountView vipDiscountView = rootView.findViewById(id);
      if (vipDiscountView == null) {
        break missingId;
      }

      id = R.id.vipOpenView;
      VipOpenView vipOpenView = rootView.findViewById(id);
      if (vipOpenView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view; the cast fails with ClassCastException
      // if bind was given a root that is not a LinearLayout.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, accountBase, couponSelectView,
          llDiscountContent, llReduceContent, navComponent, realPrice, rvDiscount, rvTypes,
          slGemRecharge, slOpPlus, slOpReduce, slRecentAccount, tvGemBalance, tvNoReduce, tvPayHint,
          tvReducePrice, tvRentTime, tvTotalPrice, vipDiscountView, vipOpenView);
    }
    // Converts the failing ID to its resource name before throwing, so the message names the view
    // rather than an integer; the resources come from the root view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
