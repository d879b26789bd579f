/*
 * Gives typed access to the layout_select_arrow_button layout: a RoundConstraintLayout root with
 * an arrow image and a title text view. inflate builds the tree and hands it to bind. bind looks
 * up both children by id, casts them and casts the root. Success yields a holder whose fields are
 * all non-null; a missing child yields an exception naming its id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class LayoutSelectArrowButtonBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Keeps the references as given; only bind checks them.
   */
  public LayoutSelectArrowButtonBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView arrowImage, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectArrowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters, but attaching is done
    // separately through addView. That step requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_select_arrow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectArrowButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup exits here. Because arrow_image is tried before title_view, if both are
    // missing the message names arrow_image.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      // Cast to AppCompatTextView, so the layout must declare a view of that class or a subclass
      // under this id.
      AppCompatTextView titleView = (AppCompatTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root to RoundConstraintLayout throws ClassCastException if the layout's root
      // element is another class.
      return new LayoutSelectArrowButtonBinding((RoundConstraintLayout) rootView, arrowImage,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
