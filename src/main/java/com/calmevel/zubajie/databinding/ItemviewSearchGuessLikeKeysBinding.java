/*
 * Binds the search guess-like keys item layout: a ConstraintLayout root with a header container, a
 * RecyclerView and a title text. Each inflate overload ends in bind, which finds the three
 * children by id in a fixed order and throws, naming the first one that is absent, so any binding
 * it returns has all four views set.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewSearchGuessLikeKeysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleView;

  public ItemviewSearchGuessLikeKeysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RecyclerView recycleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.recycleView = recycleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewSearchGuessLikeKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewSearchGuessLikeKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater apply the parent's layout
    // params to the root without adding it; the addView below adds it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.itemview_search_guess_like_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewSearchGuessLikeKeysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends up in the exception below.
    int id;
    missingId: {
      // The lookups run in the order cl_header, recycle_view, title_view, so when several children
      // are missing the exception names the earliest one.
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException only once the children were found.
      return new ItemviewSearchGuessLikeKeysBinding((ConstraintLayout) rootView, clHeader,
          recycleView, titleView);
    }
    // getResourceName turns the numeric id of the failed lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
