/*
 * Binds a FrameLayout item root and the single image view it must contain. Inflate delegates to
 * bind, which either returns the binding or throws a NullPointerException carrying the missing
 * view's resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewUserCollectSelectedHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelectedHeader;

  public ItemviewUserCollectSelectedHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelectedHeader) {
    this.rootView = rootView;
    this.imgSelectedHeader = imgSelectedHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserCollectSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserCollectSelectedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.itemview_user_collect_selected_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserCollectSelectedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failure a single exit: breaking out skips the return, and id still
    // holds img_selected_header, whose name goes into the exception.
    missingId: {
      id = R.id.img_selected_header;
      ImageView imgSelectedHeader = rootView.findViewById(R.id.img_selected_header);
      if (imgSelectedHeader == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a FrameLayout.
      return new ItemviewUserCollectSelectedHeaderBinding((FrameLayout) rootView, imgSelectedHeader
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
