/*
 * Binds the await-owner-assist layout: its ConstraintLayout root plus a Banner, a close ImageView,
 * a content LinearLayout and a time TextView. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up the four children by ID under the root and fails at the first
 * one that is absent. Instances are fixed holders, and callers read the public fields directly.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;

public final class ModuleZhwFloatAwaitOwnerAssistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView closeFloatBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeView;

  public ModuleZhwFloatAwaitOwnerAssistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerView, @NonNull ImageView closeFloatBtn,
      @NonNull LinearLayout contentLayout, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.closeFloatBtn = closeFloatBtn;
    this.contentLayout = contentLayout;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatAwaitOwnerAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatAwaitOwnerAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params that suit that container,
    // even though attaching is left to the next step.
    View root = inflater.inflate(LayoutIds.module_zhw_float_await_owner_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatAwaitOwnerAssistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in field order: bannerView, closeFloatBtn, contentLayout, timeView. If both
    // bannerView and timeView are absent, only bannerView is reported, since the block is left at
    // the first break.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.closeFloatBtn;
      ImageView closeFloatBtn = rootView.findViewById(id);
      if (closeFloatBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four lookups succeed. A root of any
      // other type therefore throws ClassCastException here rather than a missing-ID error.
      return new ModuleZhwFloatAwaitOwnerAssistBinding((ConstraintLayout) rootView, bannerView,
          closeFloatBtn, contentLayout, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
