/*
 * Holds the views of the recharge-type item layout so callers can reach them as fields instead of
 * looking them up again and again. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind checks that both text children exist and throws when one is absent, so a binding built by
 * bind always has every field filled.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.NumberTextView;
import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemviewRechargeTypeBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout rlContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final NumberTextView tvGoodsNumber;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies them before calling
   * this.
   */
  public ItemviewRechargeTypeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout rlContent, @NonNull TextView tvGoodsName,
      @NonNull NumberTextView tvGoodsNumber) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout params here and the explicit addView below does the attaching; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRechargeTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends up in the exception below.
    int id;
    missingId: {
      // The root itself serves as rlContent, so rlContent and rootView are the same object; the
      // cast throws ClassCastException if the layout root is not a RoundLinearLayout.
      RoundLinearLayout rlContent = (RoundLinearLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      NumberTextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      return new ItemviewRechargeTypeBinding((RoundLinearLayout) rootView, rlContent, tvGoodsName,
          tvGoodsNumber);
    }
    // id still holds the last id tried, which names the missing view; for example, a layout
    // lacking tv_goods_number reaches here with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
