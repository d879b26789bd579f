/*
 * Binds the dialog_restart_get_coupon layout, a LinearLayout root with two ImageView children,
 * closeBtn and netBg. inflate builds the tree and passes the root to bind. bind requires both IDs
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class DialogRestartGetCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView netBg;

  public DialogRestartGetCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView netBg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.netBg = netBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_restart_get_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartGetCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.netBg;
      ImageView netBg = rootView.findViewById(id);
      if (netBg == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout. Otherwise ClassCastException is thrown.
      return new DialogRestartGetCouponBinding((LinearLayout) rootView, closeBtn, netBg);
    }
    // If closeBtn is present but netBg is not, id holds R.id.netBg and the message ends in
    // :id/netBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
