/*
 * Binds a layout made of a single RoundTextView that is both the root and the content view, so
 * rootView and tvContent always hold the same object. bind does no ID lookup; it only checks for
 * null and casts the root.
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

public final class ItemviewGameHotwardsBinding implements ViewBinding {
  @NonNull
  public final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvContent;

  /**
   * Both parameters are expected to be the same view when called from bind.
   */
  public ItemviewGameHotwardsBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGameHotwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGameHotwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_game_hotwards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGameHotwardsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. Without this check, casting null would
    // succeed and the binding would hold null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content view; a root of any other type throws ClassCastException here.
    RoundTextView tvContent = (RoundTextView) rootView;

    return new ItemviewGameHotwardsBinding((RoundTextView) rootView, tvContent);
  }
}
