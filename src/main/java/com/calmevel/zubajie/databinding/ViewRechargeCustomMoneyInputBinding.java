/*
 * Gives typed access to a LinearLayout holding an EditText and a TextView. inflate creates the
 * layout and bind looks up inputMoney, then unit, building the binding only when both are present.
 * If a view is missing, bind throws with its resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewRechargeCustomMoneyInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final TextView unit;

  public ViewRechargeCustomMoneyInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputMoney, @NonNull TextView unit) {
    this.rootView = rootView;
    this.inputMoney = inputMoney;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeCustomMoneyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeCustomMoneyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off the inflater returns the LinearLayout root that bind needs; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recharge_custom_money_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeCustomMoneyInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If inputMoney is missing, the break happens before unit is searched, so only inputMoney is
      // reported even when both are absent.
      id = R.id.inputMoney;
      EditText inputMoney = (EditText) rootView.findViewById(id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type fails only at
      // this last step.
      return new ViewRechargeCustomMoneyInputBinding((LinearLayout) rootView, inputMoney, unit);
    }
    // The message carries the full resource name of whichever lookup broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
