/*
 * Binds view_loading2, a layout whose root LinearLayout doubles as emptyLayout, to a progress bar
 * and a hint text. inflate hands the root to bind. bind checks only those two children by ID
 * before building the binding, and otherwise throws with the absent ID's name.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

/**
 * rootView and emptyLayout hold the same object, so a change made through either, such as
 * visibility, affects the whole layout.
 */
public final class ViewLoading2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHint;

  public ViewLoading2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoading2Binding bind(@NonNull View rootView) {
    // The root itself serves as emptyLayout; the remaining children are looked up in turn.
    int id;
    missingId: {
      // No lookup is done for this view, so it can never take the missing-ID path. The cast throws
      // a ClassCastException at once if the root is not a LinearLayout.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // If both children are absent, progressBar is the one reported, because it is checked first.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewLoading2Binding((LinearLayout) rootView, emptyLayout, progressBar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
