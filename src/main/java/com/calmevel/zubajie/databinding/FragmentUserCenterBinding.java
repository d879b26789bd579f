/*
 * Holds typed references to the fragment_user_center layout: a ConstraintLayout root with an
 * AppCompatImageView, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and
 * passes its root to bind. bind finds the three children in a fixed order and throws on the first
 * one missing, so a returned binding never has a null field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgToTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgToTop, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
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
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflated root comes back and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Leaving the block early by break means that id still names the lookup that failed.
    missingId: {
      id = R.id.img_to_top;
      // A view found with this id but of another class fails the implicit cast with
      // ClassCastException.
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentUserCenterBinding((ConstraintLayout) rootView, imgToTop, recycleView,
          refreshLayout);
    }
    // For example, if img_to_top is missing, the block exits at once with id equal to
    // R.id.img_to_top, and the other two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
