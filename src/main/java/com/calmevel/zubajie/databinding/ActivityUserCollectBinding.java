/*
 * Holds typed references to the required views of the activity_user_collect layout, so callers
 * need no repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID and builds the binding only once all four are found. A missing
 * child ends in a NullPointerException that names its ID. The fields are final and are set once,
 * in the constructor.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.home.widget.CollectBottomFilterToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollectBottomFilterToolBar bottomToolbar;

  @NonNull
  public final AppCompatImageView imgToTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityUserCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectBottomFilterToolBar bottomToolbar, @NonNull AppCompatImageView imgToTop,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.imgToTop = imgToTop;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached so that attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_user_collect, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it; the
    // one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. The lookups run in a fixed order, so when two views are absent only the first one
    // checked is reported.
    missingId: {
      id = R.id.bottom_toolbar;
      CollectBottomFilterToolBar bottomToolbar = rootView.findViewById(id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.img_to_top;
      AppCompatImageView imgToTop = rootView.findViewById(id);
      if (imgToTop == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after every lookup succeeds; a root of another
      // type raises ClassCastException here rather than the missing-view error.
      return new ActivityUserCollectBinding((ConstraintLayout) rootView, bottomToolbar, imgToTop,
          recycleView, refreshLayout);
    }
    // Turns the numeric ID into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
