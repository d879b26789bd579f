/*
 * Binds the item_recharge_record layout: a ConstraintLayout root with five text views for time,
 * type, price, status and title. inflate produces the tree and passes it to bind. bind looks up
 * the children by id, casts the root and passes it for both root fields. The first child that is
 * missing aborts binding with a NullPointerException that names its resource, so no binding with
 * null fields is returned.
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

public final class ItemRechargeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as rootView, because bind passes one cast root
   * for both.
   */
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  /**
   * Same ConstraintLayout as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  public ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView payTime,
      @NonNull TextView payType, @NonNull TextView price, @NonNull ConstraintLayout rootView,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.payTime = payTime;
    this.payType = payType;
    this.price = price;
    this.rootView = rootView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params, and the
    // add is left to the flag below.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view. If payTime,
    // payType and price exist but status does not, the exception names status and title is not
    // searched for.
    missingId: {
      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast between the price and status lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, before status and title are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The title id constant is taken from the androidx.work R class instead of the app's R.
      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both root parameters receive the same object: the cast here and rootLayout above come from
      // one view.
      return new ItemRechargeRecordBinding((ConstraintLayout) rootView, payTime, payType, price,
          rootLayout, status, title);
    }
    // The message carries the full "<package>:id/<entry>" name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
