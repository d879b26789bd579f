/*
 * Gives typed access to the layout_shadow_progress_view layout: three plain child views under a
 * ConstraintLayout root, with the root also exposed under a second name. inflate builds the tree
 * and passes it to bind. bind looks up content_view, progress_view and shadow_view in that order
 * and throws, naming the first missing id, if any is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class LayoutShadowProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind needs no cast here and any view class with this id is accepted.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final View progressView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View shadowView;

  public LayoutShadowProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView, @NonNull View progressView, @NonNull ConstraintLayout rootLayout,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShadowProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadowProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only provides layout parameters, and addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shadow_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadowProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block collects every failed lookup into one exit. id always holds the last id
    // tried, so the message names the view that was not found.
    missingId: {
      id = R.id.content_view;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path. It is
      // set between the second and third lookups, and a non-ConstraintLayout root throws
      // ClassCastException here before shadow_view is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      return new LayoutShadowProgressViewBinding((ConstraintLayout) rootView, contentView,
          progressView, rootLayout, shadowView);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
