/*
 * Wraps the loading state layout, a LinearLayout root with one message TextView, as a typed
 * binding. Both inflate methods finish in bind, which makes a single lookup. It returns the
 * binding when tv_loading_msg exists and otherwise throws, naming that ID.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MultStateLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingMsg;

  public MultStateLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadingMsg) {
    this.rootView = rootView;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root stays detached and gets no parent-based layout params.
   */
  @NonNull
  public static MultStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches and the flag below does, so a parent must be given when the flag
    // is true.
    View root = inflater.inflate(LayoutIds.mult_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultStateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = (TextView) rootView.findViewById(id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      return new MultStateLoadingBinding((LinearLayout) rootView, tvLoadingMsg);
    }
    // Only one lookup exists, so this message always names tv_loading_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
