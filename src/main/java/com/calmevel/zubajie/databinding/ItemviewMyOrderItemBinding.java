/*
 * Gives typed access to the views of the order-item layout, whose root is a CardView, so callers
 * avoid repeated lookups. Either inflate overload creates the layout and passes its root to bind;
 * callers may also call bind directly on a root they inflated themselves. bind looks up seventeen
 * child views by id in a fixed order and calls the constructor only when every lookup succeeds. If
 * a view is absent, it throws a NullPointerException that names that id. getRoot hands back the
 * top CardView for a container or list adapter to display.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.AccountBaseInfoView;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public final class ItemviewMyOrderItemBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CardView; getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AccountBaseInfoView accountBase;

  @NonNull
  public final CardView cardOrderStatus;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayout llGem;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShelf;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvRentHour;

  @NonNull
  public final TextView tvShelfId;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final PriceRmbGemView viewPrice;

  /**
   * Stores the views as given and checks nothing; bind is the path that confirms each one exists
   * before calling this.
   */
  public ItemviewMyOrderItemBinding(@NonNull CardView rootView,
      @NonNull AccountBaseInfoView accountBase, @NonNull CardView cardOrderStatus,
      @NonNull CardView cvAction, @NonNull ImageView imgCopy, @NonNull LinearLayout llGem,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llShelf,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvCountDown,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull AppCompatTextView tvRentHour, @NonNull TextView tvShelfId,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTips, @NonNull View viewLine,
      @NonNull PriceRmbGemView viewPrice) {
    this.rootView = rootView;
    this.accountBase = accountBase;
    this.cardOrderStatus = cardOrderStatus;
    this.cvAction = cvAction;
    this.imgCopy = imgCopy;
    this.llGem = llGem;
    this.llOrder = llOrder;
    this.llShelf = llShelf;
    this.tvAction = tvAction;
    this.tvCountDown = tvCountDown;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRentHour = tvRentHour;
    this.tvShelfId = tvShelfId;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewMyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewMyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attaching, and the
    // root is added by hand below; passing the parent still lets the inflater build layout params
    // of the parent's type for the root.
    View root = inflater.inflate(R.layout.itemview_my_order_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewMyOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the id that was not
      // found. For example, with account_base present but card_order_status absent, the block
      // exits holding R.id.card_order_status.
      id = R.id.account_base;
      // findViewById checks rootView itself and then its descendants, and returns null when
      // nothing matches.
      AccountBaseInfoView accountBase = rootView.findViewById(id);
      if (accountBase == null) {
        break missingId;
      }

      id = R.id.card_order_status;
      CardView cardOrderStatus = rootView.findViewById(id);
      if (cardOrderStatus == null) {
        break missingId;
      }

      id = R.id.cv_action;
      CardView cvAction = rootView.findViewById(id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.ll_gem;
      LinearLayout llGem = rootView.findViewById(id);
      if (llGem == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_shelf;
      LinearLayout llShelf = rootView.findViewById(id);
      if (llShelf == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_rent_hour;
      AppCompatTextView tvRentHour = rootView.findViewById(id);
      if (tvRentHour == null) {
        break missingId;
      }

      id = R.id.tv_shelf_id;
      TextView tvShelfId = rootView.findViewById(id);
      if (tvShelfId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_price;
      PriceRmbGemView viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return views; the cast throws ClassCastException
      // if the root passed in is not a CardView.
      return new ItemviewMyOrderItemBinding((CardView) rootView, accountBase, cardOrderStatus,
          cvAction, imgCopy, llGem, llOrder, llShelf, tvAction, tvCountDown, tvOrderId,
          tvOrderStatus, tvRentHour, tvShelfId, tvTime, tvTips, viewLine, viewPrice);
    }
    // Runs only after a break, turning the numeric id into its full resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
