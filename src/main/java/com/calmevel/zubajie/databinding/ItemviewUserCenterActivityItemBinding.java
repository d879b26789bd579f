/*
 * Binds the user-center activity item, a FrameLayout root that contains one ImageFilterView. Both
 * inflate overloads inflate the layout detached, add it to the parent when asked, and pass the
 * root to bind. bind requires the image child and throws if it is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserCenterActivityItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageFilterView imgActivity;

  public ItemviewUserCenterActivityItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView imgActivity) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserCenterActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserCenterActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_user_center_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserCenterActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // If img_activity is absent, break leaves the block and control falls to the exception;
    // otherwise the return inside the block ends the method.
    missingId: {
      id = R.id.img_activity;
      ImageFilterView imgActivity = rootView.findViewById(id);
      if (imgActivity == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after the image is found, and throws
      // ClassCastException for any other root type.
      return new ItemviewUserCenterActivityItemBinding((FrameLayout) rootView, imgActivity);
    }
    // The message always names img_activity, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
