/*
 * Binds the open-VIP offer view, a RoundConstraintLayout root whose eleven children cover the
 * agreement line, pricing, a red-packet list and icons. inflate builds view_open_vip and calls
 * bind. bind resolves every child by ID in field order and builds the holder only when each lookup
 * succeeds. The first absent child ends the lookups and its resource name is thrown in a
 * NullPointerException, so later children are not checked.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.order.widget.PriceUnitView;
import com.vallario.widget.image.RoundImageView;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ViewOpenVipBinding implements ViewBinding {

  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView agreementLeft;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView markIcon;

  /**
   * Typed as PriceUnitView, so the view with ID money must be that class or a subclass. Otherwise
   * the assignment from findViewById's generic return fails with ClassCastException.
   */
  @NonNull
  public final PriceUnitView money;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final View positionView;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * A RecyclerView, so it shows nothing until a caller sets a layout manager and an adapter on it.
   * The binding only holds the reference.
   */
  @NonNull
  public final RecyclerView redPacketContent;

  @NonNull
  public final TextView redPacketPrice;

  public ViewOpenVipBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull TextView agreementLeft, @NonNull ImageView checkIcon, @NonNull TextView desc,
      @NonNull RoundImageView markIcon, @NonNull PriceUnitView money,
      @NonNull TextView originalPrice, @NonNull View positionView,
      @NonNull ConstraintLayout priceLayout, @NonNull RecyclerView redPacketContent,
      @NonNull TextView redPacketPrice) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementLeft = agreementLeft;
    this.checkIcon = checkIcon;
    this.desc = desc;
    this.markIcon = markIcon;
    this.money = money;
    this.originalPrice = originalPrice;
    this.positionView = positionView;
    this.priceLayout = priceLayout;
    this.redPacketContent = redPacketContent;
    this.redPacketPrice = redPacketPrice;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenVipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The eleven lookups run in field order. For example, if only priceLayout is absent, the first
    // eight succeed and id is R.id.priceLayout when the block exits. redPacketContent and
    // redPacketPrice are then never looked up.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreementLeft;
      TextView agreementLeft = rootView.findViewById(id);
      if (agreementLeft == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.markIcon;
      RoundImageView markIcon = rootView.findViewById(id);
      if (markIcon == null) {
        break missingId;
      }

      id = R.id.money;
      PriceUnitView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      // positionView is typed as plain View, so any view class with this ID is accepted.
      id = R.id.positionView;
      View positionView = rootView.findViewById(id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.redPacketContent;
      RecyclerView redPacketContent = rootView.findViewById(id);
      if (redPacketContent == null) {
        break missingId;
      }

      id = R.id.redPacketPrice;
      TextView redPacketPrice = rootView.findViewById(id);
      if (redPacketPrice == null) {
        break missingId;
      }

      // Every reference passed here is non-null, matching the @NonNull fields. The root cast
      // happens only after all lookups pass.
      return new ViewOpenVipBinding((RoundConstraintLayout) rootView, agreement, agreementLeft,
          checkIcon, desc, markIcon, money, originalPrice, positionView, priceLayout,
          redPacketContent, redPacketPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
