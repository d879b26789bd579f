/*
 * Gives typed access to the five required children of the itemview_user_punish_price layout, whose
 * root is a LinearLayout. inflate builds the tree and calls bind. bind resolves each id in turn,
 * casts it to the field's class and builds the holder. Any child that cannot be found stops
 * binding with an exception naming its id, so a returned holder never contains a null field.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewUserPunishPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTipArrow;

  @NonNull
  public final AppCompatTextView tvPendingTitle;

  /**
   * RoundTextView, from an imported widget package; bind casts the found view to it.
   */
  @NonNull
  public final RoundTextView tvTips;

  /**
   * Two PriceRmbGemView children, here and viewPunishPrice, are told apart only by id. Swapping
   * the ids in the layout would silently swap which field each one fills.
   */
  @NonNull
  public final PriceRmbGemView viewPendingPrice;

  @NonNull
  public final PriceRmbGemView viewPunishPrice;

  /**
   * Keeps the references exactly as passed; callers outside bind are responsible for supplying
   * non-null views.
   */
  public ItemviewUserPunishPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTipArrow, @NonNull AppCompatTextView tvPendingTitle,
      @NonNull RoundTextView tvTips, @NonNull PriceRmbGemView viewPendingPrice,
      @NonNull PriceRmbGemView viewPunishPrice) {
    this.rootView = rootView;
    this.imgTipArrow = imgTipArrow;
    this.tvPendingTitle = tvPendingTitle;
    this.tvTips = tvTips;
    this.viewPendingPrice = viewPendingPrice;
    this.viewPunishPrice = viewPunishPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserPunishPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserPunishPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent, if given, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.itemview_user_punish_price, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserPunishPriceBinding bind(@NonNull View rootView) {
    int id;
    // Exit point for any failed lookup. Because lookups follow this order, when img_tip_arrow and
    // tv_tips are both missing, only img_tip_arrow is reported.
    missingId: {
      id = R.id.img_tip_arrow;
      ImageView imgTipArrow = (ImageView) rootView.findViewById(id);
      if (imgTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      AppCompatTextView tvPendingTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RoundTextView tvTips = (RoundTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_pending_price;
      PriceRmbGemView viewPendingPrice = (PriceRmbGemView) rootView.findViewById(id);
      if (viewPendingPrice == null) {
        break missingId;
      }

      id = R.id.view_punish_price;
      // The last required child; once it is found, every field is known to be non-null.
      PriceRmbGemView viewPunishPrice = (PriceRmbGemView) rootView.findViewById(id);
      if (viewPunishPrice == null) {
        break missingId;
      }

      return new ItemviewUserPunishPriceBinding((LinearLayout) rootView, imgTipArrow, tvPendingTitle,
          tvTips, viewPendingPrice, viewPunishPrice);
    }
    // getResourceName turns the integer id into its resource name, so the message shows the name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
