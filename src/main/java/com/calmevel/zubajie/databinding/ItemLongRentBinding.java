/*
 * Binds the views of the item_long_rent layout to typed fields: day, discount, price and
 * priceLayout. inflate creates the view tree and always passes its root to bind. bind resolves
 * each child under that root by id, then casts the root once and passes it for both root fields. A
 * failed lookup ends in a NullPointerException that carries the resource name of the missing id,
 * so a partly filled binding is never returned.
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

public final class ItemLongRentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object that is stored in rootView.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TextView day;

  @NonNull
  public final RoundTextView discount;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundLinearLayout priceLayout;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemLongRentBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView day,
      @NonNull RoundTextView discount, @NonNull TextView price,
      @NonNull RoundLinearLayout priceLayout, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.day = day;
    this.discount = discount;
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
  public static ItemLongRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can generate matching layout params. Attaching
    // stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.item_long_rent, parent, false);
    // parent is nullable in the signature, but it must be non-null when attachToParent is true, or
    // parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so breaking out of the block leaves id at the
    // view that failed. With day present and discount missing, the exception names discount and
    // the price and priceLayout lookups are skipped.
    missingId: {
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.discount;
      RoundTextView discount = rootView.findViewById(id);
      if (discount == null) {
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

      // The cast runs only after every child lookup has succeeded. A root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same cast root fills both rootView_ and rootView.
      return new ItemLongRentBinding((ConstraintLayout) rootView, day, discount, price, priceLayout,
          rootLayout);
    }
    // The id is turned into its resource name, such as "<package>:id/day", so the message points
    // at the entry that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
