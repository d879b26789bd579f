/*
 * Binds the user-icon item layout, a FrameLayout root that holds an avatar ImageView. inflate
 * creates the layout and passes the root to bind, which looks up only img_avatar and throws a
 * NullPointerException naming it when it is absent. flContent is the root itself, so flContent and
 * getRoot give the same view.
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

public final class ItemviewNiticeUserIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgAvatar;

  public ItemviewNiticeUserIconBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewNiticeUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewNiticeUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and asking
    // for it requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_nitice_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewNiticeUserIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Needs no lookup or null check because it is the root; the cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Reached only when img_avatar was found; rootView and flContent are the same object.
      return new ItemviewNiticeUserIconBinding((FrameLayout) rootView, flContent, imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
