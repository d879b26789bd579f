/*
 * Gives typed access to the input-history item layout: a ConstraintLayout root containing a header
 * ConstraintLayout, a delete image, a RecyclerView and a title text. The inflate overloads load
 * the layout and pass the root to bind. bind looks up the four children by id in order and builds
 * the binding only when every one of them is present.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewInputHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView historyRecycleView;

  @NonNull
  public final TextView titleView;

  /**
   * Fields are assigned as given, so bind is the path that ensures they are non-null.
   */
  public ItemviewInputHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView delete,
      @NonNull RecyclerView historyRecycleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.delete = delete;
    this.historyRecycleView = historyRecycleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewInputHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewInputHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned root is the item view. With
    // attachToRoot true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.itemview_input_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewInputHistoryItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.history_recycleView;
      RecyclerView historyRecycleView = rootView.findViewById(id);
      if (historyRecycleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemviewInputHistoryItemBinding((ConstraintLayout) rootView, clHeader, delete,
          historyRecycleView, titleView);
    }
    // Reached only after a break, when id names the first child not found. For example, id is
    // R.id.delete when the header was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
