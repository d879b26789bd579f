/*
 * Gives typed access to the layout_just_img layout: a CardView root holding one image view.
 * inflate builds the tree and passes it to bind, which finds the image by id. A holder is returned
 * only when that image exists; otherwise an exception names the id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class LayoutJustImgBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgContent;

  /**
   * Assigns both references directly; bind has already confirmed the image view exists.
   */
  public LayoutJustImgBinding(@NonNull CardView rootView, @NonNull ImageView imgContent) {
    this.rootView = rootView;
    this.imgContent = imgContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJustImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJustImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.layout_just_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJustImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup, so a failure here always reports imgContent.
      id = R.id.imgContent;
      ImageView imgContent = (ImageView) rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a CardView.
      return new LayoutJustImgBinding((CardView) rootView, imgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
