/*
 * Wraps the empty state layout that also carries an AppButton for retrying, and gives typed access
 * to the image, button and message. bind finds the three children in that order under the given
 * root. It either returns a complete binding or throws, naming the first ID it could not find, so
 * the fields are never null.
 */
package com.calmevel.zhwmodule.databinding;

import com.calmevel.lszh.R;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallario.widget.button.AppButton;

public final class MultStateEmptyRetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final AppButton retryBtn;

  @NonNull
  public final TextView tvEmptyMsg;

  public MultStateEmptyRetryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull AppButton retryBtn, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.retryBtn = retryBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultStateEmptyRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultStateEmptyRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mult_state_empty_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultStateEmptyRetryBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, and the labeled block breaks out with it still set; with
    // img_empty found and retryBtn missing, the error names retryBtn.
    int id;
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppButton retryBtn = (AppButton) rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = (TextView) rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new MultStateEmptyRetryBinding((LinearLayout) rootView, imgEmpty, retryBtn,
          tvEmptyMsg);
    }
    // Runs only after a break, so id names a child for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
