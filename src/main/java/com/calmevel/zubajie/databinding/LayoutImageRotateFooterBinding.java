/*
 * Gives typed access to the layout_image_rotate_footer layout: an image view and a text view under
 * a ConstraintLayout root. inflate builds the tree and calls bind, which resolves both children by
 * id and casts the root. A missing child stops binding with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class LayoutImageRotateFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the three references unchecked; bind confirms each exists first.
   */
  public LayoutImageRotateFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageRotateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageRotateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. The attach, when
    // requested, happens afterwards with addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_image_rotate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageRotateFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivRefresh is checked first, so if both children are missing, the message names ivRefresh.
      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast, so a root element of another class throws ClassCastException here rather
      // than the missing-view exception.
      return new LayoutImageRotateFooterBinding((ConstraintLayout) rootView, ivRefresh, tvDesc);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
