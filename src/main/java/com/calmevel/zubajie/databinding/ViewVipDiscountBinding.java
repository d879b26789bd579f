/*
 * Collects typed references to the ConstraintLayout root of R.layout.view_vip_discount and nine of
 * its children: three image and text groups, two LinearLayouts and a nested ConstraintLayout.
 * Either inflate overload inflates the layout and forwards its root to bind, which searches the
 * tree for each id in turn. Only when all nine are found is the binding constructed; otherwise
 * bind throws a NullPointerException whose message carries the resource name of the first id that
 * was not found. All fields are final, so the references stay fixed to the views present when bind
 * ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewVipDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgMoreVip;

  @NonNull
  public final LinearLayout llTips;

  /**
   * A ConstraintLayout distinct from rootView, found inside the tree by R.id.ll_vip_content.
   */
  @NonNull
  public final ConstraintLayout llVipContent;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final LinearLayout vipTag;

  public ViewVipDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull ImageView imgMoreVip, @NonNull LinearLayout llTips,
      @NonNull ConstraintLayout llVipContent, @NonNull TextView tvReducePrice,
      @NonNull TextView tvVipTitle, @NonNull TextView vipDesc, @NonNull LinearLayout vipTag) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.imgMoreVip = imgMoreVip;
    this.llTips = llTips;
    this.llVipContent = llVipContent;
    this.tvReducePrice = tvReducePrice;
    this.tvVipTitle = tvVipTitle;
    this.vipDesc = vipDesc;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the return value the inflated root, even
    // when parent is given, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_vip_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in the order desc, icon, img_more_vip, ll_tips, ll_vip_content,
    // tv_reduce_price, tv_vip_title, vip_desc, vip_tag; if ll_tips and vip_desc are both missing,
    // the break at ll_tips fires first, so only ll_tips is reported.
    missingId: {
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

      id = R.id.img_more_vip;
      ImageView imgMoreVip = rootView.findViewById(id);
      if (imgMoreVip == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_vip_content;
      // The result is cast to ConstraintLayout on assignment, so a different widget type at this
      // id throws ClassCastException instead of the missing-view message.
      ConstraintLayout llVipContent = rootView.findViewById(id);
      if (llVipContent == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = rootView.findViewById(id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = rootView.findViewById(id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      LinearLayout vipTag = rootView.findViewById(id);
      if (vipTag == null) {
        break missingId;
      }

      // Only reached with all nine children non-null; the root itself must also be a
      // ConstraintLayout for this cast.
      return new ViewVipDiscountBinding((ConstraintLayout) rootView, desc, icon, imgMoreVip, llTips,
          llVipContent, tvReducePrice, tvVipTitle, vipDesc, vipTag);
    }
    // id still holds the value set just before the failed lookup, which is the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
