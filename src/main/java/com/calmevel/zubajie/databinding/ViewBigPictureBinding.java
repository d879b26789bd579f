/*
 * Binds view_big_picture, a RelativeLayout root holding a PhotoView for the image and a
 * ProgressBar. inflate builds the tree, and bind resolves photoView then progressView by id. It
 * throws NullPointerException with the resource name of the first one missing.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ViewBigPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A PhotoView from the chrisbanes photoview library, which adds zoom and pan gestures to an
   * ImageView.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressView;

  public ViewBigPictureBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root. Any attach is done next by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigPictureBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so id ends as the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // Both children were found, and the root must be a RelativeLayout or this cast throws.
      return new ViewBigPictureBinding((RelativeLayout) rootView, photoView, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
