/*
 * Binds the home image dialog layout: an image, a close image and a separate click area inside a
 * constraint root. inflate loads the layout and calls bind. bind finds the three children by id
 * and stores them as final fields. The first one it cannot find ends bind with an exception naming
 * it.
 */
package com.calmevel.common.databinding;

import com.calmevel.lszh.R;

import app.sdk.init.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogHomeImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This click area is typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView image;

  public DialogHomeImageBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ImageView closeBtn, @NonNull ImageView image) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.closeBtn = closeBtn;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false at the inflater, and the branch below performs any attaching
    // explicitly.
    View root = inflater.inflate(LayoutIds.dialog_home_image, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Lookups go clickView, closeBtn, image; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.clickView;
      View clickView = rootView.findViewById(id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogHomeImageBinding((ConstraintLayout) rootView, clickView, closeBtn, image);
    }
    // Only a break reaches this line, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
