/*
 * Turns the activity_order_detail layout into a holder of typed references to its LinearLayout
 * root and 27 child views, among them several PriceRmbGemView fields and a SmartRefreshLayout.
 * inflate builds the tree and passes its root to bind. bind looks up every child by id in a fixed
 * order and returns the holder only when all are found; the first missing id ends the walk with a
 * NullPointerException naming it. Fields of a holder from bind are thus all non-null, and the
 * class keeps no other state.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView;
import com.calmevel.zubajie.page.order.widget.LaunchGameInfoView;
import com.calmevel.zubajie.page.order.widget.OrderFaceStatusView;
import com.calmevel.zubajie.page.order.widget.OrderStatusCardView;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;
import com.lihang.ShadowLayout;
import com.vallario.widget.layout.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no behaviour beyond getRoot and the factory methods. Every field is final, so a holder
 * always refers to the views found when it was built.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountBaseInfoView accountBaseInfo;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View btnSpace;

  @NonNull
  public final ImageView imgLaunchInfoArrow;

  @NonNull
  public final LaunchGameInfoView launchGameInfo;

  @NonNull
  public final LinearLayout llBlockVip;

  @NonNull
  public final LinearLayout llCouponFee;

  @NonNull
  public final LinearLayout llMoreHourFee;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final OrderFaceStatusView orderFaceStatusView;

  @NonNull
  public final OrderStatusCardView orderStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinearLayout rlNoIconGuide;

  @NonNull
  public final RelativeLayout rlRefundFee;

  @NonNull
  public final ShadowLayout slCopyOrderNo;

  @NonNull
  public final ShadowLayout slLaunchGame;

  @NonNull
  public final ShadowLayout slRerent;

  @NonNull
  public final TextView tvAccountRentTime;

  /**
   * Fields prefixed tv are not all TextViews: this one and five others are PriceRmbGemView, and
   * bind requires the view under each of those ids to be that type.
   */
  @NonNull
  public final PriceRmbGemView tvBlockFee;

  @NonNull
  public final PriceRmbGemView tvCouponFee;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final PriceRmbGemView tvMoreHourFee;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final PriceRmbGemView tvRefundFee;

  @NonNull
  public final TextView tvRerent;

  @NonNull
  public final TextView tvSoftLine2;

  @NonNull
  public final PriceRmbGemView tvTotalFee;

  @NonNull
  public final PriceRmbGemView tvTotalMoney;

  /**
   * Assigns the 28 references as passed; only bind verifies that they were found.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AccountBaseInfoView accountBaseInfo, @NonNull View btnSpace,
      @NonNull ImageView imgLaunchInfoArrow, @NonNull LaunchGameInfoView launchGameInfo,
      @NonNull LinearLayout llBlockVip, @NonNull LinearLayout llCouponFee,
      @NonNull LinearLayout llMoreHourFee, @NonNull NavLayoutComponent navComponent,
      @NonNull OrderFaceStatusView orderFaceStatusView, @NonNull OrderStatusCardView orderStatusView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundLinearLayout rlNoIconGuide,
      @NonNull RelativeLayout rlRefundFee, @NonNull ShadowLayout slCopyOrderNo,
      @NonNull ShadowLayout slLaunchGame, @NonNull ShadowLayout slRerent,
      @NonNull TextView tvAccountRentTime, @NonNull PriceRmbGemView tvBlockFee,
      @NonNull PriceRmbGemView tvCouponFee, @NonNull TextView tvCreateTime,
      @NonNull PriceRmbGemView tvMoreHourFee, @NonNull TextView tvOrderNo,
      @NonNull PriceRmbGemView tvRefundFee, @NonNull TextView tvRerent,
      @NonNull TextView tvSoftLine2, @NonNull PriceRmbGemView tvTotalFee,
      @NonNull PriceRmbGemView tvTotalMoney) {
    this.rootView = rootView;
    this.accountBaseInfo = accountBaseInfo;
    this.btnSpace = btnSpace;
    this.imgLaunchInfoArrow = imgLaunchInfoArrow;
    this.launchGameInfo = launchGameInfo;
    this.llBlockVip = llBlockVip;
    this.llCouponFee = llCouponFee;
    this.llMoreHourFee = llMoreHourFee;
    this.navComponent = navComponent;
    this.orderFaceStatusView = orderFaceStatusView;
    this.orderStatusView = orderStatusView;
    this.refreshLayout = refreshLayout;
    this.rlNoIconGuide = rlNoIconGuide;
    this.rlRefundFee = rlRefundFee;
    this.slCopyOrderNo = slCopyOrderNo;
    this.slLaunchGame = slLaunchGame;
    this.slRerent = slRerent;
    this.tvAccountRentTime = tvAccountRentTime;
    this.tvBlockFee = tvBlockFee;
    this.tvCouponFee = tvCouponFee;
    this.tvCreateTime = tvCreateTime;
    this.tvMoreHourFee = tvMoreHourFee;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundFee = tvRefundFee;
    this.tvRerent = tvRerent;
    this.tvSoftLine2 = tvSoftLine2;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds binding.getRoot() to a view or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false lets it derive layout params from parent while
    // still returning the inflated root rather than parent. addView then attaches the root on
    // request, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks to the throw after this block, and since the block ends in a
    // return, code after it runs only after a break. The lookups run in the order written, which
    // fixes which id is reported when several are missing.
    missingId: {
      id = R.id.accountBaseInfo;
      // Ids in this layout mix camelCase, as here, and snake_case, as for img_launch_info_arrow.
      // The field names are camelCase either way, so each R.id constant must be matched against
      // the layout rather than derived from the field name.
      AccountBaseInfoView accountBaseInfo = rootView.findViewById(id);
      if (accountBaseInfo == null) {
        break missingId;
      }

      id = R.id.btnSpace;
      View btnSpace = rootView.findViewById(id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.img_launch_info_arrow;
      ImageView imgLaunchInfoArrow = rootView.findViewById(id);
      if (imgLaunchInfoArrow == null) {
        break missingId;
      }

      id = R.id.launchGameInfo;
      LaunchGameInfoView launchGameInfo = rootView.findViewById(id);
      if (launchGameInfo == null) {
        break missingId;
      }

      id = R.id.llBlockVip;
      LinearLayout llBlockVip = rootView.findViewById(id);
      if (llBlockVip == null) {
        break missingId;
      }

      id = R.id.llCouponFee;
      LinearLayout llCouponFee = rootView.findViewById(id);
      if (llCouponFee == null) {
        break missingId;
      }

      id = R.id.llMoreHourFee;
      LinearLayout llMoreHourFee = rootView.findViewById(id);
      if (llMoreHourFee == null) {
        break missingId;
      }

      id = R.id.navComponent;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.order_face_status_view;
      OrderFaceStatusView orderFaceStatusView = rootView.findViewById(id);
      if (orderFaceStatusView == null) {
        break missingId;
      }

      id = R.id.orderStatusView;
      OrderStatusCardView orderStatusView = rootView.findViewById(id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById searches the whole subtree of rootView, so the children found below may sit
      // inside this refresh layout or at any other depth.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_icon_guide;
      RoundLinearLayout rlNoIconGuide = rootView.findViewById(id);
      if (rlNoIconGuide == null) {
        break missingId;
      }

      id = R.id.rlRefundFee;
      RelativeLayout rlRefundFee = rootView.findViewById(id);
      if (rlRefundFee == null) {
        break missingId;
      }

      id = R.id.slCopyOrderNo;
      ShadowLayout slCopyOrderNo = rootView.findViewById(id);
      if (slCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.sl_launch_game;
      ShadowLayout slLaunchGame = rootView.findViewById(id);
      if (slLaunchGame == null) {
        break missingId;
      }

      id = R.id.sl_rerent;
      ShadowLayout slRerent = rootView.findViewById(id);
      if (slRerent == null) {
        break missingId;
      }

      id = R.id.tvAccountRentTime;
      TextView tvAccountRentTime = rootView.findViewById(id);
      if (tvAccountRentTime == null) {
        break missingId;
      }

      id = R.id.tvBlockFee;
      // The generic result of findViewById is cast at this assignment, so a view of another class
      // under tvBlockFee throws ClassCastException here instead of the missing-view error.
      PriceRmbGemView tvBlockFee = rootView.findViewById(id);
      if (tvBlockFee == null) {
        break missingId;
      }

      id = R.id.tvCouponFee;
      PriceRmbGemView tvCouponFee = rootView.findViewById(id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvMoreHourFee;
      PriceRmbGemView tvMoreHourFee = rootView.findViewById(id);
      if (tvMoreHourFee == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvRefundFee;
      PriceRmbGemView tvRefundFee = rootView.findViewById(id);
      if (tvRefundFee == null) {
        break missingId;
      }

      id = R.id.tv_rerent;
      TextView tvRerent = rootView.findViewById(id);
      if (tvRerent == null) {
        break missingId;
      }

      id = R.id.tv_soft_line2;
      TextView tvSoftLine2 = rootView.findViewById(id);
      if (tvSoftLine2 == null) {
        break missingId;
      }

      id = R.id.tvTotalFee;
      PriceRmbGemView tvTotalFee = rootView.findViewById(id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      PriceRmbGemView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; another root type throws
      // ClassCastException. The argument order must match the constructor's 28 parameters, several
      // of which share a type. A swap between, say, tvCouponFee and tvTotalFee would compile and
      // silently mix up the views.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, accountBaseInfo, btnSpace,
          imgLaunchInfoArrow, launchGameInfo, llBlockVip, llCouponFee, llMoreHourFee, navComponent,
          orderFaceStatusView, orderStatusView, refreshLayout, rlNoIconGuide, rlRefundFee,
          slCopyOrderNo, slLaunchGame, slRerent, tvAccountRentTime, tvBlockFee, tvCouponFee,
          tvCreateTime, tvMoreHourFee, tvOrderNo, tvRefundFee, tvRerent, tvSoftLine2, tvTotalFee,
          tvTotalMoney);
    }
    // Example: with both slCopyOrderNo and tv_rerent absent, the walk stops at the 14th lookup. id
    // holds slCopyOrderNo's id, so the message ends in its package:id/slCopyOrderNo name, and
    // tv_rerent is reported only once that view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
