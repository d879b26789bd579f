/*
 * Wraps the inflated download screen and keeps typed references to its cancel label, circular
 * progress bar and progress text, so callers skip repeated lookups. Both inflate overloads load
 * the layout and hand the result to bind, which finds each required child by id and builds the
 * binding. bind can also be called on a view that was inflated elsewhere. The first child it
 * cannot find stops the lookup and raises an exception naming that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * This field always holds the same object as rootView, because bind fills it from the root view
   * itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  public ActivityDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ConstraintLayout main, @NonNull CircularProgressBar progressBar,
      @NonNull TextView progressValue) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.main = main;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached and the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build layout params from it, but attach is forced
    // to false here and any attaching happens by hand below.
    View root = inflater.inflate(LayoutIds.activity_download, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Each lookup breaks out of this block on null, so the first missing view, in the order
    // checked, is the one reported. Reaching the return means every required view was found.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = rootView.findViewById(id);
      if (progressValue == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((ConstraintLayout) rootView, cancelBtn, main, progressBar,
          progressValue);
    }
    // getResourceName turns the recorded numeric id into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
