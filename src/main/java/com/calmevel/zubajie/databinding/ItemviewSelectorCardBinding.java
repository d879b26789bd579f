/*
 * Wraps the selector-card item layout, whose root is itself a SelectorCardView. Both inflate paths
 * end in bind, which needs no id lookups and exposes the root under two field names.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.SelectorCardView;

public final class ItemviewSelectorCardBinding implements ViewBinding {
  @NonNull
  public final SelectorCardView rootView;

  @NonNull
  public final SelectorCardView selectorCard;

  public ItemviewSelectorCardBinding(@NonNull SelectorCardView rootView,
      @NonNull SelectorCardView selectorCard) {
    this.rootView = rootView;
    this.selectorCard = selectorCard;
  }

  @Override
  @NonNull
  public SelectorCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSelectorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSelectorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than the parent;
    // addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_selector_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSelectorCardBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView", since the casts below would pass null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SelectorCardView rootView2 = (SelectorCardView) rootView;
    // selectorCard is the same object as rootView2; a root of any other class fails here with
    // ClassCastException.
    SelectorCardView selectorCard = (SelectorCardView) rootView;

    return new ItemviewSelectorCardBinding(rootView2, selectorCard);
  }
}
