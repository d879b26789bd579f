/*
 * Holds typed references to the views of the activity_wallet_detail layout, so callers use fields
 * instead of repeated lookups. Either inflate overload loads the layout and passes the tree to
 * bind. bind finds seven child views by ID, casts the root to ConstraintLayout and stores
 * everything in final fields. getRoot returns that root. The views a binding points to are fixed
 * once it is built.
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
import com.calmevel.zubajie.page.common.widget.NavLayoutComponent;
import com.calmevel.zubajie.page.common.widget.SelectArrowButton;

public final class ActivityWalletDetailBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts whatever view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final SelectArrowButton monthButton;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final SelectArrowButton partButton;

  @NonNull
  public final RecyclerView recycleSelect;

  @NonNull
  public final RecyclerView recycleView;

  public ActivityWalletDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSelect,
      @NonNull SelectArrowButton monthButton, @NonNull NavLayoutComponent navComponent,
      @NonNull SelectArrowButton partButton, @NonNull RecyclerView recycleSelect,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clSelect = clSelect;
    this.monthButton = monthButton;
    this.navComponent = navComponent;
    this.partButton = partButton;
    this.recycleSelect = recycleSelect;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while still returning the layout's own top view; with attach set to true it would
    // return parent itself, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    // attachToParent may only be true when parent is non-null, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // Views are checked in a fixed order, and the first missing one ends the search. If both
    // cl_select and recycle_view are absent, id still holds cl_select when the block exits, so
    // only that name appears in the exception.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = rootView.findViewById(id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.month_button;
      SelectArrowButton monthButton = rootView.findViewById(id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = rootView.findViewById(id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.part_button;
      SelectArrowButton partButton = rootView.findViewById(id);
      if (partButton == null) {
        break missingId;
      }

      id = R.id.recycle_select;
      RecyclerView recycleSelect = rootView.findViewById(id);
      if (recycleSelect == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null.
      return new ActivityWalletDetailBinding((ConstraintLayout) rootView, clContent, clSelect,
          monthButton, navComponent, partButton, recycleSelect, recycleView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
