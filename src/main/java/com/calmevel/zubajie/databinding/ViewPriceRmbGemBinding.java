/*
 * Gives direct access to the three text views of a small price layout whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind. bind finds
 * tv_append_str, tv_rmb_icon and tv_rmb_price in that order, builds the binding once all three
 * exist, and throws on the first one that is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewPriceRmbGemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAppendStr;

  @NonNull
  public final AppCompatTextView tvRmbIcon;

  @NonNull
  public final AppCompatTextView tvRmbPrice;

  public ViewPriceRmbGemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAppendStr,
      @NonNull AppCompatTextView tvRmbIcon, @NonNull AppCompatTextView tvRmbPrice) {
    this.rootView = rootView;
    this.tvAppendStr = tvAppendStr;
    this.tvRmbIcon = tvRmbIcon;
    this.tvRmbPrice = tvRmbPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceRmbGemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceRmbGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach off returns the layout root rather than the parent,
    // which is what bind needs; the add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_price_rmb_gem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceRmbGemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: with tv_append_str present and tv_rmb_icon missing, the second check breaks and
      // tv_rmb_price is never looked up.
      id = R.id.tv_append_str;
      TextView tvAppendStr = (TextView) rootView.findViewById(id);
      if (tvAppendStr == null) {
        break missingId;
      }

      id = R.id.tv_rmb_icon;
      AppCompatTextView tvRmbIcon = (AppCompatTextView) rootView.findViewById(id);
      if (tvRmbIcon == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      AppCompatTextView tvRmbPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ViewPriceRmbGemBinding((ConstraintLayout) rootView, tvAppendStr, tvRmbIcon,
          tvRmbPrice);
    }
    // The resource name, not the number, goes into the message, so a failing layout is easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
