/*
 * Binds the itemview_discount_price layout, a LinearLayout with three text views (tv_calender,
 * tv_price_current, tv_price_origin). inflate creates the tree and bind resolves the three views
 * by id, returning a binding or throwing with the first missing id's resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewDiscountPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCalender;

  @NonNull
  public final TextView tvPriceCurrent;

  @NonNull
  public final TextView tvPriceOrigin;

  public ItemviewDiscountPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalender, @NonNull TextView tvPriceCurrent,
      @NonNull TextView tvPriceOrigin) {
    this.rootView = rootView;
    this.tvCalender = tvCalender;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDiscountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDiscountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding through addView keeps root as the item itself, so bind casts
    // and searches the item rather than the parent.
    View root = inflater.inflate(R.layout.itemview_discount_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDiscountPriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Lookups run in constructor order and stop at the first null. For example, a layout missing
    // both tv_price_current and tv_price_origin reports only tv_price_current.
    missingId: {
      id = R.id.tv_calender;
      TextView tvCalender = rootView.findViewById(id);
      if (tvCalender == null) {
        break missingId;
      }

      id = R.id.tv_price_current;
      TextView tvPriceCurrent = rootView.findViewById(id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      TextView tvPriceOrigin = rootView.findViewById(id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked until here, so a root of another type throws
      // ClassCastException after all three lookups succeed.
      return new ItemviewDiscountPriceBinding((LinearLayout) rootView, tvCalender, tvPriceCurrent,
          tvPriceOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
