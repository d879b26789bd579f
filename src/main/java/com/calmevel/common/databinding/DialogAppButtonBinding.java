/*
 * Binds the inflated button dialog layout: a rounded linear root holding a title, a content text
 * and four action labels. An inflate overload loads the layout and passes it to bind, which finds
 * each child by id in a fixed order and stores them as final fields. Callers then reach the views
 * directly instead of searching the tree. If any of the six children is absent, bind throws before
 * any binding object is created.
 */
package com.calmevel.common.databinding;

import com.calmevel.lszh.R;

import app.sdk.init.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.layout.RoundLinearLayout;

public final class DialogAppButtonBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  /**
   * All four action labels are required: bind throws if any one of them is absent from the
   * inflated tree.
   */
  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView action2;

  @NonNull
  public final TextView action3;

  @NonNull
  public final TextView action4;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  public DialogAppButtonBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView action1,
      @NonNull TextView action2, @NonNull TextView action3, @NonNull TextView action4,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.action3 = action3;
    this.action4 = action4;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params, while attach stays false
    // so that adding happens only through the explicit branch below.
    View root = inflater.inflate(LayoutIds.dialog_app_button, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // The labelled block ends early on the first null result, leaving id set to the view that was
    // missing. For example, if action3 is absent, action1 and action2 resolve and the exception
    // names action3.
    missingId: {
      id = R.id.action1;
      TextView action1 = rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      TextView action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action3;
      TextView action3 = rootView.findViewById(id);
      if (action3 == null) {
        break missingId;
      }

      id = R.id.action4;
      TextView action4 = rootView.findViewById(id);
      if (action4 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RoundLinearLayout; any other root type throws
      // ClassCastException.
      return new DialogAppButtonBinding((RoundLinearLayout) rootView, action1, action2, action3,
          action4, content, title);
    }
    // Reached only by a break, so id always names the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
