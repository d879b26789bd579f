/*
 * Binds the itemview_complaint_reason layout: a LinearLayout root holding a RecyclerView and two
 * text views. inflate builds the tree and always ends in bind. bind resolves the three children by
 * id and throws with the missing id's resource name if any is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewComplaintReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ItemviewComplaintReasonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReason, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReason = rvReason;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewComplaintReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewComplaintReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the item view, so bind searches
    // and casts the item rather than the parent.
    View root = inflater.inflate(R.layout.itemview_complaint_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewComplaintReasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Checks run rv_reason, then tv_sub_title, then tv_title. The first absent view ends the block
    // with id still set to it, so when several are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is only checked here, so a root that is not a LinearLayout throws
      // ClassCastException even after all three children were found.
      return new ItemviewComplaintReasonBinding((LinearLayout) rootView, rvReason, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
