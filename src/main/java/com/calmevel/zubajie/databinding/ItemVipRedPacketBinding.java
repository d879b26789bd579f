/*
 * Gives typed access to the item_vip_red_packet layout: a RoundConstraintLayout root with a
 * TextView, a plain View and a PriceUnitView. inflate produces the tree and passes it to bind.
 * bind checks desc, line and price in that order, and the first one absent from the root's subtree
 * is the one named in the thrown NullPointerException.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.order.widget.PriceUnitView;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ItemVipRedPacketBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * This field is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PriceUnitView price;

  public ItemVipRedPacketBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView desc,
      @NonNull View line, @NonNull PriceUnitView price) {
    this.rootView = rootView;
    this.desc = desc;
    this.line = line;
    this.price = price;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRedPacketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported when that view is missing.
    int id;
    // Each lookup assigns id before calling findViewById. If price alone is missing, id equals
    // R.id.price when the break runs, so its name reaches the message.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      PriceUnitView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemVipRedPacketBinding((RoundConstraintLayout) rootView, desc, line, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
