/*
 * Gives typed access to the itemview_account_detail_guide layout, a LinearLayout root with a
 * single AppCompatImageView. inflate builds the tree and passes it to bind. bind finds the one
 * child by id and wraps both, or throws a NullPointerException naming the id when it is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewAccountDetailGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tips;

  public ItemviewAccountDetailGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tips) {
    this.rootView = rootView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAccountDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAccountDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply that parent's layout
    // params. addView below attaches the view only on request, and in that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.itemview_account_detail_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAccountDetailGuideBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id and is reported when that view is missing.
    int id;
    missingId: {
      id = R.id.tips;
      AppCompatImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // This line is reached only when tips was found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemviewAccountDetailGuideBinding((LinearLayout) rootView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
