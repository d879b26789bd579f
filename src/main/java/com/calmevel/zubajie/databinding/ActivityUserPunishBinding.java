/*
 * Binds the activity_user_punish layout: a ConstraintLayout root with four required children, a
 * NavLayoutComponent, a SegmentTabLayout, a ShadowLayout and a ViewPager2. bind looks them up in
 * that order and keeps the current ID in id, so the failure message can name the one not found. It
 * builds the binding only after all four lookups return non-null. The inflate overloads differ
 * only in whether a parent supplies layout params and receives the root.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.flyco.tablayout.SegmentTabLayout;
import com.lihang.ShadowLayout;

public final class ActivityUserPunishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final SegmentTabLayout segmentTab;

  @NonNull
  public final ShadowLayout shadowView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityUserPunishBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavLayoutComponent navComponent, @NonNull SegmentTabLayout segmentTab,
      @NonNull ShadowLayout shadowView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navComponent = navComponent;
    this.segmentTab = segmentTab;
    this.shadowView = shadowView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment, if any, happens in the next step under
    // the caller's flag.
    View root = inflater.inflate(R.layout.activity_user_punish, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPunishBinding bind(@NonNull View rootView) {
    int id;
    // A null from any findViewById jumps past the return to the exception, so no partly filled
    // binding is ever created.
    missingId: {
      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.segment_tab;
      SegmentTabLayout segmentTab = rootView.findViewById(id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowLayout shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityUserPunishBinding((ConstraintLayout) rootView, navComponent, segmentTab,
          shadowView, viewPager);
    }
    // getResourceName gives the full resource name of the ID that failed, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
