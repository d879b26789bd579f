/*
 * Binds a date item layout made of a ConstraintLayout root, an image view and a text view found by
 * ID. The motionLayout field needs no lookup because it is the root itself. Bind therefore checks
 * only two IDs, img_select_date then tv_date, and reports the first missing one through a
 * NullPointerException.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserFootpointDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectDate;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  public ItemviewUserFootpointDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelectDate, @NonNull ConstraintLayout motionLayout,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.imgSelectDate = imgSelectDate;
    this.motionLayout = motionLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserFootpointDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserFootpointDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.itemview_user_footpoint_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserFootpointDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_select_date;
      AppCompatImageView imgSelectDate = rootView.findViewById(R.id.img_select_date);
      if (imgSelectDate == null) {
        break missingId;
      }

      // Cast rather than looked up, so no id is set here; a root that is not a ConstraintLayout
      // throws ClassCastException at this point, before tv_date is checked.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemviewUserFootpointDateBinding((ConstraintLayout) rootView, imgSelectDate,
          motionLayout, tvDate);
    }
    // id here is whichever of img_select_date or tv_date was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
