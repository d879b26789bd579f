/*
 * Binds the complaint-photo item, a CardView root that holds a FrameLayout delete control and an
 * ImageView photo. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves delete_btn and then img_photo, and builds the binding only when both exist. A missing
 * view surfaces as a NullPointerException that carries that view's resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewOrderComplaintPhotoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout deleteBtn;

  @NonNull
  public final ImageView imgPhoto;

  public ItemviewOrderComplaintPhotoBinding(@NonNull CardView rootView,
      @NonNull FrameLayout deleteBtn, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewOrderComplaintPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewOrderComplaintPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.itemview_order_complaint_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewOrderComplaintPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // delete_btn is looked up first, so when both views are absent the message names delete_btn,
      // not img_photo.
      id = R.id.delete_btn;
      FrameLayout deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a CardView.
      return new ItemviewOrderComplaintPhotoBinding((CardView) rootView, deleteBtn, imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
