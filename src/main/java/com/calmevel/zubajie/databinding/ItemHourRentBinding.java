/*
 * Binds the views of the item_hour_rent layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id, casts the root to ConstraintLayout and
 * builds the binding. If any child is missing, bind throws a NullPointerException that names the
 * id, so a caller either gets every field filled or no binding at all.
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
import com.vallario.widget.layout.RoundLinearLayout;
import com.vallario.widget.widget.RoundTextView;

public final class ItemHourRentBinding implements ViewBinding {
  /**
   * Value that getRoot returns. bind passes the same cast root here and to rootView below, so both
   * fields refer to one layout object.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final RoundTextView discount;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundLinearLayout priceLayout;

  /**
   * Holds the same ConstraintLayout as rootView_, because bind uses the one cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHourRentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundTextView discount, @NonNull TextView hour, @NonNull TextView price,
      @NonNull RoundLinearLayout priceLayout, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.discount = discount;
    this.hour = hour;
    this.price = price;
    this.priceLayout = priceLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHourRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create the root's layout params from the
    // parent. The root is added to the parent below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_hour_rent, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, and each one sets id before searching. A break therefore
    // carries the first id that was not found. For example, if discount is found but hour is not,
    // id ends as R.id.hour and the later lookups never run.
    missingId: {
      id = R.id.discount;
      RoundTextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RoundLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a ConstraintLayout. This
      // happens after all four children have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemHourRentBinding((ConstraintLayout) rootView, discount, hour, price,
          priceLayout, rootLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/hour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
