/*
 * Wraps a layout that is a single RoundTextView; bind checks the root for null, casts it and
 * stores it as both rootView and rtItem, so no child lookup can fail.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.widget.RoundTextView;

public final class ItemviewCardSelectorItemBinding implements ViewBinding {
  @NonNull
  public final RoundTextView rootView;

  @NonNull
  public final RoundTextView rtItem;

  public ItemviewCardSelectorItemBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView rtItem) {
    this.rootView = rootView;
    this.rtItem = rtItem;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCardSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the addView below attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_card_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCardSelectorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is some other view type, the only way bind
    // fails on a non-null view.
    RoundTextView rtItem = (RoundTextView) rootView;

    return new ItemviewCardSelectorItemBinding((RoundTextView) rootView, rtItem);
  }
}
