/*
 * Inflates the itemview_account_detail_prop_view layout and binds an image view, a RecyclerView
 * and four text views, with the root LinearLayout also exposed as llShowAll. inflate always passes
 * the new root to bind, which looks up each child in a fixed order and stops at the first absent
 * one. On success every field is non-null. On failure a NullPointerException carries the resource
 * name of the id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailPropViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAll;

  /**
   * This refers to the root itself, not a child: bind casts rootView into this field, so llShowAll
   * == rootView.
   */
  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCountAll;

  @NonNull
  public final AppCompatTextView tvCountCurrent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor performs no lookups or checks, so a direct caller must pass views from the
   * same inflated layout.
   */
  public ItemviewAccountDetailPropViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAll, @NonNull LinearLayout llShowAll,
      @NonNull RecyclerView recycleView, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvCountAll, @NonNull AppCompatTextView tvCountCurrent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgAll = imgAll;
    this.llShowAll = llShowAll;
    this.recycleView = recycleView;
    this.tvAll = tvAll;
    this.tvCountAll = tvCountAll;
    this.tvCountCurrent = tvCountCurrent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailPropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailPropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params from the
    // parent, while the return value stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.itemview_account_detail_prop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailPropViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each failed check leaves id at the id just tried. For example, if img_all is found but
      // recycle_view is not, the block is left with id equal to R.id.recycle_view and the later
      // lookups never run.
      id = R.id.img_all;
      AppCompatImageView imgAll = rootView.findViewById(id);
      if (imgAll == null) {
        break missingId;
      }

      LinearLayout llShowAll = (LinearLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_count_all;
      AppCompatTextView tvCountAll = rootView.findViewById(id);
      if (tvCountAll == null) {
        break missingId;
      }

      id = R.id.tv_count_current;
      AppCompatTextView tvCountCurrent = rootView.findViewById(id);
      if (tvCountCurrent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewAccountDetailPropViewBinding((LinearLayout) rootView, imgAll, llShowAll,
          recycleView, tvAll, tvCountAll, tvCountCurrent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
