/*
 * Wraps the loading-widget layout in a holder of typed view references. Both inflate overloads
 * build the tree from the layout resource and hand it to bind, which looks up the container, the
 * message text and the progress bar by ID. bind also works on a tree inflated elsewhere, and it
 * throws rather than return a partial binding.
 */
package com.calmevel.common.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadingWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final ProgressBar progressBar;

  public ViewLoadingWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingMsg,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingMsg = loadingMsg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is never attached by the inflater; attaching is
    // left to addView, so attachToParent true with a null parent throws NullPointerException on
    // the next step.
    View root = inflater.inflate(LayoutIds.view_loading_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingWidgetBinding bind(@NonNull View view) {
    // Each lookup sets id first so the error can name the missing view.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id holding
    // the first ID not found.
    missingId: {
      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) view.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingMsg;
      TextView loadingMsg = (TextView) view.findViewById(id);
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) view.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ViewLoadingWidgetBinding((LinearLayout) view, loadingLayout, loadingMsg,
          progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
