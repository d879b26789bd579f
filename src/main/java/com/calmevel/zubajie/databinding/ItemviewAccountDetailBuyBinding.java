/*
 * Binds the itemview_account_detail_buy layout, whose root is a MotionLayout, to typed fields for
 * an arrow image, a constraint Layer, a RecyclerView and two text views. Either inflate overload
 * builds the view tree and returns what bind makes of it. bind resolves the five children one by
 * one under the root and returns only once all are present. Otherwise it throws a
 * NullPointerException naming the first absent id in lookup order.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailBuyBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * A Layer is a ConstraintLayout helper that groups the views it references, so this field is a
   * helper view and not a container with children of its own.
   */
  @NonNull
  public final Layer llOpen;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewAccountDetailBuyBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull Layer llOpen,
      @NonNull RecyclerView recycleView, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llOpen = llOpen;
    this.recycleView = recycleView;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_account_detail_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailBuyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported when that view is missing.
    int id;
    // Lookup order decides which id is reported. If both tv_open and tv_title are absent, the
    // break happens at tv_open and tv_title is never searched.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_open;
      Layer llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to MotionLayout requires the layout root to be that type. Any other root throws
      // ClassCastException here, even after all children were found.
      return new ItemviewAccountDetailBuyBinding((MotionLayout) rootView, imgArrow, llOpen,
          recycleView, tvOpen, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
