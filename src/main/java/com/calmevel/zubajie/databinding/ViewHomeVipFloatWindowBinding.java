/*
 * Wraps the view_home_vip_float_window layout, whose root must be a RelativeLayout, and exposes
 * its two children as final fields. inflate builds the tree and passes the root to bind. bind
 * looks up the close image and the network image and builds the binding only if both are present;
 * otherwise it throws with the name of the absent ID.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.image.NetworkImageView;

public final class ViewHomeVipFloatWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final NetworkImageView icon;

  public ViewHomeVipFloatWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull NetworkImageView icon) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVipFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVipFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. If attachToParent is
    // true, parent must be non-null, since addView is called on it here.
    View root = inflater.inflate(R.layout.view_home_vip_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVipFloatWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = androidx.work.R.id.icon;
      NetworkImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ViewHomeVipFloatWindowBinding((RelativeLayout) rootView, closeBtn, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
