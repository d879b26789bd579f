/*
 * Wraps the bottom action layout, with its previous and next RoundTextView, in typed fields. Both
 * inflate methods end in bind, which finds each child by ID and builds the binding only when every
 * one is present. A root passed straight to bind must therefore already hold both children.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.widget.RoundTextView;

public final class ModuleZhwViewBottomActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final RoundTextView tvPrevious;

  public ModuleZhwViewBottomActionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvNext, @NonNull RoundTextView tvPrevious) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwViewBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root keeps only
    // what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwViewBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.module_zhw_view_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwViewBottomActionBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so after a break it names the first missing child: with tv_next
    // found but tv_previous absent, the message names tv_previous.
    int id;
    missingId: {
      id = R.id.tv_next;
      RoundTextView tvNext = (RoundTextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      RoundTextView tvPrevious = (RoundTextView) rootView.findViewById(id);
      if (tvPrevious == null) {
        break missingId;
      }

      return new ModuleZhwViewBottomActionBinding((LinearLayout) rootView, tvNext, tvPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
