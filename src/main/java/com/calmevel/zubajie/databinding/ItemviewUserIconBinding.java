/*
 * Binds an item whose root view is an AvatarImageView, exposed as both rootView and ivUserIcon,
 * together with a selection image found by ID. Bind looks up only img_avatar_select and throws a
 * NullPointerException naming it when it is absent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.AvatarImageView;

public final class ItemviewUserIconBinding implements ViewBinding {
  @NonNull
  public final AvatarImageView rootView;

  @NonNull
  public final AppCompatImageView imgAvatarSelect;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final AvatarImageView ivUserIcon;

  public ItemviewUserIconBinding(@NonNull AvatarImageView rootView,
      @NonNull AppCompatImageView imgAvatarSelect, @NonNull AvatarImageView ivUserIcon) {
    this.rootView = rootView;
    this.imgAvatarSelect = imgAvatarSelect;
    this.ivUserIcon = ivUserIcon;
  }

  @Override
  @NonNull
  public AvatarImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root itself; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_avatar_select;
      AppCompatImageView imgAvatarSelect = rootView.findViewById(R.id.img_avatar_select);
      if (imgAvatarSelect == null) {
        break missingId;
      }

      // No ID check here; a root that is not an AvatarImageView throws ClassCastException instead.
      AvatarImageView ivUserIcon = (AvatarImageView) rootView;

      return new ItemviewUserIconBinding((AvatarImageView) rootView, imgAvatarSelect, ivUserIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
