/*
 * Binds the dialog_base_webview layout: an inner LinearLayout and a plain View inside a
 * LinearLayout root. inflate loads the layout and passes the tree to bind. bind finds both
 * children by ID, fails with NullPointerException on the first one missing, and stores the results
 * in final fields.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class DialogBaseWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final View viewDismiss;

  public DialogBaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebContent, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.llWebContent = llWebContent;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The call returns the layout's root, not parent,
    // because attach is false.
    View root = inflater.inflate(R.layout.dialog_base_webview, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseWebviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    // There are only two lookups. If ll_web_content is missing, the block exits immediately with
    // that id, and view_dismiss is never searched for.
    missingId: {
      id = R.id.ll_web_content;
      LinearLayout llWebContent = rootView.findViewById(id);
      if (llWebContent == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogBaseWebviewBinding((LinearLayout) rootView, llWebContent, viewDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
