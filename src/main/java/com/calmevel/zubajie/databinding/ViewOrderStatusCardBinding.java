/*
 * Gives typed access to the views of the order status card layout, so callers reach its countdown,
 * status, time, refund and hint views without their own lookups. Either inflate overload creates
 * the layout and passes its root to bind. bind finds each of the sixteen required children by id
 * in a fixed order and only then builds the instance through the constructor. The fields and
 * getRoot point at the same view objects held in the inflated tree, so a change made through a
 * field shows on screen. A layout lacking any required child makes bind throw rather than return a
 * partial binding.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

/**
 * Every reference is final and set once in the constructor, so a binding always points at the
 * views of the single tree it was built from.
 */
public final class ViewOrderStatusCardBinding implements ViewBinding {
  /**
   * The card itself, also returned by getRoot; bind gets it by casting the view it is given, so
   * the layout's root element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CountdownView cvLastTime;

  @NonNull
  public final LinearLayout llComplaintStatus;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvComplaintStatusName;

  @NonNull
  public final RoundTextView tvHealthMsg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIsRefund;

  @NonNull
  public final TextView tvLastTimeHint;

  @NonNull
  public final TextView tvOrderEndSecond;

  @NonNull
  public final TextView tvOrderEndYear;

  @NonNull
  public final TextView tvOrderStartSecond;

  @NonNull
  public final TextView tvOrderStartYear;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSoftLine;

  @NonNull
  public final View viewEnd1;

  @NonNull
  public final View viewEnd2;

  /**
   * Stores the views as given and checks nothing, so code calling it directly instead of bind must
   * supply the right non-null views itself.
   */
  public ViewOrderStatusCardBinding(@NonNull CardView rootView, @NonNull CountdownView cvLastTime,
      @NonNull LinearLayout llComplaintStatus, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvComplaintStatusName, @NonNull RoundTextView tvHealthMsg,
      @NonNull TextView tvHint, @NonNull TextView tvIsRefund, @NonNull TextView tvLastTimeHint,
      @NonNull TextView tvOrderEndSecond, @NonNull TextView tvOrderEndYear,
      @NonNull TextView tvOrderStartSecond, @NonNull TextView tvOrderStartYear,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvSoftLine, @NonNull View viewEnd1,
      @NonNull View viewEnd2) {
    this.rootView = rootView;
    this.cvLastTime = cvLastTime;
    this.llComplaintStatus = llComplaintStatus;
    this.llCountDown = llCountDown;
    this.tvComplaintStatusName = tvComplaintStatusName;
    this.tvHealthMsg = tvHealthMsg;
    this.tvHint = tvHint;
    this.tvIsRefund = tvIsRefund;
    this.tvLastTimeHint = tvLastTimeHint;
    this.tvOrderEndSecond = tvOrderEndSecond;
    this.tvOrderEndYear = tvOrderEndYear;
    this.tvOrderStartSecond = tvOrderStartSecond;
    this.tvOrderStartYear = tvOrderStartYear;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSoftLine = tvSoftLine;
    this.viewEnd1 = viewEnd1;
    this.viewEnd2 = viewEnd2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root, not the parent, while
    // the parent still supplies layout params; the add is then done only on request, so bind
    // always receives the card.
    View root = inflater.inflate(R.layout.view_order_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderStatusCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order and each one stops all later lookups. For example, if both tv_hint
    // and view_end2 are absent, the tv_hint check breaks first and only tv_hint is named in the
    // exception.
    missingId: {
      id = R.id.cv_last_time;
      // A view that has this id but another class makes the cast throw ClassCastException, not the
      // NullPointerException built below.
      CountdownView cvLastTime = (CountdownView) rootView.findViewById(id);
      if (cvLastTime == null) {
        break missingId;
      }

      id = R.id.llComplaintStatus;
      LinearLayout llComplaintStatus = (LinearLayout) rootView.findViewById(id);
      if (llComplaintStatus == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = (LinearLayout) rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tvComplaintStatusName;
      TextView tvComplaintStatusName = (TextView) rootView.findViewById(id);
      if (tvComplaintStatusName == null) {
        break missingId;
      }

      id = R.id.tv_health_msg;
      RoundTextView tvHealthMsg = (RoundTextView) rootView.findViewById(id);
      if (tvHealthMsg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_is_refund;
      TextView tvIsRefund = (TextView) rootView.findViewById(id);
      if (tvIsRefund == null) {
        break missingId;
      }

      id = R.id.tv_last_time_hint;
      TextView tvLastTimeHint = (TextView) rootView.findViewById(id);
      if (tvLastTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_order_end_second;
      TextView tvOrderEndSecond = (TextView) rootView.findViewById(id);
      if (tvOrderEndSecond == null) {
        break missingId;
      }

      id = R.id.tv_order_end_year;
      TextView tvOrderEndYear = (TextView) rootView.findViewById(id);
      if (tvOrderEndYear == null) {
        break missingId;
      }

      id = R.id.tv_order_start_second;
      TextView tvOrderStartSecond = (TextView) rootView.findViewById(id);
      if (tvOrderStartSecond == null) {
        break missingId;
      }

      id = R.id.tv_order_start_year;
      TextView tvOrderStartYear = (TextView) rootView.findViewById(id);
      if (tvOrderStartYear == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_soft_line;
      TextView tvSoftLine = (TextView) rootView.findViewById(id);
      if (tvSoftLine == null) {
        break missingId;
      }

      id = R.id.view_end1;
      View viewEnd1 = rootView.findViewById(id);
      if (viewEnd1 == null) {
        break missingId;
      }

      id = R.id.view_end2;
      View viewEnd2 = rootView.findViewById(id);
      if (viewEnd2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view; the cast of rootView fails with
      // ClassCastException if the layout root is not a CardView.
      return new ViewOrderStatusCardBinding((CardView) rootView, cvLastTime, llComplaintStatus,
          llCountDown, tvComplaintStatusName, tvHealthMsg, tvHint, tvIsRefund, tvLastTimeHint,
          tvOrderEndSecond, tvOrderEndYear, tvOrderStartSecond, tvOrderStartYear, tvOrderStatus,
          tvSoftLine, viewEnd1, viewEnd2);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
