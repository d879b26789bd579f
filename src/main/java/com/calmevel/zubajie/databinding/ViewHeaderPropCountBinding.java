/*
 * Gives typed access to three text views of the view_header_prop_count layout under a LinearLayout
 * root: a title and two counts. inflate builds the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up tv_all_count, tv_owner_count and tv_title in that order
 * and throws, naming the first one that is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewHeaderPropCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvOwnerCount;

  @NonNull
  public final TextView tvTitle;

  public ViewHeaderPropCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllCount, @NonNull TextView tvOwnerCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAllCount = tvAllCount;
    this.tvOwnerCount = tvOwnerCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPropCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPropCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_prop_count, parent, false);
    // Attaching happens after inflation, with the LayoutParams built for parent, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPropCountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_all_count;
      // If the id exists but on a view that is not a TextView, the cast throws ClassCastException
      // instead of the missing-view error below.
      TextView tvAllCount = (TextView) rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_owner_count;
      TextView tvOwnerCount = (TextView) rootView.findViewById(id);
      if (tvOwnerCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ViewHeaderPropCountBinding((LinearLayout) rootView, tvAllCount, tvOwnerCount,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
