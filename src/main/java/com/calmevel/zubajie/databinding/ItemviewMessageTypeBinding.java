/*
 * Wraps the message-type item layout: a ConstraintLayout root with an AppCompatImageView, a
 * divider View, three TextViews and a RoundTextView. inflate builds the tree and passes the root
 * to bind. bind resolves the six children in field order and fails with a NullPointerException
 * that names the first missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.work.R;

import com.vallario.widget.widget.RoundTextView;

public final class ItemviewMessageTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView unRead;

  public ItemviewMessageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View line, @NonNull TextView message,
      @NonNull TextView time, @NonNull TextView title, @NonNull RoundTextView unRead) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.message = message;
    this.time = time;
    this.title = title;
    this.unRead = unRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout has to be named through the full com.calmevel.lszh.R, because the unqualified R
    // in this file is the imported androidx.work.R.
    View root = inflater.inflate(com.calmevel.lszh.R.layout.itemview_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewMessageTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    // icon, time and title resolve through androidx.work.R, message through com.mobile.auth.R, and
    // line and unRead through com.calmevel.lszh.R. Each constant must match the id value used in
    // the layout.
    missingId: {
      // A lookup can also return a view nested deeper in the tree, because findViewById searches
      // all descendants of rootView, not only its direct children.
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.mobile.auth.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.calmevel.lszh.R.id.unRead;
      RoundTextView unRead = rootView.findViewById(id);
      if (unRead == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast requires the root to be a ConstraintLayout, otherwise
      // it throws ClassCastException.
      return new ItemviewMessageTypeBinding((ConstraintLayout) rootView, icon, line, message, time,
          title, unRead);
    }
    // id still holds the constant of the failed lookup. For example, it is
    // com.mobile.auth.R.id.message when icon and line were found but message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
