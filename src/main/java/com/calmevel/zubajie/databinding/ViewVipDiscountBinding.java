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

/**
 * Binding for view_vip_discount; all ten fields are final and set only through the constructor.
 */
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
    // The root is inflated without attaching so bind receives the same root view whether or not it
    // is then added to parent.
    View root = inflater.inflate(R.layout.view_vip_discount, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every field is filled by bind; this method only inflates and optionally attaches.
    return bind(root);
  }

  // Implemented in native code.
  @NonNull
  public static native ViewVipDiscountBinding bind(@NonNull View rootView);
}
