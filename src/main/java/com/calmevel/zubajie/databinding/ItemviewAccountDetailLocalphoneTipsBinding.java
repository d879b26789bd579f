/*
 * Binds the itemview_account_detail_localphone_tips layout, whose root is a RoundLinearLayout with
 * one required view found by the tipsLayout ID. inflate inflates the layout and passes its root to
 * bind, which throws if that view is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemviewAccountDetailLocalphoneTipsBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout tipsLayout;

  public ItemviewAccountDetailLocalphoneTipsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout tipsLayout) {
    this.rootView = rootView;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailLocalphoneTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailLocalphoneTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens through addView below, so bind
    // receives the inflated root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_account_detail_localphone_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailLocalphoneTipsBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labelled block, and the ID is resolved directly on the
    // error path. The search includes rootView itself, so if the root carries this ID, rootView is
    // returned.
    RoundLinearLayout tipsLayout = rootView.findViewById(R.id.tipsLayout);
    if (tipsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tipsLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be a RoundLinearLayout; any other root type throws
    // ClassCastException here.
    return new ItemviewAccountDetailLocalphoneTipsBinding((RoundLinearLayout) rootView, tipsLayout);
  }
}
