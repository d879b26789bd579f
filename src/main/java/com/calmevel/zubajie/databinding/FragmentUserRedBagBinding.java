/*
 * Gives typed access to the fragment_user_red_bag layout: a FrameLayout root, a RecyclerView and a
 * SmartRefreshLayout. A caller can create the views through inflate or attach a binding to an
 * already inflated root through bind. Both routes end in the same lookups and throw the same
 * exception when a child ID is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserRedBagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentUserRedBagBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attachToParent decides whether the root joins parent. When parent is given, it still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRedBagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    missingId: {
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

      return new FragmentUserRedBagBinding((FrameLayout) rootView, recycleView, refreshLayout);
    }
    // Example: if recycle_view is found but refreshLayout is not, id still holds
    // R.id.refreshLayout, so the message ends with that ID's full resource name. For an ID the
    // resources do not know, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
