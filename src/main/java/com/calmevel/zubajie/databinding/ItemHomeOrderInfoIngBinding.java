/*
 * Binds the item_home_order_info_ing layout: a RoundConstraintLayout root with an AppButton, a
 * NetworkRoundImageView, a LinearLayout, a CountdownView and a TextView. Both inflate overloads
 * inflate the tree and hand it to bind. bind resolves the five children in order and either builds
 * the binding or throws with the first absent ID. The fields are final, so a binding keeps the
 * views found when it was made.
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

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;
import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ItemHomeOrderInfoIngBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final AppButton checkOrderBtn;

  @NonNull
  public final NetworkRoundImageView gameIcon;

  /**
   * timeInfo and timeValue are each looked up by ID on their own, so bind does not check that one
   * contains the other.
   */
  @NonNull
  public final LinearLayout timeInfo;

  @NonNull
  public final CountdownView timeValue;

  @NonNull
  public final TextView title;

  public ItemHomeOrderInfoIngBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull AppButton checkOrderBtn, @NonNull NetworkRoundImageView gameIcon,
      @NonNull LinearLayout timeInfo, @NonNull CountdownView timeValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkOrderBtn = checkOrderBtn;
    this.gameIcon = gameIcon;
    this.timeInfo = timeInfo;
    this.timeValue = timeValue;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrderInfoIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrderInfoIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as attachToRoot true, but
    // inflate still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_home_order_info_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrderInfoIngBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkOrderBtn;
      AppButton checkOrderBtn = rootView.findViewById(id);
      if (checkOrderBtn == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      NetworkRoundImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.timeInfo;
      LinearLayout timeInfo = rootView.findViewById(id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.timeValue;
      CountdownView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The root is cast to
      // RoundConstraintLayout, so a layout with a different root type throws ClassCastException.
      return new ItemHomeOrderInfoIngBinding((RoundConstraintLayout) rootView, checkOrderBtn,
          gameIcon, timeInfo, timeValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
