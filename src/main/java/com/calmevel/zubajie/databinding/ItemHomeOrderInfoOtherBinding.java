/*
 * Binds the item_home_order_info_other layout to final fields: a RoundConstraintLayout root with a
 * NetworkRoundImageView, an AppButton and two TextViews. inflate creates the tree and then calls
 * bind. bind checks gameIcon, oneMoreBtn, priceInfo and title in that order, then either
 * constructs the binding or throws naming the first absent ID.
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
import com.vallario.widget.button.AppButton;
import com.vallario.widget.image.NetworkRoundImageView;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ItemHomeOrderInfoOtherBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final NetworkRoundImageView gameIcon;

  @NonNull
  public final AppButton oneMoreBtn;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final TextView title;

  public ItemHomeOrderInfoOtherBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull NetworkRoundImageView gameIcon, @NonNull AppButton oneMoreBtn,
      @NonNull TextView priceInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.gameIcon = gameIcon;
    this.oneMoreBtn = oneMoreBtn;
    this.priceInfo = priceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOrderInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes in the XML yield no layout params, so the
    // container that later adopts the root assigns its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOrderInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_order_info_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOrderInfoOtherBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    // Example: a layout lacking both oneMoreBtn and title fails at oneMoreBtn, because the block
    // is left at the first null and the later IDs are never looked up.
    missingId: {
      id = R.id.gameIcon;
      NetworkRoundImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.oneMoreBtn;
      AppButton oneMoreBtn = rootView.findViewById(id);
      if (oneMoreBtn == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      TextView priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomeOrderInfoOtherBinding((RoundConstraintLayout) rootView, gameIcon,
          oneMoreBtn, priceInfo, title);
    }
    // getResourceName turns the int ID back into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
