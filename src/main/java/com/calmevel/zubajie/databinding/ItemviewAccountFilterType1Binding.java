/*
 * Inflates the itemview_account_filter_type1 layout and binds its nine named child views under a
 * LinearLayout root: two EditTexts, two ImageViews, two LinearLayouts, a RecyclerView and two
 * TextViews. inflate passes the new root to bind, which resolves the children one by one in the
 * order of their fields. Success fills every field with a non-null view. The first missing id
 * stops the lookups and throws a NullPointerException that names it.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountFilterType1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llRangeContent;

  @NonNull
  public final RecyclerView rvMultiple;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given without checks; among the shown methods, only bind verifies that the
   * views are present.
   */
  public ItemviewAccountFilterType1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull ImageView imgExpand,
      @NonNull ImageView imgHot, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llRangeContent, @NonNull RecyclerView rvMultiple,
      @NonNull TextView tvExpand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.imgExpand = imgExpand;
    this.imgHot = imgHot;
    this.llExpand = llExpand;
    this.llRangeContent = llRangeContent;
    this.rvMultiple = rvMultiple;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountFilterType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountFilterType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.itemview_account_filter_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountFilterType1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Example: if et_max, et_min and img_expand are found but img_hot is not, the fourth check
      // breaks out with id set to R.id.img_hot, and the five later lookups are skipped.
      id = R.id.et_max;
      EditText etMax = rootView.findViewById(id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = rootView.findViewById(id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = rootView.findViewById(id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_range_content;
      LinearLayout llRangeContent = rootView.findViewById(id);
      if (llRangeContent == null) {
        break missingId;
      }

      id = R.id.rv_multiple;
      RecyclerView rvMultiple = rootView.findViewById(id);
      if (rvMultiple == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type surfaces as ClassCastException only
      // after all nine children were found.
      return new ItemviewAccountFilterType1Binding((LinearLayout) rootView, etMax, etMin,
          imgExpand, imgHot, llExpand, llRangeContent, rvMultiple, tvExpand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name; in the example above, that name
    // ends in id/img_hot.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
