/*
 * Holds typed references to the fragment_user_collect layout. Under a ConstraintLayout root it
 * holds a HomeBackTopView, an EditManageBottomView, a RecyclerView and a SmartRefreshLayout.
 * inflate builds the view tree and passes its root to bind. bind finds the four children in order
 * and throws with the first missing one's resource name, so every field of a returned binding is
 * non-null.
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
import com.calmevel.zubajie.page.common.widget.EditManageBottomView;
import com.calmevel.zubajie.page.home.widget.HomeBackTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeBackTopView backToTop;

  @NonNull
  public final EditManageBottomView bottomView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentUserCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBackTopView backToTop, @NonNull EditManageBottomView bottomView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.bottomView = bottomView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated root is returned, and a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_collect, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCollectBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each null result breaks out past the return, so only the views before the missing one are
    // ever looked up.
    missingId: {
      id = R.id.backToTop;
      // The local's type makes a view with this id of another class fail with ClassCastException,
      // not with a null result.
      HomeBackTopView backToTop = rootView.findViewById(id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // The same rule holds for the EditManageBottomView type: the view must be that class or a
      // subclass.
      EditManageBottomView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUserCollectBinding((ConstraintLayout) rootView, backToTop, bottomView,
          recycleView, refreshLayout);
    }
    // For example, if backToTop and bottomView are found but recycle_view is not, id is
    // R.id.recycle_view here, and refreshLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
