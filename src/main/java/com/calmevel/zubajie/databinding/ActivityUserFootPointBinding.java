/*
 * Binds the activity_user_foot_point layout, whose root ConstraintLayout is exposed twice: as
 * rootView and as motionLayout. bind looks up the bottom toolbar, the RecyclerView and the
 * SmartRefreshLayout by ID. It stops at the first one that is absent and throws a
 * NullPointerException with its resource name; otherwise it wraps all of them in a new binding.
 * Inflation always goes through bind, so every instance built by inflate has all its fields set.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.CollectBottomFilterToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserFootPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollectBottomFilterToolBar bottomToolbar;

  /**
   * Holds the same object as rootView, not a separate child, because bind fills it from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityUserFootPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectBottomFilterToolBar bottomToolbar, @NonNull ConstraintLayout motionLayout,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.motionLayout = motionLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFootPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFootPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_foot_point, parent, false);
    // Adding the root here is the only attachment step, since the inflate call above never
    // attaches; a null parent with true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFootPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_toolbar;
      CollectBottomFilterToolBar bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never cause a missing-view error. A root that
      // is not a ConstraintLayout already fails here with ClassCastException, before the later
      // lookups run.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityUserFootPointBinding((ConstraintLayout) rootView, bottomToolbar,
          motionLayout, recycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
