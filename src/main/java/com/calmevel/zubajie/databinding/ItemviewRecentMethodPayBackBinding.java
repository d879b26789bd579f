/*
 * Binds the recent method pay back layout, a ShadowLayout root with a countdown view and an hourly
 * price label. The root is exposed as both rootView and slContent. Both inflate overloads inflate
 * unattached, optionally add the root to the parent, and call bind. bind looks up two children in
 * order and throws NullPointerException naming the first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.calmevel.lszh.R;
import com.lihang.ShadowLayout;

public final class ItemviewRecentMethodPayBackBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final CountdownView cvPayBackLastTime;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvHourPrice;

  public ItemviewRecentMethodPayBackBinding(@NonNull ShadowLayout rootView,
      @NonNull CountdownView cvPayBackLastTime, @NonNull ShadowLayout slContent,
      @NonNull TextView tvHourPrice) {
    this.rootView = rootView;
    this.cvPayBackLastTime = cvPayBackLastTime;
    this.slContent = slContent;
    this.tvHourPrice = tvHourPrice;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewRecentMethodPayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewRecentMethodPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true flag needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.itemview_recent_method_pay_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewRecentMethodPayBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_pay_back_last_time;
      CountdownView cvPayBackLastTime = rootView.findViewById(id);
      if (cvPayBackLastTime == null) {
        break missingId;
      }

      // No lookup happens, so this step cannot break. The cast throws ClassCastException if the
      // root is not a ShadowLayout.
      ShadowLayout slContent = (ShadowLayout) rootView;

      // Checked after the countdown view, so if both are missing the message names
      // cv_pay_back_last_time.
      id = R.id.tv_hourPrice;
      TextView tvHourPrice = rootView.findViewById(id);
      if (tvHourPrice == null) {
        break missingId;
      }

      return new ItemviewRecentMethodPayBackBinding((ShadowLayout) rootView, cvPayBackLastTime,
          slContent, tvHourPrice);
    }
    // Resolves the id of the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
