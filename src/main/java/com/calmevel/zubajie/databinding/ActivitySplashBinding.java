/*
 * Wraps the splash layout: a LinearLayout root holding a FrameLayout ad container and an
 * ImageView. Both inflate overloads end in bind, which finds the two children by id, ad container
 * first, then image. It returns the holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView imgSplashFullView;

  public ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView imgSplashFullView) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.imgSplashFullView = imgSplashFullView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout itself; attaching happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // If both views are absent, only fl_ad_container is reported, because the break skips the
    // image lookup.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.img_splash_full_view;
      ImageView imgSplashFullView = rootView.findViewById(id);
      if (imgSplashFullView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here after both lookups
      // pass.
      return new ActivitySplashBinding((LinearLayout) rootView, flAdContainer, imgSplashFullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
