/*
 * Gives typed access to the four text views of a price layout under a ConstraintLayout root, named
 * for a decimal part, a tens part, a symbol and a unit. Either inflate overload creates the layout
 * and sends its root to bind. bind looks up the four ids in a fixed order and calls the
 * constructor only when every one is found. A missing view stops bind with an exception naming
 * that id.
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

public final class ViewPriceUnitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyDecimalView;

  @NonNull
  public final TextView moneyTenView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView unitTextView;

  /**
   * Takes the views as given with no checks; bind is the path that guarantees each one came from
   * the same tree and is non-null.
   */
  public ViewPriceUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyDecimalView, @NonNull TextView moneyTenView,
      @NonNull TextView symbolView, @NonNull TextView unitTextView) {
    this.rootView = rootView;
    this.moneyDecimalView = moneyDecimalView;
    this.moneyTenView = moneyTenView;
    this.symbolView = symbolView;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root, which bind casts; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_price_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. For example, if moneyTenView and unitTextView are
      // both absent, the break after moneyTenView names only moneyTenView.
      id = R.id.moneyDecimalView;
      TextView moneyDecimalView = (TextView) rootView.findViewById(id);
      if (moneyDecimalView == null) {
        break missingId;
      }

      id = R.id.moneyTenView;
      TextView moneyTenView = (TextView) rootView.findViewById(id);
      if (moneyTenView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = (TextView) rootView.findViewById(id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = (TextView) rootView.findViewById(id);
      if (unitTextView == null) {
        break missingId;
      }

      // Reached only with all four views found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewPriceUnitBinding((ConstraintLayout) rootView, moneyDecimalView, moneyTenView,
          symbolView, unitTextView);
    }
    // The numeric id from the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
