/*
 * Gives direct access to the three required children of the activity_user_coupon_history layout: a
 * NavLayoutComponent, a CommonTabLayout and a ViewPager2, under a LinearLayout root. Both inflate
 * methods end in bind. bind finds the children in that order and either returns a fully populated
 * binding or throws a NullPointerException that names the first missing ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityUserCouponHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityUserCouponHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NavLayoutComponent navComponent, @NonNull CommonTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navComponent = navComponent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCouponHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCouponHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps the parent's layout
    // params while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.activity_user_coupon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCouponHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by a break as soon as a lookup returns null. This skips
    // construction and falls through to the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUserCouponHistoryBinding((LinearLayout) rootView, navComponent, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
