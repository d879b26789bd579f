/*
 * Holds references to the lib_safety_check_download_component layout: a ProgressBar, a status
 * TextView and a content container that is the root itself. inflate builds the tree and calls
 * bind. bind looks up the two children by id and reuses the root for the container field.
 */
package com.calmevel.safety.check.databinding;

import com.calmevel.lszh.R;

import app.resource.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.layout.RoundFrameLayout;

/**
 * Class for view lib_safety_check_download_component
 */
public final class LibSafetyCheckDownloadComponentBinding implements ViewBinding {
  @NonNull
  public final RoundFrameLayout rootView;

  @NonNull
  public final ProgressBar horizontalProgress;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final RoundFrameLayout rfContent;

  @NonNull
  public final TextView tvStatus;

  public LibSafetyCheckDownloadComponentBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ProgressBar horizontalProgress, @NonNull RoundFrameLayout rfContent,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.horizontalProgress = horizontalProgress;
    this.rfContent = rfContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSafetyCheckDownloadComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSafetyCheckDownloadComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the root is added to parent, which must not
    // be null.
    View root = inflater.inflate(LayoutIds.lib_safety_check_download_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSafetyCheckDownloadComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontal_progress;
      ProgressBar horizontalProgress = rootView.findViewById(id);
      if (horizontalProgress == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      RoundFrameLayout rfContent = (RoundFrameLayout) rootView;

      // The root cast above runs before this lookup. A root of another class therefore throws
      // ClassCastException even when tv_status is missing.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast again here, so both arguments are the same RoundFrameLayout instance.
      return new LibSafetyCheckDownloadComponentBinding((RoundFrameLayout) rootView,
          horizontalProgress, rfContent, tvStatus);
    }
    // Only horizontal_progress and tv_status can reach this line, because rfContent involves no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
