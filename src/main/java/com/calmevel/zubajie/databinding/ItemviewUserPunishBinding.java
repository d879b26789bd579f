/*
 * Gives typed access to the views of the itemview_user_punish layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, casts it to its declared type and builds the holder from
 * the results. Every reference is final and set once in the constructor, so a holder always
 * matches the tree it was bound to. A missing child makes bind throw rather than return a partial
 * holder.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;

public final class ItemviewUserPunishBinding implements ViewBinding {
  /**
   * The layout's root, returned as is by getRoot. bind obtains it by casting the view it is given
   * rather than by an id lookup, so the root element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final FrameLayout flViolationTips;

  @NonNull
  public final AppCompatImageView imgCopy;

  @NonNull
  public final LinearLayout llViolationPrice;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvShowDetail;

  @NonNull
  public final AppCompatTextView tvViolationDesc;

  @NonNull
  public final AppCompatTextView tvViolationNumber;

  /**
   * Typed as PriceRmbGemView even though its name starts with tv; bind casts the found view to
   * that class.
   */
  @NonNull
  public final PriceRmbGemView tvViolationPrice;

  @NonNull
  public final AppCompatTextView tvViolationTips;

  /**
   * Stores each argument unchecked; bind verifies that every view exists before calling this.
   */
  public ItemviewUserPunishBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPay,
      @NonNull FrameLayout flViolationTips, @NonNull AppCompatImageView imgCopy,
      @NonNull LinearLayout llViolationPrice, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvShowDetail,
      @NonNull AppCompatTextView tvViolationDesc, @NonNull AppCompatTextView tvViolationNumber,
      @NonNull PriceRmbGemView tvViolationPrice, @NonNull AppCompatTextView tvViolationTips) {
    this.rootView = rootView;
    this.cardPay = cardPay;
    this.flViolationTips = flViolationTips;
    this.imgCopy = imgCopy;
    this.llViolationPrice = llViolationPrice;
    this.tvDate = tvDate;
    this.tvPay = tvPay;
    this.tvShowDetail = tvShowDetail;
    this.tvViolationDesc = tvViolationDesc;
    this.tvViolationNumber = tvViolationNumber;
    this.tvViolationPrice = tvViolationPrice;
    this.tvViolationTips = tvViolationTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserPunishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to generate layout parameters from for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here even when attaching is requested. parent only lets the
    // inflater build matching layout parameters, and any attach happens below through addView.
    View root = inflater.inflate(R.layout.itemview_user_punish, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemviewUserPunishBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break the exception below names the view
    // that failed.
    int id;
    // Any null lookup breaks out of this labelled block, and only reaching its end returns a
    // holder. Lookups run in this order, so if both card_pay and tv_date are absent, the message
    // names card_pay.
    missingId: {
      id = R.id.card_pay;
      // findViewById searches rootView and its descendants. If a view has this id but a different
      // class, the cast throws ClassCastException before the null check is reached.
      CardView cardPay = (CardView) rootView.findViewById(id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.fl_violation_tips;
      FrameLayout flViolationTips = (FrameLayout) rootView.findViewById(id);
      if (flViolationTips == null) {
        break missingId;
      }

      id = R.id.img_copy;
      AppCompatImageView imgCopy = (AppCompatImageView) rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.ll_violation_price;
      LinearLayout llViolationPrice = (LinearLayout) rootView.findViewById(id);
      if (llViolationPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = (AppCompatTextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      AppCompatTextView tvShowDetail = (AppCompatTextView) rootView.findViewById(id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_violation_desc;
      AppCompatTextView tvViolationDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvViolationDesc == null) {
        break missingId;
      }

      id = R.id.tv_violation_number;
      AppCompatTextView tvViolationNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvViolationNumber == null) {
        break missingId;
      }

      id = R.id.tv_violation_price;
      PriceRmbGemView tvViolationPrice = (PriceRmbGemView) rootView.findViewById(id);
      if (tvViolationPrice == null) {
        break missingId;
      }

      id = R.id.tv_violation_tips;
      AppCompatTextView tvViolationTips = (AppCompatTextView) rootView.findViewById(id);
      if (tvViolationTips == null) {
        break missingId;
      }

      return new ItemviewUserPunishBinding((LinearLayout) rootView, cardPay, flViolationTips,
          imgCopy, llViolationPrice, tvDate, tvPay, tvShowDetail, tvViolationDesc,
          tvViolationNumber, tvViolationPrice, tvViolationTips);
    }
    // Reached only through a break, so id is always assigned. Converts the numeric id into its
    // resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
