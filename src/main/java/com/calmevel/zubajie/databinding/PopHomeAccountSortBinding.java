/*
 * Binds the home account sort popup layout. llDismiss is never looked up: it is the root view
 * itself cast to LinearLayout, so it and rootView are the same object. A root of any other type
 * fails with ClassCastException before any lookup. bind then finds the sort content container and
 * the RecyclerView by id, throwing a NullPointerException that names the first one missing.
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

public final class PopHomeAccountSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDismiss;

  @NonNull
  public final LinearLayout llSortContent;

  @NonNull
  public final RecyclerView rvSortType;

  public PopHomeAccountSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDismiss,
      @NonNull LinearLayout llSortContent, @NonNull RecyclerView rvSortType) {
    this.rootView = rootView;
    this.llDismiss = llDismiss;
    this.llSortContent = llSortContent;
    this.rvSortType = rvSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeAccountSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeAccountSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs both as rootView
    // and as llDismiss.
    View root = inflater.inflate(R.layout.pop_home_account_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeAccountSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    LinearLayout llDismiss = (LinearLayout) rootView;

    int id;
    // On a null lookup, break jumps past the return to the throw, with id naming that view. For
    // example, with no rv_sort_type the first lookup passes and the message names rv_sort_type.
    missingId: {
      id = R.id.ll_sort_content;
      LinearLayout llSortContent = rootView.findViewById(id);
      if (llSortContent == null) {
        break missingId;
      }

      id = R.id.rv_sort_type;
      RecyclerView rvSortType = rootView.findViewById(id);
      if (rvSortType == null) {
        break missingId;
      }

      // This repeat cast of the root cannot fail, because the same cast already succeeded at the
      // top of bind.
      return new PopHomeAccountSortBinding((LinearLayout) rootView, llDismiss, llSortContent,
          rvSortType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
