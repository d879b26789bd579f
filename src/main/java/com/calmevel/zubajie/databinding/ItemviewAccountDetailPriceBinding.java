/*
 * Binds the itemview_account_detail_price layout, a ConstraintLayout root with an arrow image, a
 * LinearLayout, and two text views. inflate inflates the layout and hands the root to bind. bind
 * looks up the four children by ID in order and throws on the first one missing, so every field of
 * a returned binding is set. getRoot returns the ConstraintLayout root.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the four child references and the root as given, with no lookups; any binding built by
   * hand relies on the caller for non-null views.
   */
  public ItemviewAccountDetailPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull LinearLayout llShowAll,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llShowAll = llShowAll;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to parent while returning the
    // root itself for bind. The addView below does the attaching and needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.itemview_account_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups go img_arrow, ll_show_all, tv_open, tv_title. If tv_open and tv_title are both
    // missing, id stops at tv_open, and that is the name reported.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_show_all;
      LinearLayout llShowAll = rootView.findViewById(id);
      if (llShowAll == null) {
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemviewAccountDetailPriceBinding((ConstraintLayout) rootView, imgArrow, llShowAll,
          tvOpen, tvTitle);
    }
    // Resolves the failing ID to its resource name. getResourceName itself throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
