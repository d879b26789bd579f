/*
 * Gives typed access to a LinearLayout card holding a switch ImageView, two RoundTextViews found
 * by rt_next_step and rt_previous_step, a RecyclerView and a title TextView. Inflation goes
 * through bind, which looks up five children in a fixed order and throws at the first one absent;
 * all six fields are set once in the constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewChildSelectorCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final RoundTextView rtNextStep;

  @NonNull
  public final RoundTextView rtPreviousStep;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  public ItemviewChildSelectorCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSwitch, @NonNull RoundTextView rtNextStep,
      @NonNull RoundTextView rtPreviousStep, @NonNull RecyclerView rvItems,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSwitch = imgSwitch;
    this.rtNextStep = rtNextStep;
    this.rtPreviousStep = rtPreviousStep;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewChildSelectorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewChildSelectorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching through addView keeps the parent's layout params either way;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_child_selector_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewChildSelectorCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img_switch, rt_next_step, rt_previous_step, rv_items, tv_title; if both
    // rv_items and tv_title are missing, only rv_items is reported, since the block is left at the
    // first failure.
    missingId: {
      id = R.id.img_switch;
      ImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.rt_next_step;
      RoundTextView rtNextStep = rootView.findViewById(id);
      if (rtNextStep == null) {
        break missingId;
      }

      id = R.id.rt_previous_step;
      RoundTextView rtPreviousStep = rootView.findViewById(id);
      if (rtPreviousStep == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a LinearLayout,
      // even after every lookup has passed.
      return new ItemviewChildSelectorCardBinding((LinearLayout) rootView, imgSwitch, rtNextStep,
          rtPreviousStep, rvItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
