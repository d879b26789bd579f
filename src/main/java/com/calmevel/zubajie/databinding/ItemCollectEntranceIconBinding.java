/*
 * Binds the item_collect_entrance_icon layout to final fields: a ConstraintLayout root containing
 * an AppCompatImageView and a NetworkRoundImageView. inflate creates the views and then calls
 * bind. bind resolves backgroundImage before contentImage and returns a binding only when both
 * exist; otherwise it throws with the name of the first missing ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.image.NetworkRoundImageView;

public final class ItemCollectEntranceIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final NetworkRoundImageView contentImage;

  public ItemCollectEntranceIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull NetworkRoundImageView contentImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentImage = contentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectEntranceIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from its XML attributes until a container
    // adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectEntranceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_entrance_icon, parent, false);
    if (attachToParent) {
      // When attaching, the root is added as the last child of parent, keeping the layout params
      // that inflate generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectEntranceIconBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID in id, which is reported below.
    int id;
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.contentImage;
      NetworkRoundImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException. By this point
      // both children are known to be non-null, which matches the @NonNull field annotations.
      return new ItemCollectEntranceIconBinding((ConstraintLayout) rootView, backgroundImage,
          contentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
