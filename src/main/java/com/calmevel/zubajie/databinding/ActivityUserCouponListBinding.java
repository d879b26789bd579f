/*
 * Binds the activity_user_coupon_list layout: a ConstraintLayout root with a required FrameLayout
 * child and a required NavLayoutComponent child. inflate creates the tree and delegates to bind.
 * bind checks fm_content first and nav_component second, so the exception names fm_content
 * whenever that view is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;

public final class ActivityUserCouponListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final NavLayoutComponent navComponent;

  public ActivityUserCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull NavLayoutComponent navComponent) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.navComponent = navComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_coupon_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails on this call; callers that only need the
      // views can use the single-argument form, which never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here, so the constructor below is reached only when both
    // children are non-null, which matches the NonNull fields.
    missingId: {
      id = R.id.fm_content;
      FrameLayout fmContent = rootView.findViewById(id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      return new ActivityUserCouponListBinding((ConstraintLayout) rootView, fmContent,
          navComponent);
    }
    // For example, if only nav_component is absent, id was last set to it, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
