/*
 * Binds the item_diamond_wallet_detail layout: a ConstraintLayout root with five TextViews and one
 * plain View. inflate builds the tree and passes the root to bind. bind looks up diamond_num,
 * line3, tv_balance, tv_date, tv_remark and tv_title in that order, then either returns a fully
 * populated binding or throws naming the first absent ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemDiamondWalletDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView diamondNum;

  /**
   * line3 is typed as a plain View, so any widget with that ID satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  public ItemDiamondWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diamondNum, @NonNull View line3, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diamondNum = diamondNum;
    this.line3 = line3;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diamond_wallet_detail, parent, false);
    // With attachToParent true the root is added at once, so the caller must not add it again. A
    // view that already has a parent cannot be added to another one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondWalletDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    missingId: {
      id = R.id.diamond_num;
      TextView diamondNum = rootView.findViewById(id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiamondWalletDetailBinding((ConstraintLayout) rootView, diamondNum, line3,
          tvBalance, tvDate, tvRemark, tvTitle);
    }
    // For a missing tv_remark, for example, the message is the prefix followed by the full
    // resource name, in the form package:id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
