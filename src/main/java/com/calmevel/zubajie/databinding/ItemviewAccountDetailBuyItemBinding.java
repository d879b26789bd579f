/*
 * Holds references to the views of the itemview_account_detail_buy_item layout: a FrameLayout root
 * with a CardView, four AppCompatTextViews and a plain View. inflate creates the tree and bind
 * verifies it, so a binding exists only if every required id is found under the root. flContent is
 * not looked up by id; it is the root itself, so flContent and rootView are always the same
 * object.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailBuyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cvContent;

  /**
   * This is the same object as rootView; see the cast in bind.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  public ItemviewAccountDetailBuyItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvContent, @NonNull FrameLayout flContent,
      @NonNull AppCompatTextView tvCurrentPrice, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flContent = flContent;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_account_detail_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailBuyItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported when that view is missing.
    int id;
    // Six ids are searched in this order: cv_content, tv_current_price, tv_old_price, tv_time,
    // tv_title, view_line. A layout that lacks tv_time but has the rest stops at the fourth check
    // and reports tv_time.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      // The root is taken before the remaining lookups. If it is not a FrameLayout, this cast
      // throws ClassCastException even when every child exists.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tv_current_price;
      AppCompatTextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemviewAccountDetailBuyItemBinding((FrameLayout) rootView, cvContent, flContent,
          tvCurrentPrice, tvOldPrice, tvTime, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
