/*
 * Binds a reusable header bar: a status bar view, a back button, a title, and a right button and
 * right text inside a linear root. inflate loads the layout and passes it to bind. bind finds the
 * five children by id in a fixed order and builds the binding. A missing child ends bind with an
 * exception naming it, so callers get either every view or none.
 */
package com.calmevel.common.databinding;

import com.calmevel.lszh.R;

import app.sdk.init.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.common.view.StatusBarView;

public final class ViewHeaderBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightText;

  /**
   * The status bar view's class comes from this app's own view package. A view with this id but
   * another class throws ClassCastException during lookup.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView title;

  public ViewHeaderBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView rightBtn, @NonNull TextView rightText,
      @NonNull StatusBarView statusBarView, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached header; to place it in a container, use the three-argument overload or add
    // getRoot() yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, while attach stays false here.
    View root = inflater.inflate(LayoutIds.view_header_bar, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // The first null breaks out with id set to that view. For example, a layout without rightText
    // resolves backBtn and rightBtn, then reports rightText.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails with ClassCastException.
      return new ViewHeaderBarBinding((LinearLayout) rootView, backBtn, rightBtn, rightText,
          statusBarView, title);
    }
    // getResourceName turns the recorded id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
