/*
 * Binds the dialog_progress_dialog layout: a FrameLayout root holding a CircleProgressBarView and
 * two text views. inflate creates the tree and passes its root to bind. bind finds mPbProgress,
 * mTvCancel and mTvProgress in that order and throws on the first absent ID.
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
import com.calmevel.zubajie.page.common.widget.CircleProgressBarView;

public final class DialogProgressDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleProgressBarView mPbProgress;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvProgress;

  public DialogProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBarView mPbProgress, @NonNull TextView mTvCancel,
      @NonNull TextView mTvProgress) {
    this.rootView = rootView;
    this.mPbProgress = mPbProgress;
    this.mTvCancel = mTvCancel;
    this.mTvProgress = mTvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the root itself and its layout_ attributes give no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is the view bind
    // searches from.
    View root = inflater.inflate(R.layout.dialog_progress_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If both text views are missing, id was last set to R.id.mTvCancel when the block broke, so
    // only mTvCancel is reported.
    missingId: {
      id = R.id.mPbProgress;
      CircleProgressBarView mPbProgress = rootView.findViewById(id);
      if (mPbProgress == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      TextView mTvProgress = rootView.findViewById(id);
      if (mTvProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogProgressDialogBinding((FrameLayout) rootView, mPbProgress, mTvCancel,
          mTvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
