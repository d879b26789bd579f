/*
 * Inflates the itemview_account_detail_props_info_dan layout and binds its one RecyclerView
 * beneath a FrameLayout root. inflate forwards the fresh root to bind, which returns the binding
 * only when rv_props_info is found.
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

public final class ItemviewAccountDetailPropsInfoDanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPropsInfo;

  public ItemviewAccountDetailPropsInfoDanBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPropsInfo) {
    this.rootView = rootView;
    this.rvPropsInfo = rvPropsInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailPropsInfoDanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailPropsInfoDanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_account_detail_props_info_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailPropsInfoDanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the RecyclerView may sit at any
      // depth.
      id = R.id.rv_props_info;
      RecyclerView rvPropsInfo = rootView.findViewById(id);
      if (rvPropsInfo == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a non-FrameLayout root yields ClassCastException rather
      // than the missing-view message.
      return new ItemviewAccountDetailPropsInfoDanBinding((FrameLayout) rootView, rvPropsInfo);
    }
    // This is reached only through the break. The message is the fixed prefix followed by the
    // resource name of rv_props_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
