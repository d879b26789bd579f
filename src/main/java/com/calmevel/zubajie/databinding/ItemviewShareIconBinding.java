/*
 * Binds the share-icon item layout, a ConstraintLayout root with an image and a title. The root
 * doubles as contentView, so only the image and the title are looked up by id. bind throws, naming
 * the first of them that is missing, and both inflate overloads reach that same check.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ItemviewShareIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewShareIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewShareIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewShareIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets parent supply layout params, then adds the view only when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_share_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewShareIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one ends up in the exception below.
    int id;
    missingId: {
      // contentView is the root object itself; a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      // img_icon is checked before tv_title, so when both are missing the message names img_icon.
      id = R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentView.
      return new ItemviewShareIconBinding((ConstraintLayout) rootView, contentView, imgIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
