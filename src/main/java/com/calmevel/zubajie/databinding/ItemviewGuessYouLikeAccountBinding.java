/*
 * Binds a list row whose RelativeLayout root holds an AccountBaseInfoView, a group of dislike
 * views, several price layouts and three price text views. bind looks up ten children by ID in a
 * fixed order and reuses the root as rlRoot, so rlRoot and rootView are always one object. Both
 * inflate overloads create the tree from the layout resource and end in bind. The first lookup
 * that returns null stops the scan, and bind throws an exception naming that view. Callers then
 * update the row through these fields without searching the view tree again.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView;
import com.vallario.widget.layout.RoundFrameLayout;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemviewGuessYouLikeAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AccountBaseInfoView accountBase;

  @NonNull
  public final RoundFrameLayout flDislikeContent;

  @NonNull
  public final ImageView imgCloseDislike;

  @NonNull
  public final LinearLayout llDayPrice;

  @NonNull
  public final LinearLayout llHourPrice;

  /**
   * The field is typed ConstraintLayout, so the view with ID ll_price must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final RoundLinearLayout rlAccountDislike;

  /**
   * The same reference as rootView; it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvDayPrice;

  @NonNull
  public final AppCompatTextView tvHourPrice;

  @NonNull
  public final TextView tvPreHourPrice;

  /**
   * Arguments bind by position, and several share a type (two LinearLayouts, two
   * AppCompatTextViews, two RelativeLayouts). Swapping them compiles without error but mislabels
   * the views; bind passes them in field order.
   */
  public ItemviewGuessYouLikeAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountBaseInfoView accountBase, @NonNull RoundFrameLayout flDislikeContent,
      @NonNull ImageView imgCloseDislike, @NonNull LinearLayout llDayPrice,
      @NonNull LinearLayout llHourPrice, @NonNull ConstraintLayout llPrice,
      @NonNull RoundLinearLayout rlAccountDislike, @NonNull RelativeLayout rlRoot,
      @NonNull AppCompatTextView tvDayPrice, @NonNull AppCompatTextView tvHourPrice,
      @NonNull TextView tvPreHourPrice) {
    this.rootView = rootView;
    this.accountBase = accountBase;
    this.flDislikeContent = flDislikeContent;
    this.imgCloseDislike = imgCloseDislike;
    this.llDayPrice = llDayPrice;
    this.llHourPrice = llHourPrice;
    this.llPrice = llPrice;
    this.rlAccountDislike = rlAccountDislike;
    this.rlRoot = rlRoot;
    this.tvDayPrice = tvDayPrice;
    this.tvHourPrice = tvHourPrice;
    this.tvPreHourPrice = tvPreHourPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGuessYouLikeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGuessYouLikeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is attached in the next step and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_guess_you_like_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGuessYouLikeAccountBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence. For example, if both ll_price and tv_day_price are missing, the
    // scan stops at ll_price and only that name appears in the message.
    missingId: {
      // A found view that is not an AccountBaseInfoView makes this assignment throw
      // ClassCastException.
      AccountBaseInfoView accountBase = rootView.findViewById(R.id.account_base);
      if (accountBase == null) {
        id = R.id.account_base;
        break missingId;
      }
      RoundFrameLayout flDislikeContent = rootView.findViewById(R.id.fl_dislike_content);
      if (flDislikeContent == null) {
        id = R.id.fl_dislike_content;
        break missingId;
      }
      ImageView imgCloseDislike = rootView.findViewById(R.id.img_close_dislike);
      if (imgCloseDislike == null) {
        id = R.id.img_close_dislike;
        break missingId;
      }
      LinearLayout llDayPrice = rootView.findViewById(R.id.ll_day_price);
      if (llDayPrice == null) {
        id = R.id.ll_day_price;
        break missingId;
      }
      LinearLayout llHourPrice = rootView.findViewById(R.id.ll_hour_price);
      if (llHourPrice == null) {
        id = R.id.ll_hour_price;
        break missingId;
      }
      ConstraintLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        id = R.id.ll_price;
        break missingId;
      }
      // This is the last lookup before the root cast; any earlier failure never reaches the cast.
      RoundLinearLayout rlAccountDislike = rootView.findViewById(R.id.rl_account_dislike);
      if (rlAccountDislike == null) {
        id = R.id.rl_account_dislike;
        break missingId;
      }
      // No ID lookup: the root itself becomes rlRoot, so the layout's top element must be a
      // RelativeLayout, otherwise ClassCastException is thrown here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The three price text lookups follow the root cast, so a wrongly typed root is reported
      // before any missing price text.
      AppCompatTextView tvDayPrice = rootView.findViewById(R.id.tv_day_price);
      if (tvDayPrice == null) {
        id = R.id.tv_day_price;
        break missingId;
      }
      AppCompatTextView tvHourPrice = rootView.findViewById(R.id.tv_hour_price);
      if (tvHourPrice == null) {
        id = R.id.tv_hour_price;
        break missingId;
      }
      // This is the final check; once it passes, every field has a non-null view.
      TextView tvPreHourPrice = rootView.findViewById(R.id.tv_pre_hour_price);
      if (tvPreHourPrice == null) {
        id = R.id.tv_pre_hour_price;
        break missingId;
      }
      // The same root reference fills both the rootView and rlRoot positions.
      return new ItemviewGuessYouLikeAccountBinding((RelativeLayout) rootView, accountBase,
          flDislikeContent, imgCloseDislike, llDayPrice, llHourPrice, llPrice, rlAccountDislike,
          rlRoot, tvDayPrice, tvHourPrice, tvPreHourPrice);
    }
    // Reached only through break; getResourceName turns the stored numeric ID into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
