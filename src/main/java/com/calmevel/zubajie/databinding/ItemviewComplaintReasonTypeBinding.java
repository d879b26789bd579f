/*
 * Binds the itemview_complaint_reason_type layout, whose FrameLayout root also serves as the
 * flContent container and holds a reason TextView. inflate creates the tree and bind resolves that
 * text view.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewComplaintReasonTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvReason;

  public ItemviewComplaintReasonTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewComplaintReasonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewComplaintReasonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding with addView after inflating with false keeps root as the item rather than the
    // parent, which is what bind expects to search and cast.
    View root = inflater.inflate(R.layout.itemview_complaint_reason_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewComplaintReasonTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      // flContent is the root itself rather than a looked-up child, so it needs no null check.
      // rootView and flContent end up referring to the same object.
      FrameLayout flContent = (FrameLayout) rootView;

      // tv_reason is the only lookup, so it is the only id the error message below can name.
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemviewComplaintReasonTypeBinding((FrameLayout) rootView, flContent, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
