/*
 * Holds typed references to the LinearLayout root of R.layout.view_user_text_item and six
 * children: an arrow image, a content row, two text views and two line views. The inflate
 * overloads inflate the layout and pass its root to bind, which finds each child by id in a fixed
 * order before building the object, so every field is non-null once an instance exists. A child
 * that cannot be found makes bind throw a NullPointerException carrying the resource name of the
 * first missing id, and later ids are never looked up.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ViewUserTextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Image view looked up by R.id.ivArrowRight; the field is final, so the binding always points at
   * the view found when bind ran.
   */
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvActionTip;

  @NonNull
  public final View viewStrongLine;

  @NonNull
  public final View viewWeekLine;

  public ViewUserTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout rlContent, @NonNull TextView tvActionText,
      @NonNull TextView tvActionTip, @NonNull View viewStrongLine, @NonNull View viewWeekLine) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.rlContent = rlContent;
    this.tvActionText = tvActionText;
    this.tvActionTip = tvActionTip;
    this.viewStrongLine = viewStrongLine;
    this.viewWeekLine = viewWeekLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the returned view is the layout root
    // even when a parent is given, which bind relies on when it casts the root.
    View view = inflater.inflate(R.layout.view_user_text_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewUserTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so if both rl_content and
    // tvActionTip are missing the exception reports rl_content only.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // findViewById returns whatever view has this id and the assignment casts it to
      // LinearLayout, so a different widget type at rl_content throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvActionText;
      TextView tvActionText = rootView.findViewById(id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tvActionTip;
      TextView tvActionTip = rootView.findViewById(id);
      if (tvActionTip == null) {
        break missingId;
      }

      id = R.id.view_strong_line;
      View viewStrongLine = rootView.findViewById(id);
      if (viewStrongLine == null) {
        break missingId;
      }

      id = R.id.view_week_line;
      View viewWeekLine = rootView.findViewById(id);
      if (viewWeekLine == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ViewUserTextItemBinding((LinearLayout) rootView, ivArrowRight, rlContent,
          tvActionText, tvActionTip, viewStrongLine, viewWeekLine);
    }
    // The id used here is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
