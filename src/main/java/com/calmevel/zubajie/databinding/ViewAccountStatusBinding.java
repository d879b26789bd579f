/*
 * Binds view_account_status, giving direct access to an image and two AppCompat text views under a
 * ConstraintLayout root. bind checks img_cloud, tv_subtitle and tv_title in that order, stops at
 * the first absent one and names it in a NullPointerException. inflate only creates the tree,
 * optionally adds it to a parent, and then calls bind.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewAccountStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloud;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewAccountStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCloud, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCloud = imgCloud;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A requested attach happens
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountStatusBinding bind(@NonNull View rootView) {
    // Holds the id under test so the failure path can report it after a break.
    int id;
    missingId: {
      id = R.id.img_cloud;
      AppCompatImageView imgCloud = rootView.findViewById(id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all three lookups found views. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewAccountStatusBinding((ConstraintLayout) rootView, imgCloud, tvSubtitle,
          tvTitle);
    }
    // Example: if tv_subtitle is missing, id equals R.id.tv_subtitle and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
