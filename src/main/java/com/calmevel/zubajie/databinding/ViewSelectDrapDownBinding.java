/*
 * Gives typed access to a drop-down style layout whose root is a RoundConstraintLayout holding an
 * arrow image and a title. inflate creates the layout and bind builds the binding. Inside bind,
 * the root itself serves as clContent, and img_arrow and tv_title are looked up in that order. A
 * missing child makes bind throw with its resource name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class ViewSelectDrapDownBinding implements ViewBinding {
  @NonNull
  public final RoundConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both, so styling one
   * changes the other.
   */
  @NonNull
  public final RoundConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewSelectDrapDownBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clContent, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgArrow = imgArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectDrapDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDrapDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent; addView is then
    // called only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_drap_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectDrapDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No null check is needed because the root is the view passed in; a root of another class
      // fails here with ClassCastException before id is ever read.
      RoundConstraintLayout clContent = (RoundConstraintLayout) rootView;

      // If img_arrow is absent the block breaks here and tv_title is not searched.
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = (AppCompatImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, filling both rootView and clContent.
      return new ViewSelectDrapDownBinding((RoundConstraintLayout) rootView, clContent, imgArrow,
          tvTitle);
    }
    // id always holds the value set just before the failing lookup, and that value is turned into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
