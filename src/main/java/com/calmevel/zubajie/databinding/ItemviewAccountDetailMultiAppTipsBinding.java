/*
 * Binds the itemview_account_detail_multi_app_tips layout: a RoundLinearLayout root, a TextView
 * found by the desc ID, and a RoundLinearLayout found by the tipsLayout ID. inflate inflates the
 * layout and passes its root to bind. bind finds both views by ID and throws naming the first one
 * missing, so a returned binding never holds a null field.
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
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemviewAccountDetailMultiAppTipsBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundLinearLayout tipsLayout;

  public ItemviewAccountDetailMultiAppTipsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView desc, @NonNull RoundLinearLayout tipsLayout) {
    this.rootView = rootView;
    this.desc = desc;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailMultiAppTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailMultiAppTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, so the inflated root, not parent, reaches bind.
    // Attaching is done below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.itemview_account_detail_multi_app_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailMultiAppTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // desc is looked up first, so when both views are absent the message names desc rather than
    // tipsLayout.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      RoundLinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemviewAccountDetailMultiAppTipsBinding((RoundLinearLayout) rootView, desc,
          tipsLayout);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
