/*
 * Binds the user-center game item, a FrameLayout root that holds one MineBannerView. Either
 * inflate overload inflates the layout detached, adds it to parent when asked, and hands the root
 * to bind. bind finds the banner by id or throws, naming the missing id.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.MineBannerView;

public final class ItemviewUserCenterGameOwerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MineBannerView bannerView;

  public ItemviewUserCenterGameOwerBinding(@NonNull FrameLayout rootView,
      @NonNull MineBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserCenterGameOwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserCenterGameOwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind expects;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_user_center_game_ower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserCenterGameOwerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing banner breaks out to the exception, which reports this id by its resource name.
      id = R.id.bannerView;
      MineBannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // Reached only when the banner was found; the root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ItemviewUserCenterGameOwerBinding((FrameLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
