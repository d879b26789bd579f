/*
 * Holds typed references to the fragment_user_foot_point layout: a LinearLayout root with an
 * EditManageBottomView, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and
 * passes its root to bind. bind resolves the three children in a fixed order and either returns a
 * fully populated binding or throws, naming the first child not found.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.EditManageBottomView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserFootPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditManageBottomView editManageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentUserFootPointBinding(@NonNull LinearLayout rootView,
      @NonNull EditManageBottomView editManageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.editManageView = editManageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFootPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFootPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the call returns the inflated root, while the parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_foot_point, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFootPointBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break leaves id holding the lookup that failed, and the remaining lookups are skipped.
    missingId: {
      id = R.id.editManageView;
      // The typed local makes a view with this id of another class fail with ClassCastException.
      EditManageBottomView editManageView = rootView.findViewById(id);
      if (editManageView == null) {
        break missingId;
      }

      // This layout's list uses the id recyclerView, not the recycle_view id used by the other
      // bindings.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentUserFootPointBinding((LinearLayout) rootView, editManageView, recyclerView,
          refreshLayout);
    }
    // For example, if editManageView is absent, id is R.id.editManageView when the name is
    // resolved, and neither list nor refresh view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
