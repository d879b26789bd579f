/*
 * Binds the face-tips layout: a LinearLayout root holding a BottomActionView, a RoundLinearLayout
 * content area, an IndicatorView and a ViewPager2. inflate loads the layout by ID and passes it to
 * bind, which resolves all four children and hands them to the constructor. The holder does not
 * connect the indicator to the pager or set any adapter; callers do that through the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.zhwmodule.widget.BottomActionView;
import com.vallario.widget.layout.RoundLinearLayout;
import com.to.aboomy.pager2banner.IndicatorView;

public final class ModuleZhwFloatFaceTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomActionView bottomAction;

  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public ModuleZhwFloatFaceTipsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomActionView bottomAction, @NonNull RoundLinearLayout content,
      @NonNull IndicatorView viewIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.content = content;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleZhwFloatFaceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleZhwFloatFaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.module_zhw_float_face_tips, parent, false);
    if (attachToParent) {
      // addView(root) keeps the layout params the inflater built from parent, so the root's XML
      // layout_ attributes take effect.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleZhwFloatFaceTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups stop at the first missing view and report its ID. Resource IDs are snake_case, so
    // viewPager, for example, comes from R.id.view_pager.
    missingId: {
      id = R.id.bottom_action;
      BottomActionView bottomAction = rootView.findViewById(id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.content;
      RoundLinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      IndicatorView viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // lookups have succeeded.
      return new ModuleZhwFloatFaceTipsBinding((LinearLayout) rootView, bottomAction, content,
          viewIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
