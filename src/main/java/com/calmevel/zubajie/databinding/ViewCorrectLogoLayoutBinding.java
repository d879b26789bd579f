/*
 * Binds the correct-logo layout, an image and a description text, to typed fields. The inflate
 * methods build the layout and pass its root to bind, which looks up both children by id and
 * throws a NullPointerException naming the first one it cannot find. On success it keeps the root,
 * cast to ConstraintLayout, and the two views in final fields.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewCorrectLogoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDesc;

  public ViewCorrectLogoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.img = img;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCorrectLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCorrectLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attachment happens just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_correct_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCorrectLogoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // img is checked before tv_desc, so if both are absent the message names img.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewCorrectLogoLayoutBinding((ConstraintLayout) rootView, img, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
