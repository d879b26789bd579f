/*
 * Binds a list row whose ConstraintLayout root holds an ImageView and a TextView called
 * tvTypeTitle. The inflate overloads create the tree from the layout resource and pass it to bind.
 * bind resolves image_view and then tv_type_title by ID and returns a holder with fixed
 * references, or throws if either is absent.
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

public final class ItemviewGemSelectListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Assigns the views directly; bind is the path that ensures none is null.
   */
  public ItemviewGemSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no container is available to turn the XML root's layout_ attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_gem_select_list, parent, false);
    // This requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGemSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; if it fails, tv_type_title is never searched for.
      ImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }
      TextView tvTypeTitle = rootView.findViewById(R.id.tv_type_title);
      if (tvTypeTitle == null) {
        id = R.id.tv_type_title;
        break missingId;
      }
      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ItemviewGemSelectListBinding((ConstraintLayout) rootView, imageView, tvTypeTitle);
    }
    // For example, a missing tv_type_title leaves id set to R.id.tv_type_title, and the message
    // ends with a name of the form package:id/tv_type_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
