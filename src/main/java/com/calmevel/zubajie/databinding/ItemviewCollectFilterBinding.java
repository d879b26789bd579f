/*
 * Gives typed access to a ConstraintLayout item holding an image found by select_img and a title
 * text view. bind reuses the root as clContent, then finds the two children by id and throws,
 * naming the first one absent, so a returned binding has all fields set.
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

public final class ItemviewCollectFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView selectImg;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemviewCollectFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView selectImg,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.selectImg = selectImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCollectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCollectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only through the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.itemview_collect_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCollectFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContent is the cast root, not a looked-up child, so it and rootView are the same object,
      // and a root of any other type throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.select_img;
      AppCompatImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewCollectFilterBinding((ConstraintLayout) rootView, clContent, selectImg,
          tvTitle);
    }
    // id holds select_img or tv_title, whichever lookup failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
