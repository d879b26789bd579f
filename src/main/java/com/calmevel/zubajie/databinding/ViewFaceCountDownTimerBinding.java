/*
 * Wraps the root of the face count-down timer layout, a FrameLayout, without binding any child
 * views. inflate builds the layout and passes its root to bind, which only checks for null and
 * casts.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewFaceCountDownTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewFaceCountDownTimerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and addView below attaches the root; it throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_face_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceCountDownTimerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root of another type
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFaceCountDownTimerBinding((FrameLayout) rootView);
  }
}
