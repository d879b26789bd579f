/*
 * Binds the itemview_filter_item layout, whose root is a RoundLinearLayout holding a hint image
 * and a text view. inflate builds the tree and bind resolves img_right_hint and tv_content,
 * reusing the root itself as llContent.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundLinearLayout;

public final class ItemviewFilterItemBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imgRightHint;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  public ItemviewFilterItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView imgRightHint, @NonNull RoundLinearLayout llContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgRightHint = imgRightHint;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the item view, so bind searches
    // and casts the item and not the parent.
    View root = inflater.inflate(R.layout.itemview_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewFilterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      // img_right_hint is looked up before the root cast, so a missing image is reported with its
      // id even when the root type is also wrong.
      id = R.id.img_right_hint;
      ImageView imgRightHint = rootView.findViewById(id);
      if (imgRightHint == null) {
        break missingId;
      }

      // llContent is the root itself, so no lookup or null check applies. A root of another type
      // throws ClassCastException here, before tv_content is checked.
      RoundLinearLayout llContent = (RoundLinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemviewFilterItemBinding((RoundLinearLayout) rootView, imgRightHint, llContent,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
