/*
 * Wraps the item_user_foot_point_time layout, a LinearLayout root holding a date image and a date
 * text view. inflate creates the tree, and bind checks the two required children by id before
 * building the instance. The root is stored twice, as rootView and as motionLayout, so both fields
 * always refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemUserFootPointTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelectDate;

  @NonNull
  public final LinearLayout motionLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  public ItemUserFootPointTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSelectDate, @NonNull LinearLayout motionLayout,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.imgSelectDate = imgSelectDate;
    this.motionLayout = motionLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFootPointTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFootPointTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_foot_point_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFootPointTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported when that view is missing.
    int id;
    missingId: {
      id = R.id.img_select_date;
      AppCompatImageView imgSelectDate = rootView.findViewById(id);
      if (imgSelectDate == null) {
        break missingId;
      }

      // No lookup is done here, because motionLayout is the root itself cast to LinearLayout. It
      // can never be the missing view, and id keeps pointing at img_select_date until tv_date is
      // checked.
      LinearLayout motionLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemUserFootPointTimeBinding((LinearLayout) rootView, imgSelectDate, motionLayout,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the id, and that name is appended
    // to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
